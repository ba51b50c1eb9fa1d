package com.daltedor.painting.appdomain.repository;

import rx.Observable;

/**
 * 包名: com.daltedor.painting.appdomain.repository
 *
 */
public interface MyCourseRepository {
    /**
     * 获取作品列表的的数据，用于分离出方法，简化包装方法
     * */
    public Observable<String> getMyCourseList(Integer data, int pageNo, String token);

    /**
     * 获取作品列表的的数据，用于分离出方法，简化包装方法
     * */
    public Observable<String> getMyCollectCourses(Integer data, int pageNo, String token);

    /**
     * 取消购买某门课程。
     * @param courseNo
     * @param token
     * @return
     */
    public Observable<String> cancelMyCourse(long courseNo, String token);

    /**
     * 取消收藏某门课程。
     * @param courseNo
     * @param token
     * @return
     */
    public Observable<String> deleteMyCourse(long courseNo, String token);
}
