/*
 * Binds HomeWorkFragment's list and swipe-refresh layout to the views with matching ids. unbind
 * nulls both fields, so no view outlives the layout.
 */
package com.daltedor.painting.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class HomeWorkFragment$$ViewBinder<T extends HomeWorkFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Both views are required; a layout missing either id makes bind fail, naming the quoted
        // field.
        view = finder.findRequiredView(source, R.id.homeWorkListView, "field 'homeWorkListView'");
        target.homeWorkListView = finder.castView(view, R.id.homeWorkListView, "field 'homeWorkListView'");
        view = finder.findRequiredView(source, R.id.homeWorkSwipeRefresh, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.homeWorkSwipeRefresh, "field 'swipeRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.homeWorkListView = null;
        target.swipeRefreshLayout = null;
    }
}
