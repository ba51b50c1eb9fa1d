/*
 * Serializable pair of lists, course checkout details and usable coupons, both starting empty.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CouponFinshBean implements Serializable {

    public List<CourseGetDetailBean> courseGetDetailBeanList = new ArrayList<> ();
    public List<ConpouCanUseBean> conpouCanUseBeanList = new ArrayList<> ();
}
