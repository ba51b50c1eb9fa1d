/*
 * Binds OrderDetailActivity's status view, seven order text fields and back row to views found by
 * resource id in the source, and clears all nine references on unbind.
 */
package com.daltedor.painting.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.yanzhenjie.statusview.StatusView;

public class OrderDetailActivity$$ViewBinder<T extends com.daltedor.painting.view.activity.OrderDetailActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder,
			final T target, Object source) {
		// Each step looks up a required view and fails with the quoted field description if the id
		// is absent. It then casts the view to the field's type. This single local is reused for
		// every lookup.
		View view;
		// The StatusView type comes from an external library, and the activity later passes this
		// view to setCommStatus.
		view = finder.findRequiredView(source, R.id.status_view, "field 'mStatusView'");
		target.mStatusView = (StatusView) finder.castView(view, R.id.status_view, "field 'mStatusView'");
		view = finder.findRequiredView(source, R.id.tv_course_title, "field 'tv_course_title'");
		target.tv_course_title = (TextView) finder.castView(view, R.id.tv_course_title, "field 'tv_course_title'");
		view = finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'");
		target.tv_state = (TextView) finder.castView(view, R.id.tv_state, "field 'tv_state'");
		view = finder.findRequiredView(source, R.id.tv_all_god, "field 'tv_all_god'");
		target.tv_all_god = (TextView) finder.castView(view, R.id.tv_all_god, "field 'tv_all_god'");
		view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tv_order_number'");
		target.tv_order_number = (TextView) finder.castView(view, R.id.tv_order_number, "field 'tv_order_number'");
		view = finder.findRequiredView(source, R.id.tv_order_data, "field 'tv_order_data'");
		target.tv_order_data = (TextView) finder.castView(view, R.id.tv_order_data, "field 'tv_order_data'");
		view = finder.findRequiredView(source, R.id.tv_contacts, "field 'tv_contacts'");
		target.tv_contacts = (TextView) finder.castView(view, R.id.tv_contacts, "field 'tv_contacts'");
		view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
		target.tv_phone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
		view = finder.findRequiredView(source, R.id.ll_setting, "field 'll_setting'");
		target.ll_setting = (LinearLayout) finder.castView(view, R.id.ll_setting, "field 'll_setting'");
	}

	@Override
	public void unbind(T target) {
		// Setting every field to null means the activity no longer holds these views after unbind;
		// they must be bound again before use.
		target.mStatusView = null;
		target.tv_course_title = null;
		target.tv_state = null;
		target.tv_all_god = null;
		target.tv_order_number = null;
		target.tv_order_data = null;
		target.tv_contacts = null;
		target.tv_phone = null;
		target.ll_setting = null;
	}
}
