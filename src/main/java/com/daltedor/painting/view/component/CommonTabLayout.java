/*
 * Builds one vertical child per tab entity, an ImageView above a TextView, and keeps mTabs in the
 * same order as the children so updateTabSelection can pair them by index. setTabData rebuilds
 * everything and keeps the current index if it still fits. setCurrentTab and taps only recolour
 * the titles and swap the icons. The selected and unselected text colours are read from resources
 * once, in the constructor.
 */
package com.daltedor.painting.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltedor.painting.R;

import java.util.ArrayList;

/**
 * Row of equal-width tabs, each an optional icon over a title; the current tab shows its selected
 * icon and colour. Taps go to the OnTabSelectListener.
 */
public class CommonTabLayout extends LinearLayout {
    /**
     * This is the view's own copy, so later changes to the caller's list do not reach the tabs
     * until setTabData is called again.
     */
    private final ArrayList<CustomTabEntity> mTabs = new ArrayList<>();
    private final int mSelectedColor;
    private final int mUnselectedColor;
    private OnTabSelectListener mListener;
    private int mCurrentTab;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mSelectedColor = context.getResources().getColor(R.color.status_color);
        mUnselectedColor = context.getResources().getColor(R.color.common_text_light_black);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabs) {
        mTabs.clear();
        mTabs.addAll(tabs);
        removeAllViews();
        for (int i = 0; i < mTabs.size(); i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(getContext());
            title.setText(mTabs.get(i).getTabTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the current tab reports a reselect and changes nothing. Only taps,
                    // not setCurrentTab, call the listener.
                    if (position == mCurrentTab) {
                        if (mListener != null) mListener.onTabReselect(position);
                        return;
                    }
                    setCurrentTab(position);
                    if (mListener != null) mListener.onTabSelect(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Keeps the selection when the new list still has that index; otherwise it falls back to
        // the first tab, so index 3 with only two tabs becomes 0.
        if (mCurrentTab >= mTabs.size()) {
            mCurrentTab = 0;
        }
        updateTabSelection();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /**
     * There is no range check: an index outside the tabs leaves every tab shown as unselected.
     */
    public void setCurrentTab(int index) {
        mCurrentTab = index;
        updateTabSelection();
    }

    private void updateTabSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean selected = i == mCurrentTab;
            CustomTabEntity entity = mTabs.get(i);
            ImageView icon = (ImageView) tab.getChildAt(0);
            int res = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            // An icon id of 0 hides the icon for that state, so a tab can be text only or show an
            // icon in one state alone.
            icon.setVisibility(res == 0 ? GONE : VISIBLE);
            if (res != 0) icon.setImageResource(res);
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? mSelectedColor : mUnselectedColor);
        }
    }
}
