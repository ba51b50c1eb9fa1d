/*
 * Serializable price entry with an id and a nickname.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class LivePriceBean implements Serializable{

    public double price;
    public long id;
    public String nickName;
}
