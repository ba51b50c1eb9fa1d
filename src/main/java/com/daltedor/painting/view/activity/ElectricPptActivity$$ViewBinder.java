/*
 * Binds the ten view fields of the e-book page screen from its layout and nulls them again on
 * unbind. Each lookup in bind requires the id to exist in source and casts the found view to the
 * field's declared type. A missing id or a view of another class therefore fails during binding,
 * with the quoted field name in the message.
 */
package com.daltedor.painting.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

//Generated code from Butter Knife. Do not modify!
public class ElectricPptActivity$$ViewBinder<T extends com.daltedor.painting.view.activity.ElectricPptActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are assigned one after another, so a failure leaves the earlier ones set and the later
   * ones untouched.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageButton_back, "field 'imageButton_back'");
    target.imageButton_back = finder.castView(view, R.id.imageButton_back, "field 'imageButton_back'");
    view = finder.findRequiredView(source, R.id.guide_viewpager, "field 'guide_viewpager'");
    target.guide_viewpager = finder.castView(view, R.id.guide_viewpager, "field 'guide_viewpager'");
    view = finder.findRequiredView(source, R.id.tv_up, "field 'tv_up'");
    target.tv_up = finder.castView(view, R.id.tv_up, "field 'tv_up'");
    view = finder.findRequiredView(source, R.id.rl_right_01, "field 'rl_right_01'");
    target.rl_right_01 = finder.castView(view, R.id.rl_right_01, "field 'rl_right_01'");
    view = finder.findRequiredView(source, R.id.imageButton_right_01, "field 'imageButton_right_01'");
    target.imageButton_right_01 = finder.castView(view, R.id.imageButton_right_01, "field 'imageButton_right_01'");
    view = finder.findRequiredView(source, R.id.img_left, "field 'img_left'");
    target.img_left = finder.castView(view, R.id.img_left, "field 'img_left'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'img_right'");
    target.img_right = finder.castView(view, R.id.img_right, "field 'img_right'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rl_back'");
    target.rl_back = finder.castView(view, R.id.rl_back, "field 'rl_back'");
    view = finder.findRequiredView(source, R.id.status_view, "field 'status_view'");
    target.status_view = finder.castView(view, R.id.status_view, "field 'status_view'");
  }

  /**
   * Clears the same ten fields that bind assigns; keep both lists in step when a binding is added
   * or removed.
   */
  @Override public void unbind(T target) {
    target.imageButton_back = null;
    target.guide_viewpager = null;
    target.tv_up = null;
    target.rl_right_01 = null;
    target.imageButton_right_01 = null;
    target.img_left = null;
    target.img_right = null;
    target.tv_title = null;
    target.rl_back = null;
    target.status_view = null;
  }
}
