/*
 * Declares classify fragment calls, each returning an rx Observable of String.
 */
package com.daltedor.painting.appdomain.repository;

import rx.Observable;

/**
 * 包名: com.daltedor.painting.appdomain.repository
 *
 */
public interface ClassifyFragRepository {
    /**
     * 获取 ClassifyFrag  的数据，用于分离出方法，简化包装方法
     * */
    public Observable<String> getClassifyFragData(String data);

    public Observable<String> getMymessage(int pageNo);//获取我的消息

    /**
     * userId is a boxed Integer while data is a plain int.
     */
    public Observable<String> getCourseFragInfo(Integer userId, int data);//获取课程推送信息
}
