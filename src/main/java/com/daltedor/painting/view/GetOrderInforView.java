/*
 * A single callback receiving a GetOrderInforDataBean.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.GetOrderInforDataBean;

public interface GetOrderInforView {
    public void getOrderInforData(GetOrderInforDataBean orderInforDataBean);
}
