/*
 * Turns registration and login server replies into beans. org.json reads the status fields and
 * fastjson maps nested objects onto YiXiuUser or RegisterBean. Each method catches its own
 * exceptions, prints the stack trace and returns a usable default: a blank bean, or false.
 */
package com.daltedor.painting.mapper;

import com.alibaba.fastjson.JSON;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.bean.LoginDataBean;
import com.daltedor.painting.bean.RegisterBean;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * 注册数据的DataMapper
 */
public class RegisterDataMapper extends BaseModelDataMapper{

    @Inject
    public RegisterDataMapper() {

    }


    public YiXiuUser parseUserInfo(JSONObject data) {
        YiXiuUser yiXiuUser = new YiXiuUser();

        try {
            // If fastjson throws, the assignment never happens and the blank YiXiuUser made above
            // is returned. A null data also lands here, because data.toString() throws.
            yiXiuUser = JSON.parseObject(data.toString(), YiXiuUser.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return yiXiuUser;
    }

    public LoginDataBean parseLoginInfo(String s) {
        LoginDataBean loginDataBean = new LoginDataBean();
        try {
            // statusCode and message are set before the nested parse, so a failure in the user
            // part still returns them. Missing keys give 0 and an empty message through optInt and
            // optString.
            JSONObject objectAll = new JSONObject(s);
            loginDataBean.statusCode = objectAll.optInt("statusCode");
            loginDataBean.message = objectAll.optString("message");
            String dataString = objectAll.optString("data");
            YiXiuUser yiXiuUser = JSON.parseObject(dataString, YiXiuUser.class);
            loginDataBean.yiXiuUser = yiXiuUser;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return loginDataBean;
    }

    /**
     * Returns true only when the reply parses and its "success" field reads as true. A missing key
     * or malformed text gives false.
     */
    public boolean validateCodeSendResult(String s) {
        boolean success = false;
        try {
            JSONObject jsonObject = new JSONObject(s);
            success = jsonObject.optBoolean("success");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    public RegisterBean parseRegisterInfo(String s) {
        RegisterBean registerBean = new RegisterBean();
        try {
            registerBean = JSON.parseObject(s, RegisterBean.class);
            // Together with the catch, this means callers never get null. Either the parse result
            // replaces the default, or the default stays.
            if (registerBean == null) {
                registerBean = new RegisterBean();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return registerBean;
    }
}
