/*
 * Callbacks for tabs: one for selecting a tab, another for tapping the current tab again.
 */
package com.daltedor.painting.view.component.pagerbottomtabstrip.listener;

/**
 * 当前tab点击监听
 */

public interface OnTabItemSelectListener {
    void onSelected(int index, Object tag);

    void onRepeatClick(int index, Object tag);
}
