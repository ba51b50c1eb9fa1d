/*
 * Serializable member entry: a user id number and an avatar string.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class JoinListBean implements Serializable {

    /**
     * id
     */
    public long  user;

    /**
     * 头像
     */
    public String avatar;

}
