/*
 * Fetches share data for an item as raw response text. A new Retrofit client is built per call,
 * with scalars ahead of Gson so the String result stays unparsed. The call is delegated to
 * JsonCommonService, and the request runs only once the returned Observable is subscribed.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.daltedor.painting.appdata.DataService.JsonCommonService;
import com.daltedor.painting.appdomain.repository.ShareRepository;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

public class ShareDataRepository implements ShareRepository {
    private Application application;

    @Inject
    public ShareDataRepository(Application application) {
        this.application = application;
    }


    @Override
    public Observable<String> getShareData(long id, String type, String accessToken){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.painting.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService jsonRegisterService = retrofit.create(JsonCommonService.class);
        // The access token goes to the service first, ahead of id and type, which differs from
        // this method's parameter order. type is passed through as a plain string with no checks.
        return jsonRegisterService.shareData(accessToken,id,type);    }
}
