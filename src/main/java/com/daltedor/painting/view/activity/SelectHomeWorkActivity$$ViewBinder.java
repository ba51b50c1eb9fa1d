/*
 * Connects SelectHomeWorkActivity's layout to its fields and click handler: bind finds each
 * required view by id and casts it into the target's field, and it wraps rl_back's click in a
 * DebouncingOnClickListener that forwards to target.onClick; unbind nulls the two fields again.
 */
package com.daltedor.painting.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;

/**
 * Binds the title and the homework list; rl_back only gets a click listener.
 */
public class SelectHomeWorkActivity$$ViewBinder<T extends SelectHomeWorkActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the error raised when the id is absent from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the click listener stays on the rl_back view.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.listView = null;
  }
}
