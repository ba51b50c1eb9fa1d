package com.daltedor.painting.appdomain.repository;

import rx.Observable;

/**
 * 包名: com.daltedor.painting.appdomain.repository
 *
 */
public interface RegisterRepository {

    /**
     * 判断手机号是否可以注册
     */
    public Observable<String> isRegister(String cellphone);

    /**
     * 获取短信验证码
     */
    public Observable<String> getRegisterShortMsg(String cellphone);

    /**
     * 提交注册
     */
    public Observable<String> sendRegister(String cellphone, String shortMsg, String pwd);

}
