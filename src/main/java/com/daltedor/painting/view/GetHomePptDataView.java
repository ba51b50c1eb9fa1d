/*
 * Callbacks receiving a HomePptVideoBean, plus no-argument show and hide methods.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.HomePptVideoBean;

public interface GetHomePptDataView {
    public void getHomePptData(HomePptVideoBean homePptVideoBean);
    public void show();
    public void hide();
}
