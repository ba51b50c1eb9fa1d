/*
 * Connects the share screen's six view fields to its layout through ButterKnife. bind looks each
 * one up by resource id and casts it to the field's type, and unbind sets them back to null.
 */
package com.daltedor.painting.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.yanzhenjie.statusview.StatusView;

/**
 * Typed on the share activity, so assignments reach its package-visible fields directly.
 */
public class CourseShareActivity$$ViewBinder<T extends com.daltedor.painting.view.activity.CourseShareActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout lacking any of these ids stops binding with an error
   * naming the field. Note that statusView is filled from R.id.status_view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.statusView = finder.castView(view, R.id.status_view, "field 'statusView'");
    view = finder.findRequiredView(source, R.id.relv_friend, "field 'relv_friend'");
    target.relv_friend = finder.castView(view, R.id.relv_friend, "field 'relv_friend'");
    view = finder.findRequiredView(source, R.id.relv_weachet, "field 'relv_weachet'");
    target.relv_weachet = finder.castView(view, R.id.relv_weachet, "field 'relv_weachet'");
    view = finder.findRequiredView(source, R.id.img_left_tow_icon, "field 'img_left_tow_icon'");
    target.img_left_tow_icon = finder.castView(view, R.id.img_left_tow_icon, "field 'img_left_tow_icon'");
    view = finder.findRequiredView(source, R.id.tv_title_ti, "field 'tv_title_ti'");
    target.tv_title_ti = finder.castView(view, R.id.tv_title_ti, "field 'tv_title_ti'");
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'll_setting'");
    target.ll_setting = finder.castView(view, R.id.ll_setting, "field 'll_setting'");
  }

  /**
   * Clears exactly the six fields that bind set.
   */
  @Override public void unbind(T target) {
    target.statusView = null;
    target.relv_friend = null;
    target.relv_weachet = null;
    target.img_left_tow_icon = null;
    target.tv_title_ti = null;
    target.ll_setting = null;
  }
}
