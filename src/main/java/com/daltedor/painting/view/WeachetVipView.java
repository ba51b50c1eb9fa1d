/*
 * View contract that toggles a progress bar and receives one WechatPayInfoBean.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.WechatPayInfoBean;

public interface WeachetVipView {
     void showWeatProgress();
     void hideWeachetProgress();
     void getWechetVipData(WechatPayInfoBean bean);

}
