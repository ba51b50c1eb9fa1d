/*
 * Declares startup calls, including auto login and a version check, each returning an rx
 * Observable of String.
 */
package com.daltedor.painting.appdomain.repository;

import rx.Observable;

/**
 * 包名: com.daltedor.painting.appdomain.repository
 *
 */
public interface SplashRepository {

    public Observable<String> userAutoLogin(String data);

    public Observable<String> checkVersionUpdate();

    public Observable<String> collectCardActy();

}
