/*
 * Binds NotifyMessageActivity's list field and back-row field to views found by resource id in the
 * given source, and clears both again on unbind.
 */
package com.daltedor.painting.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class NotifyMessageActivity$$ViewBinder<T extends com.daltedor.painting.view.activity.NotifyMessageActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder,
			final T target, Object source) {
		View view;
		// A missing id makes findRequiredView fail with the quoted field description; castView
		// then checks that the view has the field's type.
		view = finder.findRequiredView(source, R.id.id_recyclerview, "field 'mRecyclerView'");
		target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.id_recyclerview, "field 'mRecyclerView'");
		view = finder.findRequiredView(source, R.id.ll_setting, "field 'll_setting'");
		target.ll_setting = (LinearLayout) finder.castView(view, R.id.ll_setting, "field 'll_setting'");
	}

	@Override
	public void unbind(T target) {
		// Nulling both fields drops the activity's view references, so they are only usable
		// between bind and unbind.
		target.mRecyclerView = null;
		target.ll_setting = null;
	}
}
