/*
 * Binds three CourseUpFragment fields to views found by id in the source: the audio play item, the
 * guide image and the animation image. unbind sets all three back to null.
 */
package com.daltedor.painting.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class CourseUpFragment$$ViewBinder<T extends com.daltedor.painting.view.fragment.CourseUpFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up with findRequiredView, so a layout lacking any of these ids fails at
    // bind time. The quoted field name identifies which field was missing.
    view = finder.findRequiredView(source, R.id.btn_play, "field 'btn_play'");
    target.btn_play = finder.castView(view, R.id.btn_play, "field 'btn_play'");
    view = finder.findRequiredView(source, R.id.img_course_guide, "field 'img_course_guide'");
    target.img_course_guide = finder.castView(view, R.id.img_course_guide, "field 'img_course_guide'");
    view = finder.findRequiredView(source, R.id.img_animation, "field 'animationIV'");
    target.animationIV = finder.castView(view, R.id.img_animation, "field 'animationIV'");
  }

  @Override
  public void unbind(T target) {
    target.btn_play = null;
    target.img_course_guide = null;
    target.animationIV = null;
  }
}
