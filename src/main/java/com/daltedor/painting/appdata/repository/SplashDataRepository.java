package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.daltedor.painting.appdata.DataService.JsonCommonService;
import com.daltedor.painting.appdomain.repository.SplashRepository;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

/**
 * Start-up requests: auto login, latest version, activity alert.
 */
public class SplashDataRepository implements SplashRepository {

    private Application application;

    @Inject
    public SplashDataRepository(Application application) {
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
    public Observable<String> userAutoLogin(String data) {
        return service().userAutoLogin(data);
    }

    @Override
    public Observable<String> checkVersionUpdate() {
        return service().fetchVersionUpdateInfo();
    }

    @Override
    public Observable<String> collectCardActy() {
        return service().collectCardActy();
    }
}
