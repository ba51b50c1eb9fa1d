/*
 * Declares tutorial video and live course calls, each returning an rx Observable of String.
 */
package com.daltedor.painting.appdomain.repository;

import rx.Observable;

/**
 * 包名: com.daltedor.painting.appdomain.repository
 *
 */
public interface TurtorialRepository {

    public Observable<String> getVideoList(String token,  long courseId);

    /**
     * Takes no parameters, unlike the token-based calls beside it.
     */
    public Observable<String> coursePerDay();

    /**
     * 获取直播课程详情
     * @return
     */
    public Observable<String> getLiveCourseDetail(String token, long courseId);

    /**
     * 获取直播课程列表
     */
    public Observable<String> getLiveCourseList(String data);


}
