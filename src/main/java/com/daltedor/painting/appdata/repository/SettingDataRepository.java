package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.daltedor.painting.appdata.DataService.JsonCommonService;
import com.daltedor.painting.appdomain.repository.SettingRepository;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

/**
 * Settings: log out, bind phone, bind WeChat.
 */
public class SettingDataRepository implements SettingRepository {

    private Application application;

    @Inject
    public SettingDataRepository(Application application) {
        this.application = application;
    }

    private JsonCommonService service() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())  //将call转为rxjava后调用的Adapter
                .build();
        return retrofit.create(JsonCommonService.class);
    }

    private RequestBody jsonBody(Object json) {
        return RequestBody.create(MediaType.parse("application/json"), json.toString());
    }

    @Override
    public Observable<String> userLogOut(String data) {
        return service().exitLogin(data);
    }

    @Override
    public Observable<String> updateUserPhone(String data, String openId, String unionId, String phone) {
        // called as (phone, password, code, token)
        JSONObject json = new JSONObject();
        json.put("phone", data);
        json.put("password", openId);
        json.put("code", unionId);
        return service().bindPhone(phone, jsonBody(json));
    }

    @Override
    public Observable<String> updateUserweichat(String data, String openId, String unionId) {
        // called as (wechatId, wechatName, token); stored on the user's profile
        JSONObject json = new JSONObject();
        json.put("wechatId", data);
        json.put("wechatName", openId);
        return service().updateUserInfo(unionId, jsonBody(json));
    }
}
