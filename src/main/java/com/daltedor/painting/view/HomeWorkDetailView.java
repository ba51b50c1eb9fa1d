/*
 * Declares the same eight method signatures as CourseWorkView in a different order, so one class
 * can satisfy both with one set of methods.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.HomeWorkBean;
import com.daltedor.painting.bean.HomeWorkDetailProduction;

import java.util.List;

public interface HomeWorkDetailView {
    void renderPageByData(List<HomeWorkDetailProduction> userProductionBeen, boolean hasMore);
    /**
     * Like CourseWorkView's overload, this version takes the whole HomeWorkBean instead of a
     * production list.
     */
    void renderPageByData(HomeWorkBean homeWorkBean, boolean hasMore);

    void stopRefreshBar();

    void deleteItemSuccess(int deletePosition);

    void deleteItemFail(String msg);

    void sendPraiseSuccess(int praisePosition);

    void sendPraiseFail(String msg);

    void showRefreshBar();
}
