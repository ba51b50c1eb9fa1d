/*
 * Connects the header holder of the work detail list to the seven views of the header layout. bind
 * finds each view by its resource id in the source view, casts it, and stores it in the holder
 * field of the same name. unbind sets those same fields back to null.
 */
package com.daltedor.painting.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class WorkDetailAdapter$HomeWorkDetailTeacherViewHolder$$ViewBinder<T extends com.daltedor.painting.view.adapter.WorkDetailAdapter.HomeWorkDetailTeacherViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView fail, and its message names the field through the
   * description string. A view whose type differs from the field's type makes castView fail the
   * same way. In both cases the failure happens while the holder is being built, before any data
   * is shown.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_work_title, "field 'tv_work_title'");
    target.tv_work_title = finder.castView(view, R.id.tv_work_title, "field 'tv_work_title'");
    view = finder.findRequiredView(source, R.id.tv_work_detail, "field 'tv_work_detail'");
    target.tv_work_detail = finder.castView(view, R.id.tv_work_detail, "field 'tv_work_detail'");
    view = finder.findRequiredView(source, R.id.tv_publish_time, "field 'tv_publish_time'");
    target.tv_publish_time = finder.castView(view, R.id.tv_publish_time, "field 'tv_publish_time'");
    view = finder.findRequiredView(source, R.id.iv_share_num, "field 'iv_share_num'");
    target.iv_share_num = finder.castView(view, R.id.iv_share_num, "field 'iv_share_num'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'");
    target.tv_empty = finder.castView(view, R.id.tv_empty, "field 'tv_empty'");
    view = finder.findRequiredView(source, R.id.work_img, "field 'work_img'");
    target.work_img = finder.castView(view, R.id.work_img, "field 'work_img'");
    view = finder.findRequiredView(source, R.id.tv_work_num, "field 'tv_work_num'");
    target.tv_work_num = finder.castView(view, R.id.tv_work_num, "field 'tv_work_num'");
  }

  /**
   * Nulls exactly the fields assigned in bind, releasing the holder's references to the header
   * views.
   */
  @Override public void unbind(T target) {
    target.tv_work_title = null;
    target.tv_work_detail = null;
    target.tv_publish_time = null;
    target.iv_share_num = null;
    target.tv_empty = null;
    target.work_img = null;
    target.tv_work_num = null;
  }
}
