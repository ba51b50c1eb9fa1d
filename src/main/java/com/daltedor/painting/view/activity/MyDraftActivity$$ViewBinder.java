/*
 * ButterKnife binder for MyDraftActivity: bind() finds the recycler view, the back row, the status
 * view and the title text as required views and casts them into the activity's fields; unbind()
 * nulls the same four fields so the activity no longer holds them.
 */
package com.daltedor.painting.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.yanzhenjie.statusview.StatusView;

public class MyDraftActivity$$ViewBinder<T extends MyDraftActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // A missing id makes findRequiredView throw with the quoted field name, so the
        // activity_comment layout must contain all four ids.
        view = finder.findRequiredView(source, R.id.id_message_recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.id_message_recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.ll_setting, "field 'll_setting'");
        target.ll_setting = finder.castView(view, R.id.ll_setting, "field 'll_setting'");
        view = finder.findRequiredView(source, R.id.status_view, "field 'mStatusView'");
        target.mStatusView = finder.castView(view, R.id.status_view, "field 'mStatusView'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    }

    /**
     * No listeners are set in bind, so clearing these four fields is the whole teardown.
     */
    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.ll_setting = null;
        target.mStatusView = null;
        target.tv_title = null;
    }
}
