/*
 * Binds CircleFragment's views. bind looks up each required view in source by id, casts it into
 * the matching field on target, and sends clicks on the publish button to target.onClick; unbind
 * clears the three fields. findRequiredView fails when an id is missing from the inflated layout.
 */
package com.daltedor.painting.view.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;

public class CircleFragment$$ViewBinder<T extends CircleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.title_layout, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.title_rg, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.title_rg, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.imgBtn_publish, "field 'imgBtn_publish' and method 'onClick'");
    target.imgBtn_publish = finder.castView(view, R.id.imgBtn_publish, "field 'imgBtn_publish'");
    // DebouncingOnClickListener ignores repeat clicks until its re-enable runs on the main thread,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clearing the fields drops the fragment's references to the views, so they can be freed with
   * the view hierarchy.
   */
  @Override public void unbind(T target) {
    target.titleLayout = null;
    target.radioGroup = null;
    target.imgBtn_publish = null;
  }
}
