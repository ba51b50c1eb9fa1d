package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.daltedor.painting.appdata.DataService.JsonCommonService;
import com.daltedor.painting.appdomain.repository.FollowRepository;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

/**
 * Follow / unfollow a user.
 */
public class FollowDataRepository implements FollowRepository {

    private Application application;

    @Inject
    public FollowDataRepository(Application application) {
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
    public Observable<String> doFollowFrinds(long userNo, String loginUserId) {
        // called as (targetUserId, token)
        return service().doFollowFrind(loginUserId, userNo);
    }

    @Override
    public Observable<String> cancelFollowFrinds(long userNo, String loginUserId) {
        return service().cancelFollowFrind(loginUserId, userNo);
    }
}
