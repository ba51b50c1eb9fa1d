/*
 * Sets ClassifyDetailTitleViewHolder's className from the tv_detail_title view in bind, requiring
 * that view to exist and casting it to the field's type, and sets the field back to null in
 * unbind.
 */
package com.daltedor.painting.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class ClassifyDetailTitleAdapter$ClassifyDetailTitleViewHolder$$ViewBinder<T extends ClassifyDetailTitleAdapter.ClassifyDetailTitleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_detail_title, "field 'className'");
    target.className = finder.castView(view, R.id.tv_detail_title, "field 'className'");
  }

  @Override
  public void unbind(T target) {
    target.className = null;
  }
}
