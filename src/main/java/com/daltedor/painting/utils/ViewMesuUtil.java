/*
 * Gives a ListView a fixed height equal to all of its rows measured one by one, plus dividers and
 * padding. This suits a list placed inside another scrolling view.
 */
package com.daltedor.painting.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ViewMesuUtil {

    /**
     * Sets the list's height to the sum of its rows and dividers, so it shows every row when it
     * sits inside a scrolling parent.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        // With no adapter there is nothing to measure, and the height is left unchanged.
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        // Before layout the width is 0, so rows are measured with no width limit. After layout, a
        // row may be no wider than the list.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                listView.getWidth() > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built afresh with no recycled view and measured with unlimited height.
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Example: 3 rows of 100px, a 2px divider and 8px top and bottom padding give 300+4+16 =
        // 320. An empty adapter gives only the padding.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1)
                + listView.getPaddingTop() + listView.getPaddingBottom();
        listView.setLayoutParams(params);
    }
}
