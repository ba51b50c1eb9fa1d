/*
 * Serializable praise entry: the praising user's id and avatar.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class PostPraiseBean implements Serializable{

    /**
     * userId = 0
     * avatar = 头像
     */
    public long userId;
    public String avatar;

}
