/*
 * Turns settings actions into service calls and returns each raw reply as a string Observable; the
 * bind-phone and WeChat updates first build a JSON body for jsonBody.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;

import com.daltedor.painting.appdomain.repository.SettingRepository;

import javax.inject.Inject;

import rx.Observable;

import static com.daltedor.painting.appdata.repository.JsonServices.service;
import static com.daltedor.painting.appdata.repository.JsonServices.jsonBody;

/**
 * Settings: log out, bind phone, bind WeChat.
 */
public class SettingDataRepository implements SettingRepository {

    private Application application;

    @Inject
    public SettingDataRepository(Application application) {
        this.application = application;
    }

    @Override
    public Observable<String> userLogOut(String data) {
        return service().exitLogin(data);
    }

    /**
     * The keys take data, openId and unionId in that order, while the last parameter, holding the
     * token, becomes bindPhone's first argument.
     */
    @Override
    public Observable<String> updateUserPhone(String data, String openId, String unionId, String phone) {
        // called as (phone, password, code, token)
        JSONObject json = new JSONObject();
        json.put("phone", data);
        json.put("password", openId);
        json.put("code", unionId);
        return service().bindPhone(phone, jsonBody(json));
    }

    /**
     * Only wechatId and wechatName go out, through the same profile-update call that
     * UserCenterFragDataRepository.updateUserInfo sends a fuller body to; unionId carries the
     * token.
     */
    @Override
    public Observable<String> updateUserweichat(String data, String openId, String unionId) {
        // called as (wechatId, wechatName, token); stored on the user's profile
        JSONObject json = new JSONObject();
        json.put("wechatId", data);
        json.put("wechatName", openId);
        return service().updateUserInfo(unionId, jsonBody(json));
    }
}
