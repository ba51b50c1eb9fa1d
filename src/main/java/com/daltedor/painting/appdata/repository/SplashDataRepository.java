/*
 * Forwards the start-up requests to the shared service, each returning the raw reply as a string
 * Observable; the version and activity checks take no arguments, so they need no token.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.daltedor.painting.appdomain.repository.SplashRepository;

import javax.inject.Inject;

import rx.Observable;

import static com.daltedor.painting.appdata.repository.JsonServices.service;

/**
 * Start-up requests: auto login, latest version, activity alert.
 */
public class SplashDataRepository implements SplashRepository {

    private Application application;

    @Inject
    public SplashDataRepository(Application application) {
        this.application = application;
    }

    @Override
    public Observable<String> userAutoLogin(String data) {
        return service().userAutoLogin(data);
    }

    /**
     * The service call takes no arguments, so no token or user data is sent.
     */
    @Override
    public Observable<String> checkVersionUpdate() {
        return service().fetchVersionUpdateInfo();
    }

    @Override
    public Observable<String> collectCardActy() {
        return service().collectCardActy();
    }
}
