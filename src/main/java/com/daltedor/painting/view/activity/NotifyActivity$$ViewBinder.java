/*
 * Binds NotifyActivity's message list, status view and settings row from a layout source by id,
 * casting each to its field type, and nulls the same three fields in unbind. A missing view makes
 * findRequiredView report the quoted field name.
 */
package com.daltedor.painting.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class NotifyActivity$$ViewBinder<T extends NotifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_message_recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.id_message_recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.status_view, "field 'status_view'");
    target.status_view = finder.castView(view, R.id.status_view, "field 'status_view'");
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'll_setting'");
    target.ll_setting = finder.castView(view, R.id.ll_setting, "field 'll_setting'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.status_view = null;
    target.ll_setting = null;
  }
}
