/*
 * Binds the six views that CourseCatalogHomeWorkActivity uses to its fields, and clears them
 * again. bind looks each id up in the source as a required view and casts it to the field's type.
 * unbind nulls the same six fields, so the activity stops holding them.
 */
package com.daltedor.painting.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.view.component.AutoLoadListView;

public class CourseCatalogHomeWorkActivity$$ViewBinder<T extends CourseCatalogHomeWorkActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the layout, so every one of these views must
   * exist in the inflated content.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.work_detail_swipe, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.work_detail_swipe, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.workDetailListView, "field 'autoLoadListView'");
    target.autoLoadListView = finder.castView(view, R.id.workDetailListView, "field 'autoLoadListView'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'");
    target.tv_empty = finder.castView(view, R.id.tv_empty, "field 'tv_empty'");
    view = finder.findRequiredView(source, R.id.work_detail_add, "field 'work_detail_add'");
    target.work_detail_add = finder.castView(view, R.id.work_detail_add, "field 'work_detail_add'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.imageButton_back, "field 'imageButton_back'");
    target.imageButton_back = finder.castView(view, R.id.imageButton_back, "field 'imageButton_back'");
  }

  /**
   * Any field added to bind needs a matching null assignment here.
   */
  @Override
  public void unbind(T target) {
    target.swipeRefreshLayout = null;
    target.autoLoadListView = null;
    target.tv_empty = null;
    target.work_detail_add = null;
    target.tv_title = null;
    target.imageButton_back = null;
  }
}
