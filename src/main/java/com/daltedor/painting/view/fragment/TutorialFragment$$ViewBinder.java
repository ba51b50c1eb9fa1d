/*
 * Connects TutorialFragment's bound fields to the views of an inflated layout and later lets them
 * go. bind looks up five ids in source, casts each view to its field's type and stores it on
 * target; unbind clears the same five fields, so the fragment may only use these fields between
 * the two calls.
 */
package com.daltedor.painting.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class TutorialFragment$$ViewBinder<T extends com.daltedor.painting.view.fragment.TutorialFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not found in source, and the quoted text names the
    // field in that error; castView then converts the view to the field's declared type, such as
    // TwinklingRefreshLayout.
    view = finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.title_layout, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.classify_detail_swipe, "field 'twinklingRefreshLayout'");
    target.twinklingRefreshLayout = finder.castView(view, R.id.classify_detail_swipe, "field 'twinklingRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerview_product_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview_product_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.img_publish, "field 'img_publish'");
    target.img_publish = finder.castView(view, R.id.img_publish, "field 'img_publish'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the fragment's references to the view tree once those views are no
    // longer in use.
    target.titleLayout = null;
    target.titleText = null;
    target.twinklingRefreshLayout = null;
    target.mRecyclerView = null;
    target.img_publish = null;
  }
}
