/*
 * Exposes the moments-detail network calls (fetch detail, post a comment, send a praise, page
 * through comments), each returning an Observable of the raw response text. Every method builds
 * its own Retrofit client on the fixed base URL, creates a JsonCommonService proxy and returns
 * that service's Observable unchanged. No client or state is shared between calls, and nothing is
 * parsed here. A request goes out only when the caller subscribes, and each new subscription sends
 * it again.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.daltedor.painting.appdata.DataService.JsonCommonService;
import com.daltedor.painting.appdomain.repository.ProductionDetailRepository2;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

public class ProductionDetailDataRepository2 implements ProductionDetailRepository2 {
    private Application application;


    @Inject
    public ProductionDetailDataRepository2(Application application) {
        this.application = application;
    }

    @Override
    public Observable<String> getMomentsDetailData(int momentsId, String token) {
        // Retrofit tries converter factories in the order they are registered. Because the scalars
        // converter comes before Gson, it handles String return types and hands back the body text
        // instead of Gson trying to parse it. The Rx call adapter is what lets the service methods
        // return Observable.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.painting.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService jsonService = retrofit.create(JsonCommonService.class);
        // The detail id and token are passed through as given, with no checks, so a bad id or an
        // expired token shows up only as an error or response from the server.
        return jsonService.getMomentsDetailInfo(momentsId,token);
    }

    @Override
    public Observable<String> sendCommentContent(long targetId, String content, long momentsId, String token) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.painting.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService jsonService = retrofit.create(JsonCommonService.class);
        // A fresh client is built for every post, so the comment calls are independent.
        // Resubscribing to the returned Observable posts the same comment a second time.
        return jsonService.sendCommentContent(targetId,content,momentsId,token);
    }

    @Override
    public Observable<String> sendPraise(long targetId, int targetType, long userId, String token) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.painting.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService jsonService = retrofit.create(JsonCommonService.class);
        // Arguments reach the service in this method's own order, with targetType an int code that
        // this class passes through without reading it.
        return jsonService.sendPraise(targetId,targetType,userId,token);
    }

    @Override
    public Observable<String> getMomentsCommentList(int momentsId, int pageCount, long lastTime, String token) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.painting.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService jsonService = retrofit.create(JsonCommonService.class);
        // The service takes the token first, then momentsId, pageCount and lastTime. This order
        // differs from this method's parameters, so keep the two in step when either signature
        // changes.
        return jsonService.getDynamicList(token,momentsId,pageCount,lastTime);
    }
}
