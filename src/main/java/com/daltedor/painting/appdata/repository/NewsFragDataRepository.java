/*
 * Maps the feed screen's calls onto the shared service and returns each reply as a raw string
 * Observable. Most methods only reorder arguments, sendPraise picks one of two service calls, and
 * postComment builds its JSON body here before handing it to jsonBody. No state is kept between
 * calls.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;

import com.daltedor.painting.appdomain.repository.NewsFragRepository;

import javax.inject.Inject;

import rx.Observable;

import static com.daltedor.painting.appdata.repository.JsonServices.service;
import static com.daltedor.painting.appdata.repository.JsonServices.jsonBody;

/**
 * Dynamics feed: list, delete, praise and comment.
 */
public class NewsFragDataRepository implements NewsFragRepository {

    private Application application;

    @Inject
    public NewsFragDataRepository(Application application) {
        this.application = application;
    }

    /**
     * The conditional yields a primitive long, so the null check is what keeps a missing momentId
     * from throwing on unboxing; null goes out as 0.
     */
    @Override
    public Observable<String> fetchNewsFragData(String data, Integer userNo, int type, Long momentId) {
        // called as (token, borderId, pageSize, userId); user 0 is everyone's feed
        return service().getDynamicList(data, userNo, type, momentId == null ? 0 : momentId);
    }

    @Override
    public Observable<String> deleteDynamicDetailData(long commentId, String userNo) {
        return service().deleteDynamic(userNo, commentId);
    }

    /**
     * Both branches send the same id and userNo; only the service call differs.
     */
    @Override
    public Observable<String> sendPraise(boolean isSubmit, long commentId, String userNo) {
        // isSubmit: the target is a dynamic (else one of its comments)
        if (isSubmit)
            return service().dynamicPraise(userNo, commentId);
        return service().dynamicCommentPraise(userNo, commentId);
    }

    @Override
    public Observable<String> postComment(String content, long objectId, long sourceId, String userNo) {
        // text comment on dynamic objectId, replying to user sourceId when > 0
        JSONObject json = new JSONObject();
        // type is always 0 here, so only text comments go through this path.
        json.put("type", 0);
        json.put("content", content);
        json.put("dynamic", objectId);
        // A sourceId of 0 or below leaves replyUserId out; e.g. sourceId 0 sends only type,
        // content and dynamic.
        if (sourceId > 0)
            json.put("replyUserId", sourceId);
        return service().dynamicComment(userNo, jsonBody(json));
    }

    @Override
    public Observable<String> cancelPraise(boolean isSubmit, int commentId, String userNo, long objectId) {
        return service().cancelPraise(isSubmit, commentId, userNo, objectId);
    }
}
