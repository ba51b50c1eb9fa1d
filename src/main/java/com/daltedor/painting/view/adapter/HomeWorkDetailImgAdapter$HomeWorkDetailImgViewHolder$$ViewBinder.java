/*
 * Looks up the required work_detail_img view in a HomeWorkDetailImgAdapter row and stores it, cast
 * to its field type, in the holder's workDetailImg; unbind sets that field back to null.
 */
package com.daltedor.painting.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;

public class HomeWorkDetailImgAdapter$HomeWorkDetailImgViewHolder$$ViewBinder<T extends HomeWorkDetailImgAdapter.HomeWorkDetailImgViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.work_detail_img, "field 'workDetailImg'");
    target.workDetailImg = finder.castView(view, R.id.work_detail_img, "field 'workDetailImg'");
  }

  @Override public void unbind(T target) {
    target.workDetailImg = null;
  }
}
