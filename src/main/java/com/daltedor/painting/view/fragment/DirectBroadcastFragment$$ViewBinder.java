/*
 * Connects DirectBroadcastFragment's RecyclerView, title bar and refresh layout to its layout:
 * bind finds each id in the source through the ButterKnife finder, casts the view to the field's
 * type and assigns it, and unbind clears those three fields.
 */
package com.daltedor.painting.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class DirectBroadcastFragment$$ViewBinder<T extends DirectBroadcastFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail with the quoted field description, so all three
        // ids must exist in the bound layout.
        view = finder.findRequiredView(source, R.id.id_recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.id_recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.title_layout, "field 'title_layout'");
        target.title_layout = (RelativeLayout) finder.castView(view, R.id.title_layout, "field 'title_layout'");
        view = finder.findRequiredView(source, R.id.classify_detail_swipe, "field 'classify_detail_swipe'");
        target.classify_detail_swipe = (TwinklingRefreshLayout) finder.castView(view, R.id.classify_detail_swipe, "field 'classify_detail_swipe'");

    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.title_layout = null;
        target.classify_detail_swipe = null;
    }
}
