package com.daltedor.painting.view.component;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/**
 * Sliding tab row filled from a list of titles, with no ViewPager: a tap selects the tab and
 * tells the OnTabSelectListener.
 */
public class TitleSlidingTabLayout extends SlidingTabLayout {

    public TitleSlidingTabLayout(Context context) {
        super(context);
    }

    public TitleSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitles(List<String> titles) {
        setTitleList(titles);
    }
}
