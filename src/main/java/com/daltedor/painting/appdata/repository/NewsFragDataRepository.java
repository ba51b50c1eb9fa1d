package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.daltedor.painting.appdata.DataService.JsonCommonService;
import com.daltedor.painting.appdomain.repository.NewsFragRepository;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

/**
 * Dynamics feed: list, delete, praise and comment.
 */
public class NewsFragDataRepository implements NewsFragRepository {

    private Application application;

    @Inject
    public NewsFragDataRepository(Application application) {
        this.application = application;
    }

    private JsonCommonService service() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())  //将call转为rxjava后调用的Adapter
                .build();
        return retrofit.create(JsonCommonService.class);
    }

    private RequestBody jsonBody(Object json) {
        return RequestBody.create(MediaType.parse("application/json"), json.toString());
    }

    @Override
    public Observable<String> fetchNewsFragData(String data, Integer userNo, int type, Long momentId) {
        // called as (token, borderId, pageSize, userId); user 0 is everyone's feed
        return service().getDynamicList(data, userNo, type, momentId == null ? 0 : momentId);
    }

    @Override
    public Observable<String> deleteDynamicDetailData(long commentId, String userNo) {
        return service().deleteDynamic(userNo, commentId);
    }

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
        json.put("type", 0);
        json.put("content", content);
        json.put("dynamic", objectId);
        if (sourceId > 0)
            json.put("replyUserId", sourceId);
        return service().dynamicComment(userNo, jsonBody(json));
    }

    @Override
    public Observable<String> cancelPraise(boolean isSubmit, int commentId, String userNo, long objectId) {
        return service().cancelPraise(isSubmit, commentId, userNo, objectId);
    }
}
