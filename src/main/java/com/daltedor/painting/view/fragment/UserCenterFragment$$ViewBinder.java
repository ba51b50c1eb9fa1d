/*
 * Wires nine views of the user center layout into the fields of a UserCenterFragment and clears
 * them again. `bind` looks up each view in `source` by resource id through the ButterKnife
 * `Finder`, then casts it to the field's type. `unbind` sets the same fields back to null.
 */
package com.daltedor.painting.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.view.component.NoConflictSwipeRefresh;

/**
 * Each id used in `bind` must exist in the inflated layout. `findRequiredView` is given the field
 * description so that a missing view fails with a message naming the field.
 */
public class UserCenterFragment$$ViewBinder<T extends UserCenterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls finds a view, then casts it to the declared field type, so a view of the
    // wrong class fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.title_layout, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'll_setting'");
    target.ll_setting = finder.castView(view, R.id.ll_setting, "field 'll_setting'");
    view = finder.findRequiredView(source, R.id.ll_message, "field 'll_message'");
    target.ll_message = finder.castView(view, R.id.ll_message, "field 'll_message'");
    view = finder.findRequiredView(source, R.id.recyclerview_product_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview_product_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_message_title, "field 'tv_message_title'");
    target.tv_message_title = finder.castView(view, R.id.tv_message_title, "field 'tv_message_title'");
    view = finder.findRequiredView(source, R.id.img_msg, "field 'img_msg'");
    target.img_msg = finder.castView(view, R.id.img_msg, "field 'img_msg'");
    view = finder.findRequiredView(source, R.id.fram_id, "field 'fram_id'");
    target.fram_id = finder.castView(view, R.id.fram_id, "field 'fram_id'");
    view = finder.findRequiredView(source, R.id.news_frag_swipe, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.news_frag_swipe, "field 'mSwipeRefreshLayout'");
  }

  /**
   * Clears every field that `bind` set, so the fragment holds no references to views it no longer
   * shows.
   */
  @Override
  public void unbind(T target) {
    target.titleLayout = null;
    target.titleText = null;
    target.ll_setting = null;
    target.ll_message = null;
    target.mRecyclerView = null;
    target.tv_message_title = null;
    target.img_msg = null;
    target.fram_id = null;
    target.mSwipeRefreshLayout = null;
  }
}
