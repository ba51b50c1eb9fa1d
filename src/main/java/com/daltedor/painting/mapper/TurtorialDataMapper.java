/*
 * Parses the tutorial screen's login-style reply into a LoginDataBean. It reads the status and
 * message with org.json and the user with fastjson, and it keeps whatever was set before an
 * exception.
 */
package com.daltedor.painting.mapper;

import com.alibaba.fastjson.JSON;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.bean.LoginDataBean;

import org.json.JSONObject;

/**
 * Holds no state. Its single method matches the login parsing in the settings and register
 * mappers.
 */
public class TurtorialDataMapper extends BaseModelDataMapper {

    public LoginDataBean parseLoginInfo(String json) {
        LoginDataBean loginDataBean = new LoginDataBean();
        try {
            JSONObject objectAll = new JSONObject(json);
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
}
