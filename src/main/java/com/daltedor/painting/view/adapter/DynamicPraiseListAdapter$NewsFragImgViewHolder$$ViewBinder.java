/*
 * Connects each praise-list row's news_frag_img view to the holder's newsFragImg field in bind,
 * failing with the quoted description if the id is missing or the type does not match, and clears
 * the field in unbind.
 */
package com.daltedor.painting.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class DynamicPraiseListAdapter$NewsFragImgViewHolder$$ViewBinder<T extends DynamicPraiseListAdapter.NewsFragImgViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.news_frag_img, "field 'newsFragImg'");
    target.newsFragImg = finder.castView(view, R.id.news_frag_img, "field 'newsFragImg'");
  }

  @Override
  public void unbind(T target) {
    target.newsFragImg = null;
  }
}
