/*
 * Callbacks for an invitation and price dialog flow: updating a head icon URL, receiving
 * invitation data, showing or hiding the invitation, default and price dialogs, and handling a
 * progress bar.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.DialogInvaBean;
import com.daltedor.painting.bean.LivePriceBean;
import com.daltedor.painting.bean.WechatPayInfoBean;

import java.util.List;

public interface DialogInvationView {
    void updateUserHeadIcon(String headImageUrl);

    void getDialogInvationBean(DialogInvaBean dialogInvaBean);

    void showInvationDialog();
    void hideInvationDialog();

    void showDefault();

    void showPriceDialog();

    void hidePriceDialog();


    /**
     * Receives WeChat pay parameters as a WechatPayInfoBean.
     */
    void getWeachetPay(WechatPayInfoBean payInfo);

    /**
     * Receives the price options as a list of LivePriceBean.
     */
    void getPayPriceData(List<LivePriceBean> livePriceDataList);

    void showProgressbar();
    void hideProgressbar();
}
