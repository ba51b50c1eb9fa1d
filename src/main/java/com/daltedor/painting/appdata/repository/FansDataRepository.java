package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.daltedor.painting.appdata.DataService.JsonCommonService;
import com.daltedor.painting.appdomain.repository.FansRepository;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

/**
 * Fans and followed-user lists of a user, follow and unfollow (user/* endpoints).
 */
public class FansDataRepository implements FansRepository {

    private Application application;

    @Inject
    public FansDataRepository(Application application) {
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

    @Override
    public Observable<String> getFansListData(Integer scorl, int pageNo, String token, long loginUserId, String optFlag) {
        // called as (borderId, pageSize, keyword, userId, token)
        return service().getFansList(optFlag, loginUserId, token, scorl, pageNo);
    }

    @Override
    public Observable<String> getCondListData(Integer scorl, int pageNo, String token, long loginUserId, String optFlag) {
        // called as (borderId, pageSize, keyword, userId, token)
        return service().getConcernedList(optFlag, loginUserId, token, scorl, pageNo);
    }

    @Override
    public Observable<String> doFollowFrinds(long loginUserId, String token) {
        return service().doFollowFrind(token, loginUserId);
    }

    @Override
    public Observable<String> cancelFollowFrinds(long loginUserId, String token) {
        return service().cancelFollowFrind(token, loginUserId);
    }
}
