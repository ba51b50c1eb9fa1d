/*
 * Fills ClassifyDetailPagerFirstViewHolder's four view fields from a row view through ButterKnife
 * and clears them again. bind looks up each id in source with findRequiredView, which fails with
 * the quoted field name in its message if the id is missing, and then casts the view to the
 * field's type. unbind nulls the same four fields so the holder stops referencing the views.
 */
package com.daltedor.painting.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class ClassifyDetailPagerAdapter$ClassifyDetailPagerFirstViewHolder$$ViewBinder<T extends ClassifyDetailPagerAdapter.ClassifyDetailPagerFirstViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_classify_item_title, "field 'itemTitle'");
    target.itemTitle = finder.castView(view, R.id.tv_classify_item_title, "field 'itemTitle'");
    view = finder.findRequiredView(source, R.id.item_learn_num, "field 'learnNum'");
    target.learnNum = finder.castView(view, R.id.item_learn_num, "field 'learnNum'");
    view = finder.findRequiredView(source, R.id.item_buy_type, "field 'buyType'");
    target.buyType = finder.castView(view, R.id.item_buy_type, "field 'buyType'");
    view = finder.findRequiredView(source, R.id.classify_item_img, "field 'classImg'");
    target.classImg = finder.castView(view, R.id.classify_item_img, "field 'classImg'");
  }

  @Override
  public void unbind(T target) {
    target.itemTitle = null;
    target.learnNum = null;
    target.buyType = null;
    target.classImg = null;
  }
}
