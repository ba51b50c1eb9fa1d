/*
 * View contract for a NewsFragBean feed: it reads and writes a String disk cache, renders pages
 * with a refresh flag, and takes comment, praise, delete and head-icon results.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.NewsFragBean;

import java.util.List;

public interface NewsFragView {
    String getDiskCacheData();

    void renderPageByData(boolean isRefresh, List<NewsFragBean> resultList);

    void saveNetWorkDataForCache(String json);

    void commentActionSuccess(int productionId, String message);

    void praiseActionSuccess(boolean shouldPraise, int productionId);

    void updateUserHeadIcon(String headUrl);

    void stopRefreshBar();

    void showRefreshBar();

    void showToast(String message);

    void deleteSuccess();
}
