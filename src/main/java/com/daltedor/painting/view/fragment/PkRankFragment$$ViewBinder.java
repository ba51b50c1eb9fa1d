/*
 * Looks up the rank list and its refresh container in an inflated view and stores them in
 * PkRankFragment's fields, and unbind sets both fields back to null.
 */
package com.daltedor.painting.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PkRankFragment$$ViewBinder<T extends PkRankFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given field description when the id is absent, so any
        // layout passed to bind must contain both ids.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.classify_detail_swipe, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.classify_detail_swipe, "field 'swipeRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
