/*
 * Looks up the swipe layout, the grid and the empty-state text in source, casts each to its
 * field's type, and stores it on the target. unbind nulls the same three fields.
 */
package com.daltedor.painting.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

/**
 * Binds the swipe layout, grid and empty text of work_hot_list_frag; all three are required.
 */
public class WorkHotListFragment$$ViewBinder<T extends WorkHotListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is not found, so a layout
        // lacking any of these ids stops binding.
        view = finder.findRequiredView(source, R.id.news_frag_swipe, "field 'mSwipeRefresh'");
        target.mSwipeRefresh = finder.castView(view, R.id.news_frag_swipe, "field 'mSwipeRefresh'");
        view = finder.findRequiredView(source, R.id.work_hot_ListView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.work_hot_ListView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'");
        target.tv_empty = finder.castView(view, R.id.tv_empty, "field 'tv_empty'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the fragment's references to the views.
        target.mSwipeRefresh = null;
        target.mRecyclerView = null;
        target.tv_empty = null;
    }
}
