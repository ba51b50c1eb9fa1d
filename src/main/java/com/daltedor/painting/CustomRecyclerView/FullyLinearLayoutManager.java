/*
 * Sizes a linear RecyclerView to its whole content. onMeasure measures every adapter item in turn,
 * sums their extents along the orientation, takes the largest extent across it, then adds padding.
 * Each child is fetched from the Recycler, measured and handed straight back, so no view stays
 * attached after measuring. A dimension the parent fixes with EXACTLY keeps the parent's size;
 * otherwise the content total is used.
 */
package com.daltedor.painting.CustomRecyclerView;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * LinearLayoutManager that measures every item, so a RecyclerView placed inside a scrolling
 * parent takes the full size of its content instead of one screen.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
        // The size is computed in onMeasure below, not by RecyclerView's own pass.
        setAutoMeasureEnabled(false);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        // Every item is measured on each pass, so the cost grows with the item count. An empty
        // list measures to its padding only.
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Child specs come from the parent's spec minus this view's padding and follow the
            // child's own width and height layout params.
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                    getPaddingLeft() + getPaddingRight(), lp.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                    getPaddingTop() + getPaddingBottom(), lp.height);
            child.measure(childWidthSpec, childHeightSpec);
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The view goes back to the pool at once so the next position can reuse it; only its
            // measured numbers are kept.
            recycler.recycleView(child);
            if (getOrientation() == HORIZONTAL) {
                width += childWidth;
                height = Math.max(height, childHeight);
            } else {
                // Vertical example: three rows measuring 100 tall, each with 8 top and 8 bottom
                // margin, give 3 × 116 = 348, plus top and bottom padding.
                height += childHeight;
                width = Math.max(width, childWidth);
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // Under AT_MOST or UNSPECIFIED the summed size is used as is, even when it exceeds the
        // size offered.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }
        setMeasuredDimension(width, height);
    }
}
