/*
 * Sends the work-detail screen's requests through the shared service, returning each raw reply as
 * a string Observable. Reads, praises and deletes only reorder arguments; sendCommentContent alone
 * assembles a JSON body, and each praise or delete pair differs only in which service call
 * receives the id.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;

import com.daltedor.painting.appdomain.repository.ProductionDetailRepository;

import javax.inject.Inject;

import rx.Observable;

import static com.daltedor.painting.appdata.repository.JsonServices.service;
import static com.daltedor.painting.appdata.repository.JsonServices.jsonBody;

/**
 * A student work: detail, comments, praises, deletion.
 */
public class ProductionDetailDataRepository implements ProductionDetailRepository {

    private Application application;

    @Inject
    public ProductionDetailDataRepository(Application application) {
        this.application = application;
    }

    /**
     * The service takes the token and work id first, then the border id and page size.
     */
    @Override
    public Observable<String> getHomeWorkCommentList(Integer userNo, int pageNo, long objectId, String token) {
        // called as (borderId, pageSize, studentWorkId, token)
        return service().getHomeWorkCommentList(token, objectId, userNo, pageNo);
    }

    @Override
    public Observable<String> getProductionData(String userNo, long productionId) {
        return service().getProductionDetailInfo(userNo, productionId);
    }

    @Override
    public Observable<String> sendProductionPraise(long checkId, String userNo) {
        return service().praiseProduction(userNo, checkId);
    }

    @Override
    public Observable<String> sendCommentPraise(long checkId, String userNo) {
        return service().praiseProductionComment(userNo, checkId);
    }

    @Override
    public Observable<String> sendCommentContent(int type, int replyType, String userNo, long objectId, long replyUserId, String content) {
        // called as (type 0 text / 1 voice, voice duration, content, studentWorkId, replyUserId, token)
        JSONObject json = new JSONObject();
        json.put("type", type);
        // duration is written only for voice (type 1) and is taken from replyType; any other type
        // sends no duration.
        if (type == 1)
            json.put("duration", replyType);
        // Keys follow the call order above, not the parameter names: the text in userNo becomes
        // content, and the token in content becomes productionComment's first argument.
        json.put("content", userNo);
        json.put("studentWork", objectId);
        // A replyUserId of 0 or below leaves the key out, e.g. a type 0 comment with replyUserId 0
        // sends only type, content and studentWork.
        if (replyUserId > 0)
            json.put("replyUserId", replyUserId);
        return service().productionComment(content, jsonBody(json));
    }

    @Override
    public Observable<String> delteteComment(long commentId, String userNo) {
        return service().deletestudentWorkComment(userNo, commentId);
    }

    @Override
    public Observable<String> delteteProduction(long productionId, String userNo) {
        return service().deleteProduction(userNo, productionId);
    }
}
