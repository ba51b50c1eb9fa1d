/*
 * setUrlList trims the list and reuses the SimpleDraweeView children, adding or removing them at
 * the end. It then points each child at its URL and requests layout. onMeasure and onLayout both
 * compute the cell size from the content width and put child i in column i % 3, row i / 3. A
 * single picture only gets a wider cell; it keeps the top-left slot.
 */
package com.daltedor.painting.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picture URLs, three to a row with square cells; one picture is shown larger. Unless
 * show-all is set, at most nine pictures are shown.
 */
public class NineGridView extends ViewGroup {
    private static final int COLUMNS = 3;
    private static final int MAX = 9;

    private final int mSpacing;
    private final List<String> mUrls = new ArrayList<>();
    private boolean mShowAll;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Read only inside setUrlList, so it must be set before the list for it to take effect.
     */
    public void setIsShowAll(boolean showAll) {
        mShowAll = showAll;
    }

    public void setUrlList(List<String> urls) {
        mUrls.clear();
        if (urls != null) {
            for (String url : urls) {
                if (!mShowAll && mUrls.size() == MAX) break;
                mUrls.add(url);
            }
        }
        while (getChildCount() > mUrls.size()) {
            removeViewAt(getChildCount() - 1);
        }
        while (getChildCount() < mUrls.size()) {
            addView(new SimpleDraweeView(getContext()));
        }
        for (int i = 0; i < mUrls.size(); i++) {
            ((SimpleDraweeView) getChildAt(i)).setImageURI(mUrls.get(i));
        }
        requestLayout();
    }

    private int cellSize(int width) {
        if (mUrls.size() == 1) {
            // For one picture the cell is two thirds of the content width, so a width of 300 gives
            // 200.
            return width * 2 / 3;
        }
        // Otherwise three cells share the width after two gaps: a width of 300 with 8 px spacing
        // gives (300 - 16) / 3 = 94.
        return (width - mSpacing * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width - getPaddingLeft() - getPaddingRight());
        int count = getChildCount();
        // Rows round up, so four pictures need two rows, and the height is 2 * 94 + 8 = 196 with
        // the numbers above.
        int rows = count == 0 ? 0 : (count + COLUMNS - 1) / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * mSpacing;
        // The width is taken straight from the spec's size, whatever its mode.
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l - getPaddingLeft() - getPaddingRight());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + mSpacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + mSpacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
