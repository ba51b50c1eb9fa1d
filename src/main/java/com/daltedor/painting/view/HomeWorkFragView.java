/*
 * View contract for rendering HomeWorkBean lists, caching network JSON as a String, and toggling a
 * refresh bar.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.HomeWorkBean;

import java.util.List;

public interface HomeWorkFragView {

    void renderHomeWorkFragView(List<HomeWorkBean> result, boolean isRefresh);
    String getDiskCacheData();
    void saveNetWorkDataForCache(String json);
    void stopRefreshBar();
    void showRefreshBar();
}
