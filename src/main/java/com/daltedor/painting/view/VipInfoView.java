/*
 * View contract that receives a VipInfoBean, WeChat pay info or an Alipay String, and a boolean
 * payment status.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.WechatPayInfoBean;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.VipInfoBean;

public interface VipInfoView {
      void getVipInfoData(VipInfoBean bean);
      void getPayVipInfoWechat(WechatPayInfoBean bean);
      void getPayVipInfoAlipay(String bean);
      void paySuccess(boolean status);
}
