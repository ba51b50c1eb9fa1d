/*
 * Serializable login result carrying a status code, a message and a YiXiuUser.
 */
package com.daltedor.painting.bean;

import com.daltedor.painting.appdata.entity.YiXiuUser;

import java.io.Serializable;

public class LoginDataBean implements Serializable{


    public int statusCode;

    public String message;

    /**
     * 返回用户数据
     */
    public YiXiuUser yiXiuUser;

    /**
     * Presets values so that an unfilled result still has a message and a non-null user.
     */
    public LoginDataBean() {
        statusCode = 200;
        message = "登录失败，请重试";
        yiXiuUser = new YiXiuUser();
    }
}
