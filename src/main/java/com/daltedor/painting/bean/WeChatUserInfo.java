/*
 * Holds a WeChat user's profile: location, avatar url, language, nickname, openid, an int sex code
 * and unionid.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class WeChatUserInfo implements Serializable {

    public String city;
    public String country;
    public String headimgurl;
    public String language;
    public String nickname;
    public String openid;
    public String province;
    public int sex;
    public String unionid;

}
