/*
 * Serializable course or filter entry: id, title, value, nullable borderId, poster, student count,
 * price, VIP price and degree.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class ClassFixBean implements Serializable {

    public int id;
    public String title;
    public String value;
    public Integer borderId;
    public String poster;
    public int studentNumber;
    public double price;
    public double vipPrice;
    public int degree;

}
