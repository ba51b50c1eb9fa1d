/*
 * View contract that toggles a progress bar, receives MyCardBean lists, and takes a ShareModel
 * from two separate share-success callbacks.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.MyCardBean;
import com.daltedor.painting.share.model.ShareModel;

import java.util.List;

public interface MyCardView {
    void showMyCardProgressBar();
    void hideMyCardProgressBar();
    void getMyCardViewData(List<MyCardBean> listBean);
    void setTopShareDataSuccess(ShareModel shareModel);
    void setToFriendSuccess(ShareModel shareModel);
}
