package com.daltedor.painting.appdomain.repository;

import rx.Observable;

/**
 * 粉丝关注
 */
public interface FollowRepository {
    /**
     * 关注用户
     * @param userNo
     * @return
     */
    public Observable<String> doFollowFrinds(long userNo, String loginUserId);

    /**
     * 取消关注用户
     * @param userNo
     * @return
     */
    public Observable<String> cancelFollowFrinds(long userNo, String loginUserId);
}
