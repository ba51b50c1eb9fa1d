/*
 * Connects ActiveCenterActivity's mRecyclerView and status_view fields to their layout views by
 * id. Binding fails with a message naming the field when a view is missing, and unbind sets both
 * fields back to null.
 */
package com.daltedor.painting.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class ActiveCenterActivity$$ViewBinder<T extends com.daltedor.painting.view.activity.ActiveCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_message_recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.id_message_recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.status_view, "field 'status_view'");
    target.status_view = finder.castView(view, R.id.status_view, "field 'status_view'");
  }

  /**
   * Releases both view references so the activity no longer holds its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.status_view = null;
  }
}
