/*
 * Declares logout and user update calls, each returning an rx Observable of String.
 */
package com.daltedor.painting.appdomain.repository;

import rx.Observable;

/**
 * 包名: com.daltedor.painting.appdomain.repository
 *
 */
public interface SettingRepository {
    /**
     * 执行登出操作
     */
    public Observable<String> userLogOut(String data);


    /**
     * Takes the same openId and unionId as updateUserweichat, plus a phone.
     */
    public Observable<String> updateUserPhone(String data, String openId, String unionId, String phone);

    public Observable<String> updateUserweichat(String data, String   openId, String unionId);
}
