/*
 * Parses replies for the user info screen into CommonBean, YiXiuUser or a send-result flag. Only
 * the flag method catches exceptions; the other two let parse errors reach the caller.
 */
package com.daltedor.painting.mapper;

import com.alibaba.fastjson.JSON;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.bean.CommonBean;

import javax.inject.Singleton;

import org.json.JSONObject;

/**
 * 我的界面的DataMapper
 */
@Singleton
public class UserInfoDataMapper {

    /**
     * Malformed text throws to the caller. A null parse result is replaced by an empty CommonBean,
     * so this never returns null.
     */
    public CommonBean parseValue(String json) {

        CommonBean commonBean = JSON.parseObject(json, CommonBean.class);
        if (commonBean == null) {
            commonBean = new CommonBean();
        }

        return commonBean;
    }

    public YiXiuUser parseUserValue(String userInfo) {
        // Returns fastjson's result directly, with no default object and no exception handling.
        return JSON.parseObject(userInfo, YiXiuUser.class);
    }


    /**
     * Gives true only when the text parses and "success" is true. Missing keys or parse errors
     * give false.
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
}
