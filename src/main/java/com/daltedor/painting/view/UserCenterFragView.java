/*
 * View contract that renders UserProductionBean pages with a refresh flag and one
 * UserHomePageBean, and updates praise by a long production id. It also takes head-icon URLs,
 * refresh-bar control and LivePriceBean lists.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.LivePriceBean;
import com.daltedor.painting.bean.UserHomePageBean;
import com.daltedor.painting.bean.UserProductionBean;

import java.util.List;

public interface UserCenterFragView {
    void renderPageByListData(List<UserProductionBean> resultList, boolean isRefresh);

    void praiseActionSuccess(long productionId, boolean isPraise);

    void updateUserHeadIcon(String headIconUrl);
    void renderUserHomePageData(UserHomePageBean data);

    void alterHeadIconSuccess(String url);
    void stopRefreshBar();

    void showRefreshBar();
    void getLivePriceData(List<LivePriceBean> bean);
}
