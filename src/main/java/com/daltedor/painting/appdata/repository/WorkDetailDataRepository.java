/*
 * Fetches and changes data for single works. It covers a detail page, a paged list of user works
 * for a template, praising and deleting, each returned as the raw response String in an rx
 * Observable. Every method builds a fresh Retrofit instance with the same scalars-then-Gson
 * converters and RxJava adapter, then delegates to one JsonCommonService endpoint. Calls share no
 * state.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.daltedor.painting.appdata.DataService.JsonCommonService;
import com.daltedor.painting.appdomain.repository.WorkDetailRepository;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

public class WorkDetailDataRepository implements WorkDetailRepository {

    private Application application;

    @Inject
    public WorkDetailDataRepository(Application application) {
        this.application = application;
    }

    @Override
    public Observable<String> getWorkDetailDataInfo(long id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService service = retrofit.create(JsonCommonService.class);
        // Only the id is sent, with no token.
        return service.getHomeWorkDetailPageInfo(id);
    }

    @Override
    public Observable<String> getStudentWorksList(Integer pageNumber, int pageSize, long templateId, String token) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService service = retrofit.create(JsonCommonService.class);
        // Arguments are reordered for the service as token, templateId, pageNumber, pageSize.
        // pageNumber stays a boxed Integer when forwarded.
        return service.getUserPageWorkList(token, templateId, pageNumber,pageSize);
    }

    @Override
    public Observable<String> sendPraise(long productId, String token) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService service = retrofit.create(JsonCommonService.class);
        // Token comes first in the service call, the reverse of this method's parameter order.
        return service.praiseProduction(token,productId);

    }

    @Override
    public Observable<String> deleteItem(long productId, String token) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService service = retrofit.create(JsonCommonService.class);
        // Same argument swap as sendPraise: token first, then productId.
        return service.deleteProduction(token,productId);
    }
}
