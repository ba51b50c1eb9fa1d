/*
 * Callbacks for a homework list: rendering, refresh bar control, and the outcomes of deleting and
 * praising an item. Success callbacks carry the item's position, and failures carry a message.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.HomeWorkBean;
import com.daltedor.painting.bean.HomeWorkDetailProduction;

import java.util.List;

public interface CourseWorkView {
    void renderPageByData(List<HomeWorkDetailProduction> userProductionBeen, boolean hasMore);
    /**
     * renderPageByData is overloaded: one version takes a list of HomeWorkDetailProduction, the
     * other a whole HomeWorkBean, and both take hasMore.
     */
    void renderPageByData(HomeWorkBean data, boolean hasMore);
    void showRefreshBar();
    void stopRefreshBar();
    void deleteItemSuccess(int deletePosition);
    void deleteItemFail(String msg);
    void sendPraiseSuccess(int praisePosition);
    void sendPraiseFail(String msg);

}
