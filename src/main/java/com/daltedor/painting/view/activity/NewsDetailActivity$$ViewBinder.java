/*
 * Binds NewsDetailActivity's views from a layout source into its fields, wires its two click
 * targets, and clears those fields again on unbind. bind looks up each id as a required view,
 * casts it to the field's type and stores it. The quoted description names the field or method in
 * the error reported when a view is missing.
 */
package com.daltedor.painting.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;

public class NewsDetailActivity$$ViewBinder<T extends NewsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.news_detail_swipe, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.news_detail_swipe, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.newsDetailListView, "field 'autoLoadListView'");
    target.autoLoadListView = finder.castView(view, R.id.newsDetailListView, "field 'autoLoadListView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.root, "field 'layout'");
    // The root is kept as a plain View, so no cast step is needed.
    target.layout = view;
    view = finder.findRequiredView(source, R.id.btn_comment, "field 'btn_comment' and method 'onClick'");
    target.btn_comment = finder.castView(view, R.id.btn_comment, "field 'btn_comment'");
    // The comment button and the back area both send taps through a debouncing listener into the
    // same target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_comment_input_recoder, "field 'img_comment_input_recoder'");
    target.img_comment_input_recoder = finder.castView(view, R.id.img_comment_input_recoder, "field 'img_comment_input_recoder'");
    view = finder.findRequiredView(source, R.id.et_comment_input, "field 'et_comment_input'");
    target.et_comment_input = finder.castView(view, R.id.et_comment_input, "field 'et_comment_input'");
    // The back area has no field. It is looked up only to attach the click listener, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.swipeRefreshLayout = null;
    target.autoLoadListView = null;
    target.titleText = null;
    target.layout = null;
    target.btn_comment = null;
    target.img_comment_input_recoder = null;
    target.et_comment_input = null;
  }
}
