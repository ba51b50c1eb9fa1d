/*
 * Runs the phone sign-up steps against the shared service: an is-registered check, an SMS code
 * request, then the submit, each returning the raw reply as a string Observable; only the submit
 * builds a JSON body.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;

import com.daltedor.painting.appdomain.repository.RegisterRepository;

import javax.inject.Inject;

import rx.Observable;

import static com.daltedor.painting.appdata.repository.JsonServices.service;
import static com.daltedor.painting.appdata.repository.JsonServices.jsonBody;

/**
 * Registration by phone number: check, SMS code, submit.
 */
public class RegisterDataRepository implements RegisterRepository {

    private Application application;

    @Inject
    public RegisterDataRepository(Application application) {
        this.application = application;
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
        // The keys, not the parameter names, decide what is sent: shortMsg carries the phone and
        // cellphone the code, per the call order above.
        json.put("phone", shortMsg);
        json.put("password", pwd);
        json.put("code", cellphone);
        return service().sendRegister(jsonBody(json));
    }
}
