/*
 * Looks up each view of the classify detail screen by resource id, casts it to the field's type
 * and stores it on the activity. The lookup fails when a required view is missing from the layout,
 * so the layout and the fields must stay in step. Only the back button gets a click handler, which
 * forwards to the activity's onClick. unbind clears the same six fields so the activity no longer
 * holds views after it is unbound.
 */
package com.daltedor.painting.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;

public class ClassifyDetailActivity$$ViewBinder<T extends ClassifyDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleSlidingTab, "field 'titleSlidingTab'");
    target.titleSlidingTab = finder.castView(view, R.id.titleSlidingTab, "field 'titleSlidingTab'");
    view = finder.findRequiredView(source, R.id.childSlidingTab, "field 'childSlidingTab'");
    target.childSlidingTab = finder.castView(view, R.id.childSlidingTab, "field 'childSlidingTab'");
    view = finder.findRequiredView(source, R.id.img_creater_teacher, "field 'img_creater_teacher'");
    target.img_creater_teacher = finder.castView(view, R.id.img_creater_teacher, "field 'img_creater_teacher'");
    // The description names both the field and the method, so a failed lookup reports the two
    // bindings that depend on this view.
    view = finder.findRequiredView(source, R.id.imageButton_back, "field 'imageButton_back' and method 'onClick'");
    target.imageButton_back = finder.castView(view, R.id.imageButton_back, "field 'imageButton_back'");
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.classifyDetailViewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.classifyDetailViewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.status_view, "field 'status_view'");
    target.status_view = finder.castView(view, R.id.status_view, "field 'status_view'");
  }

  /**
   * Clears every field that bind set, in the same set of six, so the target keeps no view
   * references.
   */
  @Override
  public void unbind(T target) {
    target.titleSlidingTab = null;
    target.childSlidingTab = null;
    target.img_creater_teacher = null;
    target.imageButton_back = null;
    target.viewPager = null;
    target.status_view = null;
  }
}
