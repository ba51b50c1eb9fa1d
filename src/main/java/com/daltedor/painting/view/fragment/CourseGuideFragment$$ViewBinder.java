/*
 * Butter Knife binder for CourseGuideFragment. bind looks up the picture, text and frame views by
 * id in the inflated layout and stores them in the fragment's fields, and unbind clears those
 * fields again.
 */
package com.daltedor.painting.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bm.library.PhotoView;
import com.daltedor.painting.R;

public class CourseGuideFragment$$ViewBinder<T extends CourseGuideFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, so all three views must exist in the
   * layout; the quoted text names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_course_guide, "field 'img_course_guide'");
    target.img_course_guide = finder.castView(view, R.id.img_course_guide, "field 'img_course_guide'");
    view = finder.findRequiredView(source, R.id.tv_guide_content, "field 'tv_guide_content'");
    target.tv_guide_content = finder.castView(view, R.id.tv_guide_content, "field 'tv_guide_content'");
    view = finder.findRequiredView(source, R.id.fram_id, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.fram_id, "field 'frameLayout'");
  }

  /**
   * Clearing the fields drops the fragment's references to views that are no longer bound.
   */
  @Override public void unbind(T target) {
    target.img_course_guide = null;
    target.tv_guide_content = null;
    target.frameLayout = null;
  }
}
