/*
 * Wires the four layout views that AllSaleContentActivity reads into its fields and clears them
 * again on unbind. Each view is looked up by resource id in the source and cast to the field's
 * declared type. ButterKnife.bind in the activity's onCreate drives bind, so the fields can be
 * used only after that call.
 */
package com.daltedor.painting.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.yanzhenjie.statusview.StatusView;

public class AllSaleContentActivity$$ViewBinder<T extends AllSaleContentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so the layout must hold every one of these
    // ids; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.id_message_recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.id_message_recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'll_setting'");
    target.ll_setting = finder.castView(view, R.id.ll_setting, "field 'll_setting'");
    view = finder.findRequiredView(source, R.id.status_view, "field 'mStatusView'");
    target.mStatusView = finder.castView(view, R.id.status_view, "field 'mStatusView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
  }

  @Override
  public void unbind(T target) {
    // Unbind only nulls the fields and leaves the views themselves as they are.
    target.mRecyclerView = null;
    target.ll_setting = null;
    target.mStatusView = null;
    target.tv_title = null;
  }
}
