/*
 * Finds the image, title and subtitle views of a HomeWorkFragAdapter row by id and stores them,
 * cast to their field types, in the holder; unbind clears all three.
 */
package com.daltedor.painting.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;

public class HomeWorkFragAdapter$HomeWorkFragViewHolder$$ViewBinder<T extends HomeWorkFragAdapter.HomeWorkFragViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id stops binding at once, with the quoted field name in the failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_work_img, "field 'home_work_img'");
    target.home_work_img = finder.castView(view, R.id.home_work_img, "field 'home_work_img'");
    view = finder.findRequiredView(source, R.id.tv_homeWork_title, "field 'tv_homeWork_title'");
    target.tv_homeWork_title = finder.castView(view, R.id.tv_homeWork_title, "field 'tv_homeWork_title'");
    view = finder.findRequiredView(source, R.id.tv_sub_title, "field 'tv_sub_title'");
    target.tv_sub_title = finder.castView(view, R.id.tv_sub_title, "field 'tv_sub_title'");
  }

  /**
   * After this the holder holds no views until it is bound again.
   */
  @Override public void unbind(T target) {
    target.home_work_img = null;
    target.tv_homeWork_title = null;
    target.tv_sub_title = null;
  }
}
