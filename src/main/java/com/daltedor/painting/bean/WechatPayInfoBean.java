/*
 * Holds the fields that start a WeChat payment: app and partner ids, prepay id, nonce, timestamp,
 * signature and order code.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class WechatPayInfoBean implements Serializable {
    public String appid;
    public String noncestr;
    public String orderCode;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;

}
