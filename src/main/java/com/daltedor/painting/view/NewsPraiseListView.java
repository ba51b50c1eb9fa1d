/*
 * View contract that lists YiXiuUser entries with a refresh flag, a String disk cache, a refresh
 * bar and toasts.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.appdata.entity.YiXiuUser;

import java.util.List;

public interface NewsPraiseListView {
    String getDiskCacheData();

    void renderPageByData(boolean isRefresh, List<YiXiuUser> resultList);

    void saveNetWorkDataForCache(String json);

    void stopRefreshBar();

    void showRefreshBar();

    void showToast(String message);
}
