/*
 * Serializable holder for an order's goods ids string and the buyer's name, phone, email,
 * addresses and payment field.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class UserOrderInforBean implements Serializable {
    //order，商品ID，可能是多个Goods ID[200001,1005,4000,20,5000],
    public String order;
    //姓名
    public String userName;
    //电话
    public String userPhone;
    //邮箱
    public String userEmail;
    //地址
    public String userAdress;
    //详情地址
    public String userDetailAdress;
    //支付宝地址
    public String aliPayMap;
}
