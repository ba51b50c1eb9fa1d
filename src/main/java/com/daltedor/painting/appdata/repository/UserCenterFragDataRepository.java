/*
 * Gathers every request of the Me tab and the pages sharing its presenter, each forwarded to the
 * shared service with the raw reply returned as a string Observable. Most methods pass their
 * arguments in order; a few add fixed values, such as the true in getUserHomePage and the pay type
 * in getTipPayed. updateUserInfo, getOrderAddress and getSaleBookSubmitComment build JSON bodies
 * here, filling keys by the callers' argument positions rather than by parameter names, while
 * getAliPayStatues and movieUpload pass caller-supplied JSON text to jsonBody.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;

import com.daltedor.painting.appdomain.repository.UserCenterFragRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import static com.daltedor.painting.appdata.repository.JsonServices.service;
import static com.daltedor.painting.appdata.repository.JsonServices.jsonBody;

/**
 * "Me" tab and the pages sharing its presenter: home page, works, sale books, live-course room,
 * check-in upload, tips, orders and payments.
 */
public class UserCenterFragDataRepository implements UserCenterFragRepository {

    private Application application;

    @Inject
    public UserCenterFragDataRepository(Application application) {
        this.application = application;
    }

    /**
     * The third argument is always true; a caller can't choose another value through this method.
     */
    @Override
    public Observable<String> getUserHomePage(String data, long userId) {
        // the own home page
        return service().getUserPageinfo(data, userId, true);
    }

    /**
     * Goes to the service's getDynamicListed call with the token and id unchanged.
     */
    @Override
    public Observable<String> getProductionList(String token, long id) {
        return service().getDynamicListed(token, id);
    }

    /**
     * Same call as SearchDataRepository.getOrderCode.
     */
    @Override
    public Observable<String> getPayStatues(String mobileClient) {
        return service().getPayStatues(mobileClient);
    }

    @Override
    public Observable<String> getPrisePrice() {
        return service().getPrisePrice();
    }

    /**
     * Sends the work-praise call; sendProductionPraise and dynamicPraise below both use the
     * dynamic-praise call instead.
     */
    @Override
    public Observable<String> praiseProduction(String token, long productionId) {
        return service().praiseProduction(token, productionId);
    }

    @Override
    public Observable<String> deleteProduction(String token, long productionId) {
        return service().deleteProduction(token, productionId);
    }

    @Override
    public Observable<String> deleteLiveCourse(String token, long productionId) {
        // productionId is the content id
        return service().deleteLiveCourse(token, productionId);
    }

    @Override
    public Observable<String> liveCourseFinish(String token, long productionId) {
        return service().liveCourseFinish(token, productionId);
    }

    /**
     * The string goes to jsonBody as is, so it must already be JSON text; nothing is parsed or
     * checked here.
     */
    @Override
    public Observable<String> getAliPayStatues(String token) {
        // token is the Alipay result as JSON text
        return service().getAliPayStatuesDetail(jsonBody(token));
    }

    /**
     * orderId holds the course id and priceId the pay type, passed on in that order to the
     * no-coupon purchase call.
     */
    @Override
    public Observable<String> getPayInforDetail(String token, long orderId, int priceId) {
        // called as (token, courseId, pay type)
        return service().buyCourseNocoupon(token, orderId, priceId);
    }

    /**
     * Like getAliPayStatues, the check-in text goes to jsonBody unparsed, with the token as the
     * first argument.
     */
    @Override
    public Observable<String> movieUpload(String token, String dirPath) {
        // dirPath is the check-in as JSON text
        return service().movieUpload(token, jsonBody(dirPath));
    }

    @Override
    public Observable<String> getLiveCourseRead(String token, long id, long lessonId) {
        // called as (token, courseId, contentId)
        return service().getLiveCourseRead(token, id, lessonId);
    }

    @Override
    public Observable<String> getLiveCourseContent(String token, long lessonId) {
        return service().getLiveCourseContent(token, lessonId);
    }

    @Override
    public Observable<String> updateUserInfo(String token, long userId, String nickName, int sex, String headPic, String signature, String city, String birthday) {
        // called as (token, birthday, avatar, sex, nickName, introduce, province, city);
        // an empty nickname is left out so the current one is kept
        JSONObject json = new JSONObject();
        // Keys are filled by position, not name: e.g. (token, B, url, 1, "", intro, p, c) sends
        // avatar url, sex 1, birthday B, province p, introduce intro and city c, with no nickName.
        json.put("avatar", nickName);
        // Only the exact empty string is skipped; a null or blank headPic still reaches put.
        if (!"".equals(headPic))
            json.put("nickName", headPic);
        json.put("sex", sex);
        json.put("birthday", userId);
        json.put("province", city);
        json.put("introduce", signature);
        json.put("city", birthday);
        return service().updateUserInfo(token, jsonBody(json));
    }

    /**
     * Goes to the dynamic-praise call, exactly as dynamicPraise below does.
     */
    @Override
    public Observable<String> sendProductionPraise(long checkId, String token) {
        return service().dynamicPraise(token, checkId);
    }

    @Override
    public Observable<String> getCodeJoinData(String token, long courseId, String codeNo) {
        return service().getCodeJoinData(token, courseId, codeNo);
    }

    /**
     * type and time go on unchanged; filePath is sent as a plain argument, and nothing is read
     * from disk here.
     */
    @Override
    public Observable<String> getiveCourseUpload(String token, String filePath, long courseId, int type, int time) {
        // filePath is the content (text, or voice/image url)
        return service().getiveCourseUpload(token, filePath, courseId, type, time);
    }

    /**
     * tipPay below sends the same token, course and price without this type argument.
     */
    @Override
    public Observable<String> getTipPayed(String token, long courseId, double price) {
        // tips are paid with WeChat (type 1)
        return service().getTipPayed(token, courseId, price, 1);
    }

    @Override
    public Observable<String> tipPay(String token, long courseId, double price) {
        return service().tipPay(token, courseId, price);
    }

    @Override
    public Observable<String> getLiveCourseShare(String token, long shareId) {
        return service().getLiveCourseShare(token, shareId);
    }

    @Override
    public Observable<String> dynamicPraise(String token, long checkId) {
        return service().dynamicPraise(token, checkId);
    }

    @Override
    public Observable<String> shareCoursePublish(String token, long uid) {
        return service().shareCoursePublish(token, uid);
    }

    @Override
    public Observable<String> getShareData(String data, long id, String content) {
        // content is the share model
        return service().shareData(data, id, content);
    }

    @Override
    public Observable<String> getOrderAddress(String token, String orderId, String orderNo, String name, String address, String currentCode, String city, String area) {
        // called as (token, name, phone, district, address, postCode, orderCode, result)
        JSONObject json = new JSONObject();
        // Keys follow argument position: orderId fills name, orderNo phone, name district,
        // currentCode postCode, city orderCode and area result; only address matches its key.
        json.put("name", orderId);
        json.put("phone", orderNo);
        json.put("district", name);
        json.put("address", address);
        json.put("postCode", currentCode);
        json.put("orderCode", city);
        json.put("result", area);
        return service().getOrderAdress(token, jsonBody(json));
    }

    @Override
    public Observable<String> deleteBookPaintComment(String token, long guessLikeId) {
        return service().deleteBookPaintComment(token, guessLikeId);
    }

    @Override
    public Observable<String> bookVideoShare(String token, long courseId) {
        return service().bookVideoShare(token, courseId);
    }

    @Override
    public Observable<String> bookShare(String token, long courseId) {
        return service().bookShare(token, courseId);
    }

    @Override
    public Observable<String> getSaleBookCatalog(String token, long courseId) {
        return service().getSaleBookCatalog(courseId);
    }

    /**
     * isShare picks the overload: true sends scorl as the border id for a further page, false
     * calls the two-argument form for the first page.
     */
    @Override
    public Observable<String> getSaleBookDetail(long data, String token, int scorl, boolean isShare) {
        // called as (courseId, token, borderId, isLoadMore); the first page has no borderId
        if (isShare)
            return service().getSaleBookDetail(token, data, scorl);
        return service().getSaleBookDetail(token, data);
    }

    @Override
    public Observable<String> getSaleBookSubmitComment(String token, String contentId, List<String> commontId, long courseId) {
        // called as (token, text, picture urls, courseId)
        JSONObject json = new JSONObject();
        json.put("course", courseId);
        json.put("content", contentId);
        // The list is stored as given, so the URLs go out as a JSON array.
        json.put("pictures", commontId);
        return service().getSaleBookSubmitComment(token, jsonBody(json));
    }

    @Override
    public Observable<String> getSaleBookVideoDetail(String token, long contentId, int type) {
        return service().getSaleBookVideoDetail(token, contentId, type);
    }
}
