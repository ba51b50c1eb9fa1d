/*
 * Renders a list of NewsFragBean or of HomeWorkUserCenter, each with a has-next flag. It also
 * handles refresh bar control, deletes, toasts and praise outcomes.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.HomeWorkUserCenter;
import com.daltedor.painting.bean.NewsFragBean;

import java.util.List;

public interface HomeNewsView {
    void renderPageByData(boolean hasNext, List<NewsFragBean> newsBeanList);
    void renderPageByWorkData(List<HomeWorkUserCenter> youxiuWorkBeenList, boolean hasNext);
    void showRefreshBar();
    void stopRefreshBar();
    void deleteSuccess();
    /**
     * Reports whether the praise was cancelled and the tag position of the affected view.
     */
    void praiseActionSuccess(boolean cancel, int viewContainerTagPosition);
    void showToast(String url);
}
