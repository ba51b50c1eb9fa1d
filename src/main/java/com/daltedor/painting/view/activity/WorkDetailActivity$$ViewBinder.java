/*
 * Wires WorkDetailActivity's view fields to the views in its layout and routes clicks on two of
 * those views to its onClick method. bind looks up each view by id in the source, casts it to the
 * field's type and stores it on the target. unbind clears the same seven fields so the activity no
 * longer holds the views. bind must run after the layout is set, because findRequiredView fails
 * when an id is absent.
 */
package com.daltedor.painting.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;

public class WorkDetailActivity$$ViewBinder<T extends com.daltedor.painting.view.activity.WorkDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout field is a plain View, so it is stored without a cast, while the other fields go
    // through castView, which checks the view against the field's type.
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.work_detail_add, "field 'mRlAdd' and method 'onClick'");
    target.mRlAdd = finder.castView(view, R.id.work_detail_add, "field 'mRlAdd'");
    // DebouncingOnClickListener ignores a second click posted before the first has been handled,
    // so a fast double tap on the add button opens the publish screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onClick'");
    target.rl_back = finder.castView(view, R.id.rl_back, "field 'rl_back'");
    // Back shares the same onClick entry point as the add button, and the activity tells the two
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.work_detail_swipe, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.work_detail_swipe, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.workDetailListView, "field 'autoLoadListView'");
    target.autoLoadListView = finder.castView(view, R.id.workDetailListView, "field 'autoLoadListView'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'");
    target.tv_empty = finder.castView(view, R.id.tv_empty, "field 'tv_empty'");
  }

  @Override
  public void unbind(T target) {
    target.layout = null;
    target.titleText = null;
    target.mRlAdd = null;
    target.rl_back = null;
    target.swipeRefreshLayout = null;
    target.autoLoadListView = null;
    target.tv_empty = null;
  }
}
