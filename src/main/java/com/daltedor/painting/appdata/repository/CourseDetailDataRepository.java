/*
 * Forwards the course detail, ranking, purchase, payment, coupon and activity-card calls to the
 * shared JSON service, each returning the raw reply string. A few methods choose between two
 * endpoints from an argument: load-more ranking, and purchase with or without a coupon. Others
 * build a JSON body, for sending a comment or forwarding payment result fields. The rest pass
 * through with the token moved first.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.daltedor.painting.appdomain.repository.CourseDetailRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

import static com.daltedor.painting.appdata.repository.JsonServices.service;
import static com.daltedor.painting.appdata.repository.JsonServices.jsonBody;

/**
 * Course detail page and its tabs (catalog, comments, student works), course purchase and
 * payment results, coupons, PK ranking and activity cards.
 */
public class CourseDetailDataRepository implements CourseDetailRepository {

    private Application application;

    @Inject
    public CourseDetailDataRepository(Application application) {
        this.application = application;
    }

    @Override
    public Observable<String> getCourseDetailBriefData(String data, long courseId) {
        return service().getCourseDetailInfo(data, courseId);
    }

    @Override
    public Observable<String> getCourseDetailCataLogData(long courseId, String token) {
        // the caller treats the reply as "course joined"
        return service().courseJoin(token, courseId);
    }

    @Override
    public Observable<String> getRankListData(String data, long activityId, boolean isAsc, boolean isLoadMore) {
        // called as (token, borderId, mine, isLoadMore)
        if (isLoadMore)
            return service().getRankListData(data, activityId, isAsc);
        // The first page sends no borderId. A load-more call above adds activityId as the borderId
        // to continue after.
        return service().getRankListData(data, isAsc);
    }

    /**
     * pageNo is an Integer and may be null; it is forwarded unchanged.
     */
    @Override
    public Observable<String> getCourseAppraiseData(long courseId, Integer pageNo, String token) {
        return service().getCourseAppraiseData(token, courseId, pageNo);
    }

    @Override
    public Observable<String> sendJoinCourseData(long courseId, String type, String data) {
        // called as (courseId, comment text, token)
        JSONObject json = new JSONObject();
        // The body is {"course": courseId, "content": text}. The token travels separately as the
        // service's first argument.
        json.put("course", courseId);
        json.put("content", type);
        return service().courseSendMessage(data, jsonBody(json));
    }

    /**
     * The arguments are rearranged into the service's order: token, homework id, borderId, page
     * size.
     */
    @Override
    public Observable<String> getStudentWorksList(Integer userId, int pageNo, long courseId, String token) {
        // called as (borderId, pageSize, homework id, token): the works of one catalog homework
        return service().getStudentWorksList(token, courseId, userId, pageNo);
    }

    @Override
    public Observable<String> buyCourse(String token, long activityId, int priceId, long userId) {
        // called as (token, courseId, pay type, userCouponId)
        if (userId > 0)
            return service().buyCourse(token, activityId, priceId, userId);
        // Reached when the coupon id is 0 or less. A positive id above selects the endpoint that
        // also takes the coupon.
        return service().buyCourseNocoupon(token, activityId, priceId);
    }

    @Override
    public Observable<String> getVideoListData(long courseId, String token) {
        // The trailing true is a fixed flag always sent with this request.
        return service().getVideoListData(token, courseId, true);
    }

    @Override
    public Observable<String> weachetPay(String data, int courseId, int price) {
        // called as (token, vip package id, pay type)
        return service().getVipPayInfo(data, courseId, price);
    }

    @Override
    public Observable<String> getPayStatues(String data, double price) {
        // data is the order code
        return service().getPayStatues(data);
    }

    @Override
    public Observable<String> getAliPayStatuesDetail(Map<String, String> map) {
        // fastjson serializes the result map to one JSON object string, each entry becoming a
        // string field, and that string is posted as the body.
        return service().getAliPayStatuesDetail(jsonBody(JSON.toJSONString(map)));
    }

    /**
     * The long share type is narrowed to int before it is sent.
     */
    @Override
    public Observable<String> pkDescriptionShare(String data, long pkId, String currentContent) {
        // pkId is the share type
        return service().pkRankShare(data, (int) pkId);
    }

    @Override
    public Observable<String> getRankPkVote(String data, long activityId) {
        return service().getRankPkVote(data, activityId);
    }

    @Override
    public Observable<String> getCard(String data) {
        return service().getCard(data);
    }

    @Override
    public Observable<String> getCardShare(String data, long id) {
        // data is the share model
        return service().getCardShare(data, id);
    }

    @Override
    public Observable<String> getCourseCollect(String token, long courseId) {
        return service().getCourseCollect(token, courseId);
    }

    @Override
    public Observable<String> getCourseUnCollect(String token, long courseId) {
        return service().getCourseUnCollect(token, courseId);
    }

    @Override
    public Observable<String> getpayDetail(long orderId, String token) {
        return service().getpayDetail(token, orderId);
    }

    @Override
    public Observable<String> actvityDetail(long activityId) {
        return service().actvityDetail(activityId);
    }

    @Override
    public Observable<String> actvityCard(String data) {
        return service().actvityCard(data);
    }

    @Override
    public Observable<String> actvitygiveCard(String data, long billId) {
        return service().actvitygiveCard(data, billId);
    }

    @Override
    public Observable<String> deleteItem(long id, String token) {
        return service().deleteProduction(token, id);
    }

    @Override
    public Observable<String> sendPraise(long id, String token) {
        return service().praiseProduction(token, id);
    }

    /**
     * The arguments pass straight through in the same order.
     */
    @Override
    public Observable<String> getCanUseCoupton(String token, int orderType, int orderPrice) {
        // called as (token, enable, courseDegree)
        return service().getCanUseCoupton(token, orderType, orderPrice);
    }
}
