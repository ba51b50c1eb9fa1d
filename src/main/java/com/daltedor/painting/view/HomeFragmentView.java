/*
 * Callbacks for a home fragment: view setup and refresh, banner, load-more and web content, the
 * refresh bar, toasts and rendering a HomeFragBean.
 */
package com.daltedor.painting.view;

import android.view.View;

import com.daltedor.painting.bean.HomeFragBean;
import com.daltedor.painting.bean.HomeFragItemBean;
import com.daltedor.painting.bean.HomeLoadMoreBean;
import com.daltedor.painting.bean.WebBean;

import java.util.List;

public interface HomeFragmentView {
    /**
     * Takes the inflated android View so the implementer can bind its child views.
     */
    void setupViews(View view);
    void refreshData();
    void setBannerData(List<HomeFragItemBean> homeBannerBeanList);

    public void setLoadList(HomeLoadMoreBean homeLoadMoreBeanList);

    /**
     * Receives a WebBean to show in a web view.
     */
    void showWebview(WebBean webBean);

    void showRefreshBar();
    void stopRefreshBar();
    void showToast(String url);

    void renderHomePageView(HomeFragBean homeFragBean);

    /**
     * Together with saveNetWorkDataForCache, gives the same read-and-save cache pair found in the
     * other list views.
     */
    public String getDiskCacheData();

    public void saveNetWorkDataForCache(String result);
}
