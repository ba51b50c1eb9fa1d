/*
 * Binds the two views of ClassifyDetailItemFragment by resource id: bind looks up each required
 * view in the source and casts it to the field's type, and unbind sets both fields back to null.
 */
package com.daltedor.painting.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class ClassifyDetailItemFragment$$ViewBinder<T extends com.daltedor.painting.view.fragment.ClassifyDetailItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required, so a layout without this id fails the bind; the quoted string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.classify_detail_item_grid, "field 'classifyDetailGrid'");
    target.classifyDetailGrid = finder.castView(view, R.id.classify_detail_item_grid, "field 'classifyDetailGrid'");
    view = finder.findRequiredView(source, R.id.classify_detail_swipe, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.classify_detail_swipe, "field 'swipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.classifyDetailGrid = null;
    target.swipeRefreshLayout = null;
  }
}
