/*
 * View contract with progress bars for loading and for code sending, a SaleBookDetailBean, delete
 * and send-code results, and ShareModel data. Payment results come in pairs: WeChat pay info or an
 * Alipay String arrives with an order id, and each is followed by a boolean status.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.SaleBookDetailBean;
import com.daltedor.painting.bean.WechatPayInfoBean;
import com.daltedor.painting.share.model.ShareModel;

public interface SaleBookDetailView {
    void showProgressBar();
    void hideProgressBar();
    void getSaleBookDetailData(SaleBookDetailBean saleBookDetailBean);
    void deleteSuccess();
    void sendCodeSuccess();
    void showCodeProgress();
    void hideCodeProgress();
    void getPayInfo(WechatPayInfoBean bean,int orderId);
    void wechetPayStatus(boolean  statusCode);
    void getAliPayInfo(String bean,int orderId);
    void aliPayStatus(boolean  statusCode);
    void getShareData(ShareModel shareModel);
}
