/*
 * Serializable checkout line for one course: price, coupon discount, final price and the applied
 * coupon. Candidate coupons sit in a list that starts empty, and notuseCouponCome defaults to
 * false.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseGetDetailBean implements Serializable {

    public double price;
    public long userCouponId;
    public long courseId;
    public String name;
    public double finalPrice;
    public double couponDiscount;
    public int courseDegree;
    public String couponName;
    public boolean notuseCouponCome=false;

    public List<ConpouCanUseBean> canUseBeanList = new ArrayList<> ();
}
