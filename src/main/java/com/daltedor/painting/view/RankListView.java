/*
 * View contract that toggles a progress bar, receives RankListBean lists, and receives ShareModel
 * share data.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.RankListBean;
import com.daltedor.painting.share.model.ShareModel;

import java.util.List;

public interface RankListView {
    void showProgressBar();
    void hideProgressBar();
    void getRankListData(List<RankListBean> listBean);
    void getPankShareData(ShareModel shareModel);
}
