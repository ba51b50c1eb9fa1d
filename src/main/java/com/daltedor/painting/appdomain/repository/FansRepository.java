/*
 * Declares fan and following list calls plus follow and cancel follow, each returning an rx
 * Observable of String.
 */
package com.daltedor.painting.appdomain.repository;

import rx.Observable;

/**
 * 包名: com.daltedor.painting.appdomain.repository
 *
 */
public interface FansRepository {
    /**
     * Shares its full parameter list with getCondListData.
     */
    public Observable<String> getFansListData(Integer scorl, int pageNo, String token, long loginUserId, String optFlag);//获取粉丝列表

    public Observable<String> getCondListData(Integer scorl, int pageNo, String token, long loginUserId, String optFlag);//获取关注列表

    public Observable<String> doFollowFrinds(long loginUserId, String token);//关注用户

    public Observable<String> cancelFollowFrinds(long loginUserId, String token);//取消关注用户
}
