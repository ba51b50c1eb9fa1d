/*
 * Callbacks to show and dismiss a progress bar and to render a CourseGetDetailBean. The two
 * payment callbacks each carry an int error next to the Alipay string or the WechatPayInfoBean.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.CourseGetDetailBean;
import com.daltedor.painting.bean.WechatPayInfoBean;

public interface GetDetaliInforView {
    public void showDetailProgressBar();
    public void dissMisDetailProgressBar();
    public void regenderGetDetailView(CourseGetDetailBean courseGetDetailBean);

    void getAliPayInfo(String aliPayInfo, int error);

    void getPayInfo(WechatPayInfoBean payInfo, int error);
}
