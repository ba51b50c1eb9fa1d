/*
 * Finds the recycler view and status view of the praise message screen by id and casts them into
 * PriseActivity's fields on bind. unbind sets both fields back to null so the activity no longer
 * references the views.
 */
package com.daltedor.painting.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.yanzhenjie.statusview.StatusView;

public class PriseActivity$$ViewBinder<T extends PriseActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.id_message_recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.id_message_recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.status_view, "field 'status_view'");
        target.status_view = finder.castView(view, R.id.status_view, "field 'status_view'");
    }

    @Override public void unbind(T target) {
        target.mRecyclerView = null;
        target.status_view = null;
    }
}
