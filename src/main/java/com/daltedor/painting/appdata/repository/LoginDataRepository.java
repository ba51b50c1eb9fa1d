/*
 * Handles login requests. Phone login and WeChat login post JSON bodies to the app API through the
 * shared service, and third-party login forwards its arguments. The two WeChat OAuth calls go to
 * WeChat's own host through a separate Retrofit. All replies come back as raw strings.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.daltedor.painting.appdata.DataService.JsonCommonService;
import com.daltedor.painting.appdomain.repository.LoginRepository;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

import static com.daltedor.painting.appdata.repository.JsonServices.service;
import static com.daltedor.painting.appdata.repository.JsonServices.jsonBody;

/**
 * Login by phone and password, WeChat login, and the WeChat OAuth calls.
 */
public class LoginDataRepository implements LoginRepository {

    private Application application;

    @Inject
    public LoginDataRepository(Application application) {
        this.application = application;
    }

    @Override
    public Observable<String> userLogin(String phone, int type, String content) {
        // The body carries the phone, the password and the numeric login type as three top-level
        // keys.
        JSONObject json = new JSONObject();
        json.put("phone", phone);
        json.put("password", content);
        json.put("type", type);
        return service().sendLogin(jsonBody(json));
    }

    @Override
    public Observable<String> wechatLogin(String openId, String unionId, String nickName, String icon, String phone) {
        // called as (nickName, openId, avatar, sex, unionId)
        JSONObject json = new JSONObject();
        // Each value is stored under the key for its position in the caller order above, not under
        // its own parameter name.
        json.put("nickName", openId);
        json.put("openId", unionId);
        json.put("avatar", nickName);
        json.put("sex", icon);
        json.put("unionId", phone);
        return service().wechatLogin(jsonBody(json));
    }

    /**
     * The arguments are forwarded to the service in the order received.
     */
    @Override
    public Observable<String> thirdPartyLogin(int type, String openId, int sex, String icon, String nickName, String phone, String token) {
        // called as (accountType, avatar, sex, showName, accessToken, scope, openId)
        return service().thirdPartyLogin(type, openId, sex, icon, nickName, phone, token);
    }

    @Override
    public Observable<String> fetchWeChatInfo(String appid, String secret, String code, String grant_type) {
        // Sends appid, secret, code and grant type to WeChat's host and returns the reply
        // unparsed.
        return weChatService().fetchWeChatData(appid, secret, code, grant_type);
    }

    @Override
    public Observable<String> fetchWeChatUserInfo(String access_token, String openid) {
        // Sends the access token and openid to WeChat's host and returns the reply unparsed.
        return weChatService().getWeChatUserInfo(access_token, openid);
    }

    // the /sns/* paths are WeChat's open API
    private JsonCommonService weChatService() {
        // Only the scalars converter is added, so replies must be declared as String. A new
        // instance is built on every call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.weixin.qq.com/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(JsonCommonService.class);
    }
}
