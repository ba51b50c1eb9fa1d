/*
 * One callback receiving a list of ConpouCanUseBean for rendering.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.ConpouCanUseBean;

import java.util.List;

public interface GetCouponNouseView {
    public void rengenderGetCouNouseBean(List<ConpouCanUseBean> conpouCanUseBeanList);
}
