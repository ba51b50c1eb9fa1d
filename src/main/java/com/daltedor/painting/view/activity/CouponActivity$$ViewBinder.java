/*
 * Binds the seven views a CouponActivity needs to its fields by resource id, and lets them go
 * again. bind looks up each view in the source and casts it to the field's type. unbind sets the
 * same seven fields back to null, so the activity no longer holds references to them.
 */
package com.daltedor.painting.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.yanzhenjie.statusview.StatusView;

public class CouponActivity$$ViewBinder<T extends CouponActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view goes through two steps: findRequiredView fails if the id is absent, and castView
   * then assigns it with the field's declared type. The description string only names the field in
   * the resulting error message.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.title_rg, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.title_rg, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.fram_id, "field 'fram_id'");
    target.fram_id = finder.castView(view, R.id.fram_id, "field 'fram_id'");
    view = finder.findRequiredView(source, R.id.title_rbo_one, "field 'title_rbo_one'");
    target.title_rbo_one = finder.castView(view, R.id.title_rbo_one, "field 'title_rbo_one'");
    view = finder.findRequiredView(source, R.id.title_rbo_two, "field 'title_rbo_two'");
    target.title_rbo_two = finder.castView(view, R.id.title_rbo_two, "field 'title_rbo_two'");
    view = finder.findRequiredView(source, R.id.imageButton_back, "field 'imageButton_back'");
    target.imageButton_back = finder.castView(view, R.id.imageButton_back, "field 'imageButton_back'");
    view = finder.findRequiredView(source, R.id.status_view, "field 'mStatusView'");
    target.mStatusView = finder.castView(view, R.id.status_view, "field 'mStatusView'");
  }

  /**
   * This must clear exactly the fields that bind set, or the views would stay reachable from the
   * activity after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.titleText = null;
    target.radioGroup = null;
    target.fram_id = null;
    target.title_rbo_one = null;
    target.title_rbo_two = null;
    target.imageButton_back = null;
    target.mStatusView = null;
  }
}
