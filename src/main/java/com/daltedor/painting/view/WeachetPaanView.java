/*
 * View contract that toggles a progress bar, receives a WechatPayInfoBean with an int type, and
 * receives a boolean pay status.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.WechatPayInfoBean;

public interface WeachetPaanView {
       void showWeachetProgressBar();
       void hideWeachetProgressBar();
       void getWeachetBean(WechatPayInfoBean bean,int type);
       void getPayStausCode(boolean bean);
}
