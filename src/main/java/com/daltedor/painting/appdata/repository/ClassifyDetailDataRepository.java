/*
 * Maps the course-list, info-article and course check-in calls onto the shared JSON service, each
 * returning the server reply as a raw String Observable. Most methods pass straight through with
 * the token moved to the front. The comment-posting ones first build a small JSON body, and the
 * detail-list call picks an endpoint by page marker. Each call builds its request anew through
 * JsonServices.service().
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;

import com.daltedor.painting.appdomain.repository.ClassifyDetailRepository;

import javax.inject.Inject;

import rx.Observable;

import static com.daltedor.painting.appdata.repository.JsonServices.service;
import static com.daltedor.painting.appdata.repository.JsonServices.jsonBody;

/**
 * Course lists by category, info articles and course check-in ("movie") details, their comments
 * and praises.
 */
public class ClassifyDetailDataRepository implements ClassifyDetailRepository {

    private Application application;

    @Inject
    public ClassifyDetailDataRepository(Application application) {
        this.application = application;
    }

    /**
     * The path "course/list" goes as the first service argument. The other values are forwarded in
     * the order received, and userId may be null.
     */
    @Override
    public Observable<String> getClassifyDetailData(int id, int pageNo, int pageSize, int sort, int type, int free, Integer userId, int isShare) {
        // called as (category, subCategory, age, purpose, difficulty, price, borderId, number)
        return service().getCourseList("course/list", id, pageNo, pageSize, sort, type, free, userId, isShare);
    }

    @Override
    public Observable<String> getMymessage(int pageNo, int pageSize) {
        // called as (category, subCategory)
        return service().getMyClassData(pageNo, pageSize);
    }

    /**
     * The service methods in this class take the token first and the id second, the reverse of
     * this interface.
     */
    @Override
    public Observable<String> getInformationDetail(long id, String token) {
        return service().getInformationDetail(token, id);
    }

    @Override
    public Observable<String> getPriseInformationDetail(long id, String token) {
        return service().getPriseInformationDetail(token, id);
    }

    @Override
    public Observable<String> priseForInforDetail(long id, String token) {
        // id is the comment id
        return service().priseForInforDetail(token, id);
    }

    @Override
    public Observable<String> getMyDetailData(int id, int pageNo, int pageSize, int sort, int type, int free, int userNo) {
        return service().getMyDetailData(id, pageNo, pageSize, sort, type, free, userNo);
    }

    @Override
    public Observable<String> getCourseInformationDetail(long id, String token) {
        return service().getCourseInformationDetail(token, id);
    }

    @Override
    public Observable<String> getCourseInformationDetailList(long id, String token, int pageNo) {
        // pageNo is the borderId; 0 asks for the first page
        if (pageNo == 0) {
            // The first page uses the endpoint without a borderId; later pages send the last
            // borderId seen.
            return service().getCourseInformationDetailNullList(token, id);
        }
        return service().getCourseInformationDetailList(token, id, pageNo);
    }

    @Override
    public Observable<String> getCoursePriseInformationDetail(long id, String token) {
        return service().getCoursePriseInformationDetail(token, id);
    }

    @Override
    public Observable<String> priseResquest(long id, String token, String commentId, long replyUserId) {
        // comments article id with the text commentId
        JSONObject json = new JSONObject();
        // Example: id 12, text "hi" and replyUserId 0 give the body {"info":12,"content":"hi"}.
        json.put("info", id);
        json.put("content", commentId);
        // replyUserId is sent only when it is positive; 0 or less leaves the key out of the body.
        if (replyUserId > 0)
            json.put("replyUserId", replyUserId);
        return service().priseResquest(token, jsonBody(json));
    }

    @Override
    public Observable<String> coursePrisePicText(long courseId, String token) {
        // courseId is the comment id
        return service().coursePrisePicText(token, courseId);
    }

    @Override
    public Observable<String> courseCommentPicText(long id, String token, String commentId, long replyUserId) {
        // comments check-in id with the text commentId
        JSONObject json = new JSONObject();
        // Same shape as priseResquest but keyed by "movie". A positive replyUserId adds the reply
        // target.
        json.put("movie", id);
        json.put("content", commentId);
        if (replyUserId > 0)
            json.put("replyUserId", replyUserId);
        return service().courseCommentPicText(token, jsonBody(json));
    }

    @Override
    public Observable<String> courseDeleteCommentPicText(long courseId, String token) {
        return service().courseDeleteCommentPicText(token, courseId);
    }

    @Override
    public Observable<String> deleteOneselfComment(long courseId, String token) {
        return service().deleteOneselfComment(token, courseId);
    }
}
