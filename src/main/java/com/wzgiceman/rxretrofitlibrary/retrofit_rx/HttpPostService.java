/*
 * Retrofit interface that declares the payment POST endpoints. They buy a VIP package, list the
 * packages, and query Alipay and WeChat payment results. Each method returns an RxJava Observable
 * of a BaseResultEntity that wraps the response data.
 */
package com.wzgiceman.rxretrofitlibrary.retrofit_rx;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.BaseResultEntity;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface HttpPostService {

    /**
     * 获取VIP支付信息
     *
     * @return
     */
    @POST("user/buyVip")
    Observable<BaseResultEntity<String>> getVipPayInfo(@Header("token") String token,
                                                       @Query("vipBuy") int vipBuy,
                                                       @Query("type") int type);

    /**
     * 获取VIP包
     * @param token
     * @return
     */
    @POST("vip/package")
    Observable<BaseResultEntity<VipInfoBean>> getVipPackage(@Header("token") String token);


    /**
     * 获取支付宝支付结果
     */
    @POST("alipayResult/app")
    Observable<BaseResultEntity<String>> getAliPayStatues(@Body RequestBody data);


    /**
     * 获取微信支付结果
     */
    @POST("order/result")
    Observable<BaseResultEntity<String>> getWechatPayStatues(@Query("orderCode") String orderCode);
}
