/*
 * Holds WeChat OAuth token data: access and refresh tokens, the expiry value, openid, scope and
 * unionid.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class WeChatAuthData implements Serializable {

    public String access_token;
    public int expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;
}
