/*
 * Declares one share data call that returns an rx Observable of String.
 */
package com.daltedor.painting.appdomain.repository;

import rx.Observable;

/**
 * 包名: com.daltedor.painting.appdomain.repository
 *
 */
public interface ShareRepository {

    public Observable<String> getShareData(long data, String full, String url);
}
