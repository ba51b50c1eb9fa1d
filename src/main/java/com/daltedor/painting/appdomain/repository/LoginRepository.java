package com.daltedor.painting.appdomain.repository;

import rx.Observable;

/**
 * 包名: com.daltedor.painting.appdomain.repository
 *
 */
public interface LoginRepository {

    /**
     * 用户登录
     */
    public Observable<String> userLogin(String phone, int type, String content);

    /**
     * 用户微信登录
     */
    public Observable<String> wechatLogin(String openId, String unionId, String nickName, String icon, String phone);

    /**
     * 第三方登录
     */
    public Observable<String> thirdPartyLogin(int type, String openId, int sex, String icon, String nickName, String phone, String token);

    /**
     * 请求微信token
     */
    public Observable<String> fetchWeChatInfo(String appid, String secret, String code, String grant_type);

    /**
     * 请求微信用户信息
     */
    public Observable<String> fetchWeChatUserInfo(String access_token, String openid);

}
