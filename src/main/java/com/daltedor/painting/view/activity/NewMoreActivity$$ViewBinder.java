/*
 * Fills the six view fields of a NewMoreActivity from the given source by resource id, and clears
 * them again on unbind. Each lookup goes through findRequiredView, so a layout missing any of
 * these ids fails during bind instead of leaving a field null. castView then turns the found view
 * into the field's declared type.
 */
package com.daltedor.painting.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class NewMoreActivity$$ViewBinder<T extends NewMoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_iv_avatar, "field 'header_iv_avatar'");
    target.header_iv_avatar = finder.castView(view, R.id.header_iv_avatar, "field 'header_iv_avatar'");
    view = finder.findRequiredView(source, R.id.header_tv_avatar, "field 'header_tv_avatar'");
    target.header_tv_avatar = finder.castView(view, R.id.header_tv_avatar, "field 'header_tv_avatar'");
    view = finder.findRequiredView(source, R.id.id_recyclerview, "field 'id_recyclerview'");
    target.id_recyclerview = finder.castView(view, R.id.id_recyclerview, "field 'id_recyclerview'");
    view = finder.findRequiredView(source, R.id.img_left, "field 'img_left'");
    target.img_left = finder.castView(view, R.id.img_left, "field 'img_left'");
    // The view with id news_frag_swipe is stored in the field mSwipeRefresh, and the message
    // string names the field rather than the id.
    view = finder.findRequiredView(source, R.id.news_frag_swipe, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.news_frag_swipe, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is reset to null, so the activity no longer references the views
    // after unbinding.
    target.header_iv_avatar = null;
    target.header_tv_avatar = null;
    target.id_recyclerview = null;
    target.img_left = null;
    target.mSwipeRefresh = null;
    target.tv_content = null;
  }
}
