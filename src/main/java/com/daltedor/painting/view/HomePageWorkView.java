/*
 * Declares exactly the same six method signatures as HomeNewsView, without renderPageByData, so a
 * class can implement both with one set of methods.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.HomeWorkUserCenter;

import java.util.List;

public interface HomePageWorkView {
    void renderPageByWorkData(List<HomeWorkUserCenter> youxiuWorkBeenList, boolean hasNext);
    void showRefreshBar();
    void stopRefreshBar();
    void praiseActionSuccess(boolean cancel, int viewContainerTagPosition);
    void showToast(String url);
    void deleteSuccess();
}
