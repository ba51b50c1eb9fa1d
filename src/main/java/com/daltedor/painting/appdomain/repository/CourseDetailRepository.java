/*
 * Declares the calls behind course detail screens. These cover the brief, catalog, appraisals,
 * videos and student works, rankings and pk votes, payments and pay details, cards, collecting and
 * uncollecting, comment deletion, praise and usable coupons. Each method returns an rx Observable
 * of String, so results reach callers as unparsed Strings through subscription.
 */
package com.daltedor.painting.appdomain.repository;

import java.util.Map;

import rx.Observable;

/**
 * 包名: com.daltedor.painting.appdomain.repository
 *
 */
public interface CourseDetailRepository {

    /**
     * 获取作品详情的数据，用于分离出方法，简化包装方法
     */
    public Observable<String> getCourseDetailBriefData(String data, long courseId);


    /**
     * 获取作品详情的数据，用于分离出方法，简化包装方法
     */
    public Observable<String> getCourseDetailCataLogData(long courseId, String token);

    /**
     * isAsc and isLoadMore are separate flags, so a caller chooses sort order and the load-more
     * mode independently.
     */
    public Observable<String> getRankListData(String data, long activityId, boolean isAsc, boolean isLoadMore);

    /**
     * 获取作品详情的数据，用于分离出方法，简化包装方法
     */
    public Observable<String> getCourseAppraiseData(long courseId, Integer pageNo, String token);

    public Observable<String> sendJoinCourseData(long courseId, String type, String data);

    /**
     * 获取作品详情的数据，用于分离出方法，简化包装方法
     */
    public Observable<String> getStudentWorksList(Integer userId, int pageNo, long courseId, String token);

    public Observable<String> buyCourse(String token, long activityId,int priceId,long userId);//购买课程

    /**
     * 获取作品详情的数据，用于分离出方法，简化包装方法
     */
    public Observable<String> getVideoListData(long courseId, String token);

    /**
     * courseId and price are ints here, while getPayStatues takes its price as a double.
     */
    public Observable<String> weachetPay(String data, int courseId,int price);//微信支付

    public Observable<String> getPayStatues(String data, double price);//获取aplipay支付信息

    /**
     * Takes a Map of String keys to String values rather than fixed parameters.
     */
    public Observable<String> getAliPayStatuesDetail(Map<String, String> map);//获取aplipay支付信息详情

    public Observable<String> pkDescriptionShare(String data, long pkId, String currentContent);//pk描述的分享

    public Observable<String> getRankPkVote(String data, long activityId);//获取pk赛的投票信息

    public Observable<String> getCard(String data);//获取卡卷

    public Observable<String> getCardShare(String data, long id);

    /**
     * Pairs with getCourseUnCollect, and both take token and courseId in the same order.
     */
    public Observable<String> getCourseCollect(String token, long courseId);

    public Observable<String> getCourseUnCollect(String token, long courseId);//取消收藏

    public Observable<String> getpayDetail(long orderId,String token);//获取支付信息

    public Observable<String> actvityDetail(long activityId);

    public Observable<String> actvityCard(String data);

    public Observable<String> actvitygiveCard(String data,long billId);

    public Observable<String> deleteItem(long id, String token);//删除某人的评论

    public Observable<String> sendPraise(long id, String token);//点赞

    /**
     * orderType and orderPrice are plain ints.
     */
    public Observable<String> getCanUseCoupton(String token,int orderType,int orderPrice);//获取优惠券列表

}
