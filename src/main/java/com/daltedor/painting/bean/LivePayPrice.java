/*
 * Serializable wrapper around a single price value of type double.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class LivePayPrice implements Serializable {

    /**
     * 只限普通用户和VIP用户，是什么价就返回什么
     */
    public double price;
}
