/*
 * Serializable user profile holder with public fields only. Identifiers and time fields such as
 * birthday, vipStart and vipEnd are longs, while age is kept as a string.
 */
package com.daltedor.painting.appdata.entity;

import java.io.Serializable;

public class YiXiuUser implements Serializable {
    public String token;
    public int type;
    public long birthday;
    public long userId;
    public String nickName;
    public int sex;
    public String avatar;
    public String introduce;
    public int vip;
    public long vipStart;
    public long vipEnd;
    public String age;
    public String province;
    public String city;

    public String wechatId;
    public String wechatName;

    public String userName;

}
