/*
 * Binds MessageActivity's two layout views to its fields: each id is looked up in the source, cast
 * to the field's type and assigned. unbind sets both fields back to null so the activity stops
 * holding the views.
 */
package com.daltedor.painting.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.yanzhenjie.statusview.StatusView;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the source view tree. castView checks that
    // the found view fits the field's type.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.status_view, "field 'mStatusView'");
    target.mStatusView = finder.castView(view, R.id.status_view, "field 'mStatusView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mStatusView = null;
  }
}
