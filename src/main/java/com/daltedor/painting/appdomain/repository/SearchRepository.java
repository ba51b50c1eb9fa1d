package com.daltedor.painting.appdomain.repository;

import rx.Observable;

/**
 * 包名: com.daltedor.painting.appdomain.repository
 *
 */
public interface SearchRepository {

    /**
     * 获取订单号
     */
    public Observable<String> getOrderCode(String mobileClient, String userNo);

    /**
     * 检测直播课程
     */
    public Observable<String> getLiveCourseDetail(long courseId, String token);

    /**
     * 获取是否加入班级
     */
    public Observable<String> getIsJoinCourseDetail(long courseId, String token);

    /**
     * 获取邀请数据
     * @return
     */
    public Observable<String> getInvatationDialogData(long courseId, String token);

    /**
     * 获取搜索到的数据列表
     * @return
     */
    public Observable<String> getCourseDetailData(Integer imageId, String token, String message);

    /**
     * 获取搜索到的数据列表
     * @return
     */
    public Observable<String> getClassifyDetailData(Integer imageId, String token, String message);

    /**
     * 直播课程支付
     * @return
     */
    public Observable<String> liveCoursePay(String message, long courseId);

    /**
     * 获取搜索到的用户列表同时关注该用户
     * @return
     */
    public Observable<String> addConcer(long imageId, String token);


}
