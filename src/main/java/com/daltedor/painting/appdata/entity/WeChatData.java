/*
 * Non-serializable pair of a code string and a boolean flag, both set only through the
 * constructor.
 */
package com.daltedor.painting.appdata.entity;

public class WeChatData {
    public String code;
    public boolean weixin;

    public WeChatData(String code,boolean weixin){
        this.code = code;
        this.weixin = weixin;
    }
}
