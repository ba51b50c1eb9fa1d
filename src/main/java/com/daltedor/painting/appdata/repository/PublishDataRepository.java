/*
 * Turns publish requests into JSON bodies and posts them through JsonCommonService, returning the
 * raw response text as an Observable. Each method copies the picture URLs into a JSONArray and
 * fills a JSONObject with the content and any extra fields. It serialises that object into an
 * application/json RequestBody, builds a fresh Retrofit client and hands the token and body to the
 * service. Homework uses publishWork, while both moment overloads share submitDynamic and differ
 * only in the audio fields.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.daltedor.painting.appdata.DataService.JsonCommonService;
import com.daltedor.painting.appdomain.repository.PublishRepository;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

public class PublishDataRepository implements PublishRepository {
    private Application application;

    @Inject
    public PublishDataRepository(Application application) {
        this.application = application;
    }


    @Override
    public Observable<String> publishHomeWork(String title, List<String> pictureUrls, long musicId , String token) {
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        // An empty list yields an empty pictures array, not a missing key. A null list throws
        // NullPointerException here before any request is built. For the list [a.png, b.png],
        // pictures becomes the two-element array a.png, b.png in list order.
        for (String url : pictureUrls) {
            array.add(url);
        }
        object.put("content",title);
        // The music id is sent under the key homework as a number; callers choose which id goes in
        // here.
        object.put("homework",musicId);
        object.put("pictures",array);
        // The media type carries no charset, so OkHttp encodes the string as UTF-8 and adds that
        // charset to the header. The body is fixed at this point, so later changes to the list or
        // object have no effect on it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),object.toString());
        // Scalars is registered before Gson so String results come back as the untouched body
        // text. The client is rebuilt on every call and never kept.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.painting.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService jsonService = retrofit.create(JsonCommonService.class);
        return jsonService.publishWork(token,body);
    }

    @Override
    public Observable<String> publishMoment(String content, List<String> pictureUrls, String token){
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        for (String url : pictureUrls) {
            array.add(url);
        }
        object.put("content",content);
        object.put("pictures",array);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),object.toString());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.painting.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService jsonService = retrofit.create(JsonCommonService.class);
        return jsonService.submitDynamic(token,body);
    }

    /**
     * Extends the plain moment payload with audio and duration. The service endpoint is the same,
     * so the server tells the two apart only by these extra keys.
     */
    @Override
    public Observable<String> publishMoment(String content, List<String> imgUrls, String token, String audioUrl, int duration){
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        for (String url : imgUrls) {
            array.add(url);
        }
        object.put("content",content);
        object.put("pictures",array);
        // audioUrl is stored as given, so a null value becomes a null entry, not an omitted key.
        // Duration goes in as a plain int with no unit applied here.
        object.put("audio",audioUrl);
        object.put("duration",duration);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),object.toString());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.painting.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService jsonService = retrofit.create(JsonCommonService.class);
        return jsonService.submitDynamic(token,body);
    }
}
