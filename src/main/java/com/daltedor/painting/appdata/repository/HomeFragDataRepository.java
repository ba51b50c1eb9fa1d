package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.daltedor.painting.appdata.DataService.JsonCommonService;
import com.daltedor.painting.appdomain.repository.HomeFragRepository;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

/**
 * Home page data, more home articles and an article's H5 page.
 */
public class HomeFragDataRepository implements HomeFragRepository {

    private Application application;

    @Inject
    public HomeFragDataRepository(Application application) {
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
    public Observable<String> getHomeFragData(Integer id) {
        // homepage/homepage
        return service().VersionUpdateInfo(id);
    }

    @Override
    public Observable<String> getHomeLoadMore(Integer id) {
        return service().getHomeLoadMore(id);
    }

    @Override
    public Observable<String> getHomeH5(long id) {
        return service().getHomeH5(id);
    }
}
