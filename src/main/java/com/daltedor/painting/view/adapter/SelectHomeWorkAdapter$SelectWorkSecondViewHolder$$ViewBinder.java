/*
 * Binds the two annotated fields of SelectWorkSecondViewHolder to views found by id in a row view,
 * and clears them again on unbind.
 */
package com.daltedor.painting.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class SelectHomeWorkAdapter$SelectWorkSecondViewHolder$$ViewBinder<T extends SelectHomeWorkAdapter.SelectWorkSecondViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given description when the id is missing from the source,
    // so both ids must exist in the second row layout.
    view = finder.findRequiredView(source, R.id.item_title, "field 'item_title'");
    target.item_title = finder.castView(view, R.id.item_title, "field 'item_title'");
    view = finder.findRequiredView(source, R.id.select_item_img, "field 'select_item_img'");
    target.select_item_img = finder.castView(view, R.id.select_item_img, "field 'select_item_img'");
  }

  /**
   * Nulling both fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.item_title = null;
    target.select_item_img = null;
  }
}
