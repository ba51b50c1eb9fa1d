package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.daltedor.painting.appdata.DataService.JsonCommonService;
import com.daltedor.painting.appdomain.repository.RegisterRepository;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

/**
 * Registration by phone number: check, SMS code, submit.
 */
public class RegisterDataRepository implements RegisterRepository {

    private Application application;

    @Inject
    public RegisterDataRepository(Application application) {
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
    public Observable<String> isRegister(String cellphone) {
        return service().validateRegister(cellphone);
    }

    @Override
    public Observable<String> getRegisterShortMsg(String cellphone) {
        return service().getValidateCode(cellphone);
    }

    @Override
    public Observable<String> sendRegister(String cellphone, String shortMsg, String pwd) {
        // called as (code, phone, password)
        JSONObject json = new JSONObject();
        json.put("phone", shortMsg);
        json.put("password", pwd);
        json.put("code", cellphone);
        return service().sendRegister(jsonBody(json));
    }
}
