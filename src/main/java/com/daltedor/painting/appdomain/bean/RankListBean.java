/*
 * Serializable holder for one ranked user's fruit count, nickname, photo url and id.
 */
package com.daltedor.painting.appdomain.bean;

import java.io.Serializable;

public class RankListBean implements Serializable{

    public int fruitCount;
    public String nickName;
    public String photoUrl;
    public String userId;
}
