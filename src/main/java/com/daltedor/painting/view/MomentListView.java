/*
 * View contract for a NewsFragBean list with refresh control, with delete results reported by
 * position or by message.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.NewsFragBean;

import java.util.List;

public interface MomentListView {
    void renderPageByListData(List<NewsFragBean> resultList, boolean isRefresh);
    void deleteMomentSuccess(int position);
    void stopRefreshBar();
    void showRefreshBar();
    void deleteMomentFiail(String msg);
}
