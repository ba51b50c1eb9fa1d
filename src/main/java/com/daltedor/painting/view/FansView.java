/*
 * Renders a page of FansBean with a next-page flag, and controls the refresh bar and toasts.
 * Follow results report the follow type and the list position. It also has a pair of cache methods
 * for read and save.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.FansBean;

import java.util.List;

public interface FansView {
    void renderPageByData(boolean isNextpage, List<FansBean> newsBien);

    void showRefreshBar();

    void stopRefreshBar();

    void showToast(String url);

    void doFollowFrindSuccess(boolean followType, int position);

    void saveNetFrindsDataForCache(String result);

    public String getDiskCacheData();
}
