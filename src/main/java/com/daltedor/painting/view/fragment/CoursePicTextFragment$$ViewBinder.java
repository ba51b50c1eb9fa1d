/*
 * Binds the fragment's mSwipeRefreshLayout field to the view with id my_product_swipe, and clears
 * it again on unbind.
 */
package com.daltedor.painting.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class CoursePicTextFragment$$ViewBinder<T extends com.daltedor.painting.view.fragment.CoursePicTextFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_product_swipe, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.my_product_swipe, "field 'mSwipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the field drops the fragment's hold on a view that belongs to a destroyed layout.
    target.mSwipeRefreshLayout = null;
  }
}
