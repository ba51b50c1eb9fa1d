/*
 * Wraps the dynamic-detail endpoints of JsonCommonService. Each method builds a fresh Retrofit
 * client for the same base URL, creates the service proxy and returns the service's
 * Observable<String>, so callers get the raw response text. The methods share no state beyond the
 * injected Application and can be called in any order. A request runs only when its Observable is
 * subscribed, so threading and error handling belong to the subscriber. Only sendCommentContent
 * builds its own request body; the other methods pass their arguments straight through, sometimes
 * in a different order.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.daltedor.painting.appdata.DataService.JsonCommonService;
import com.daltedor.painting.appdomain.repository.DynamicDetailRepository;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

public class DynamicDetailDataRepository implements DynamicDetailRepository {

    private Application application;

    /**
     * Dagger calls this constructor through DynamicDetailDataRepository_Factory, which supplies
     * the Application.
     */
    @Inject
    public DynamicDetailDataRepository(Application appliaction) {
        this.application = appliaction;
    }

    @Override
    public Observable<String> getDynamicRelatedList(String token, long postId, float sort, int pageSize) {
        // A new client is built on every call. The scalars converter is added before Gson because
        // Retrofit asks converter factories in the order they were added, so String responses come
        // back as raw text instead of going through Gson.
        Retrofit retrobuilder = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())  //将call转为rxjava后调用的Adapter
                .build();
        JsonCommonService service = retrobuilder.create(JsonCommonService.class);
        // The service takes pageSize before sort, the reverse of this method's parameter order.
        return service.getDynamicRelatedList(token, postId, pageSize, sort);
    }

    @Override
    public Observable<String> getDynamicList(String token, Integer borderId, int pageSize, Long userId) {
        Retrofit retrobuilder = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())  //将call转为rxjava后调用的Adapter
                .build();
        JsonCommonService service = retrobuilder.create(JsonCommonService.class);
        return service.getDynamicList(token, borderId, pageSize, userId);
    }

    @Override
    public Observable<String> getDynamicDetailData(long dynamicId, String token) {
        Retrofit retrobuilder = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())  //将call转为rxjava后调用的Adapter
                .build();
        JsonCommonService service = retrobuilder.create(JsonCommonService.class);
        // The service takes the token first, while this method takes the id first.
        return service.getDynamicDetail(token, dynamicId);
    }

    @Override
    public Observable<String> deleteDynamicDetailData(long dynamicId, String token) {
        Retrofit retrobuilder = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())  //将call转为rxjava后调用的Adapter
                .build();
        JsonCommonService service = retrobuilder.create(JsonCommonService.class);
        return service.deleteDynamic(token, dynamicId);
    }

    @Override
    public Observable<String> deleteDynamicCommnet(int commentId, String token) {
        Retrofit retrobuilder = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())  //将call转为rxjava后调用的Adapter
                .build();
        JsonCommonService service = retrobuilder.create(JsonCommonService.class);
        // The comment id is an int here, while the dynamic ids in this class are long; it goes to
        // the service after the token.
        return service.deleteDynamicComment(token,commentId);
    }

    /**
     * Builds the JSON body by hand and posts it. For example, type 1, dur 12, content "hi", id 7
     * and userId 0 give the keys type, duration, content and dynamic. Duration is sent only for
     * type 1, and replyUserId only when userId is above 0, so 0 or a negative id means no reply
     * target.
     */
    @Override
    public Observable<String> sendCommentContent(int type, int dur, String content, long id, long userId, String token) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            if (type == 1)
                jsonObject.put("duration", dur);
            // With org.json, putting a null value removes the key, so a null content leaves
            // content out of the body.
            jsonObject.put("content", content);
            jsonObject.put("dynamic", id);
            if (userId > 0)
                jsonObject.put("replyUserId", userId);
        } catch (JSONException e) {
            // A JSONException only prints the trace. The request is still sent with whatever keys
            // were added before the failure.
            e.printStackTrace();
        }
        // The Content-Type is set here because Retrofit sends a RequestBody parameter as it is,
        // without a converter.
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())  //将call转为rxjava后调用的Adapter
                .build();
        JsonCommonService service = retrofit.create(JsonCommonService.class);
        return service.dynamicComment(token, formBody);
    }

    @Override
    public Observable<String> sendPraise(long targetId, int type, String token) {
        Retrofit retrobuilder = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())  //将call转为rxjava后调用的Adapter
                .build();
        JsonCommonService service = retrobuilder.create(JsonCommonService.class);
        // Only type 1 goes to the dynamic like endpoint. Every other value, including 0 or a
        // negative number, likes a comment with targetId.
        if (type == 1)
            return service.dynamicPraise(token, targetId);
        return service.dynamicCommentPraise(token, targetId);
    }

    @Override
    public Observable<String> getDynamicPraiseList(Integer borderId, int pageSize, long likeNum, String type, String token) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())  //将call转为rxjava后调用的Adapter
                .build();
        JsonCommonService service = retrofit.create(JsonCommonService.class);
        // equals is case-sensitive and is called on type, so a null type throws
        // NullPointerException before any request is made. Any other string, such as "Dynamic",
        // falls through to the production like list.
        if (type.equals("dynamic")) {
            return service.getDynamicPraiseList(token, likeNum, borderId, pageSize);
        }

        return service.getProducitonPraiseList(token, likeNum, borderId, pageSize);

    }

    @Override
    public Observable<String> getDynamicCommentList(Integer borderId, int pageSize, long modifyTime, String token) {
        Retrofit retrobuilder = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())  //将call转为rxjava后调用的Adapter
                .build();
        JsonCommonService service = retrobuilder.create(JsonCommonService.class);
        // The service takes the token first and modifyTime before borderId and pageSize.
        return service.getDynamicComment(token, modifyTime, borderId, pageSize);
    }
}
