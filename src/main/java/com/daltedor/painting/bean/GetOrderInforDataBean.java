/*
 * Serializable public-field record of one ordinary user's order: status, code, title, buyer name
 * and phone, price and purchase time.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

/**
 * 普通用户订单信息实体类
 */
public class GetOrderInforDataBean implements Serializable{

    /**
     * 订单状态
     */
    public String status;

    public String code;

    public String title;

    public String username;

    public String phone;

    /**
     * 课程价格
     */
    public double price;

    /**
     * 购买上课时间
     */
    public long purchaseTime;


}
