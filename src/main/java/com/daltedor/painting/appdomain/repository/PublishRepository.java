package com.daltedor.painting.appdomain.repository;

import java.util.List;

import rx.Observable;

/**
 * 包名: com.daltedor.painting.appdomain.repository
 *
 */
public interface PublishRepository {

    /**
     * 发布动态
     */
    public Observable<String> publishMoment(String userNo, List<String> strs, String content);

    /**
     *
     * @param userNo 用户id
     * @param strs 图片路径
     * @param content  宣言内容
     * @param topic    # 标签。
     * @param openStatus 标签开放状态：0不开放，1开放。
     * @return
     */
    public Observable<String> publishMoment(String userNo, List<String> strs, String content, String topic, int openStatus);

    /**
     * 发布作品
     */
    public Observable<String> publishHomeWork(String userNo, List<String> strs, long scourseId, String content);
}
