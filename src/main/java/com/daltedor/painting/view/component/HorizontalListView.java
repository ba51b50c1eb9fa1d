/*
 * Lays the adapter's views side by side in one horizontal LinearLayout inside the scroll view. A
 * data change, a new adapter or a new divider width runs fill. fill throws away all children and
 * asks the adapter for fresh views, so no view is ever recycled.
 */
package com.daltedor.painting.view.component;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Horizontally scrolling row of the adapter's views, with a gap between items; rebuilt when the
 * adapter's data changes.
 */
public class HorizontalListView extends HorizontalScrollView {
    private final LinearLayout mContainer;
    private ListAdapter mAdapter;
    private int mDividerWidth;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }

        @Override
        public void onInvalidated() {
            fill();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setDividerWidth(int width) {
        mDividerWidth = width;
        fill();
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        fill();
    }

    private void fill() {
        mContainer.removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Passing a null convertView makes the adapter build a new view every time.
            View child = mAdapter.getView(i, null, mContainer);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // Keeps the width the adapter gave the child, if any, but always fills the row's
            // height.
            if (child.getLayoutParams() != null) {
                lp.width = child.getLayoutParams().width;
            }
            // The gap is a left margin on every item but the first: with a divider of 8 and three
            // items, the margins are 0, 8 and 8.
            lp.leftMargin = i == 0 ? 0 : mDividerWidth;
            mContainer.addView(child, lp);
        }
    }
}
