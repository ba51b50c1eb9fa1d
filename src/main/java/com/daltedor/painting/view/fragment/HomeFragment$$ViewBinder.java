/*
 * Binds the home screen's views into HomeFragment's fields by resource id and releases them again.
 * bind finds each required view in the inflated source and casts it into the matching field. It
 * also gives the search bar a debounced click listener that forwards to the fragment's onClick.
 * unbind nulls the same four fields, so the fragment holds no views after teardown.
 */
package com.daltedor.painting.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;
import com.daltedor.painting.view.component.NoConflictSwipeRefresh;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is required: if the layout lacks one of these ids, bind fails and the error
        // names the quoted field.
        view = finder.findRequiredView(source, R.id.recyclerview_product_list, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerview_product_list, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.my_product_swipe, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.my_product_swipe, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
        target.titleLayout = finder.castView(view, R.id.title_layout, "field 'titleLayout'");
        view = finder.findRequiredView(source, R.id.search_bar, "field 'search_bar' and method 'onClick'");
        target.search_bar = finder.castView(view, R.id.search_bar, "field 'search_bar'");
        // The debouncing listener drops rapid repeat taps before calling the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.titleLayout = null;
        target.search_bar = null;
    }
}
