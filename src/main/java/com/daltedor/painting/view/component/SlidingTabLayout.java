/*
 * Holds one TextView per title in a horizontal LinearLayout and draws the underline itself in
 * onDraw. mCurrentTab and mCurrentOffset are shared by the pager callbacks, taps and drawing.
 * During a page scroll, onPageScrolled moves them and only redraws. onPageSelected, setCurrentTab
 * and setTitleList also recolour the titles and scroll the current tab toward the centre.
 */
package com.daltedor.painting.view.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltedor.painting.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrolling row of text tabs with an underline under the current one. Bound to a ViewPager it
 * follows the pages and a tap turns the page; without one a tap selects the tab and tells the
 * OnTabSelectListener.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSelectedColor;
    private final int mUnselectedColor;
    private final float mDensity;
    private ViewPager mViewPager;
    private OnTabSelectListener mListener;
    private int mCurrentTab;
    private float mCurrentOffset;
    private float mTabPadding;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill-viewport stretches the tab row to at least the view's width. Drawing is turned on
        // so onDraw runs for the underline, since a ViewGroup normally skips it.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTabPadding = 20 * mDensity;
        mSelectedColor = context.getResources().getColor(R.color.status_color);
        mUnselectedColor = context.getResources().getColor(R.color.common_text_light_black);
        mIndicatorPaint.setColor(mSelectedColor);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        List<CharSequence> titles = new ArrayList<>();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager with no adapter yields no titles and so no tabs.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            titles.add(adapter.getPageTitle(i));
        }
        bind(viewPager, titles);
    }

    public void setViewPager(ViewPager viewPager, String[] titles) {
        List<CharSequence> list = new ArrayList<>();
        // These titles are used as given; their count need not match the pager's pages.
        for (String t : titles) list.add(t);
        bind(viewPager, list);
    }

    private void bind(ViewPager viewPager, List<CharSequence> titles) {
        // Unhooks the previous pager so its page changes stop moving this layout.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        // Read from the pager before the tabs are built, so setTitleList can keep it or reset it
        // to 0 if it is out of range.
        mCurrentTab = viewPager.getCurrentItem();
        setTitleList(titles);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /** Padding on each side of a tab title, in dp. */
    public void setTabPadding(float dp) {
        // Stored in pixels; it applies to existing tabs here, to new tabs, and to the underline
        // inset on each side.
        mTabPadding = dp * mDensity;
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            mTabsContainer.getChildAt(i).setPadding((int) mTabPadding, 0, (int) mTabPadding, 0);
        }
    }

    public void setCurrentTab(int index) {
        mCurrentTab = index;
        mCurrentOffset = 0;
        if (mViewPager != null) {
            // With a pager this also turns the page, and the pager's callbacks then update these
            // same fields.
            mViewPager.setCurrentItem(index);
        }
        updateTabSelection();
    }

    /** Replaces the tabs with one per title. */
    protected void setTitleList(List<? extends CharSequence> titles) {
        mTabsContainer.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding((int) mTabPadding, 0, (int) mTabPadding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == mCurrentTab) {
                        if (mListener != null) mListener.onTabReselect(position);
                        return;
                    }
                    setCurrentTab(position);
                    if (mListener != null) mListener.onTabSelect(position);
                }
            });
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        if (mCurrentTab >= titles.size()) {
            mCurrentTab = 0;
        }
        updateTabSelection();
    }

    private void updateTabSelection() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            ((TextView) mTabsContainer.getChildAt(i)).setTextColor(i == mCurrentTab ? mSelectedColor : mUnselectedColor);
        }
        View current = mTabsContainer.getChildAt(mCurrentTab);
        if (current != null) {
            // Scrolls so the tab sits centred: in a view 360 wide, a tab at left 500 and 100 wide
            // gives 500 - 130 = 370. The result never goes below 0.
            smoothScrollTo(Math.max(0, current.getLeft() - (getWidth() - current.getWidth()) / 2), 0);
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a swipe, position is the page on the left and the offset runs from 0 to 1 toward
        // the next one. The titles keep their colours until onPageSelected.
        mCurrentTab = position;
        mCurrentOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        updateTabSelection();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = mTabsContainer.getChildAt(mCurrentTab);
        if (current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        // Slides both edges toward the next tab by the offset: from edges 100 and 180 toward 180
        // and 300 at offset 0.25, the bar spans 120 to 210 before the inset.
        View next = mTabsContainer.getChildAt(mCurrentTab + 1);
        if (next != null && mCurrentOffset > 0) {
            left += (next.getLeft() - left) * mCurrentOffset;
            right += (next.getRight() - right) * mCurrentOffset;
        }
        // The padding inset keeps the bar under the text rather than the whole tab; the bar is 2
        // dp tall along the bottom edge.
        float inset = mTabPadding;
        float h = 2 * mDensity;
        canvas.drawRect(left + inset, getHeight() - h, right - inset, getHeight(), mIndicatorPaint);
    }
}
