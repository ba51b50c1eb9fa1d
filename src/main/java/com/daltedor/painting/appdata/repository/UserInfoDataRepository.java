/*
 * Turns profile, feed, PK, message, draft and account requests from the domain layer into HTTP
 * calls against one base URL, and hands back each response body as a String wrapped in an rx
 * Observable. Every method builds its own Retrofit instance with the same configuration, creates a
 * JsonCommonService proxy from it and delegates to one endpoint method, so no state is shared
 * between calls. Requests that need a JSON body assemble it first and wrap it in an OkHttp
 * RequestBody. Other requests pass their arguments straight through, and some choose between
 * endpoint overloads depending on whether an id or border value is zero.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.alibaba.fastjson.JSONArray;
import com.daltedor.painting.appdata.DataService.JsonCommonService;
import com.daltedor.painting.appdomain.repository.UserInfoRepository;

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

public class UserInfoDataRepository implements UserInfoRepository {

    private Application application;

    /**
     * Dagger reaches this constructor through UserInfoDataRepository_Factory, which passes the
     * Application taken from its Provider.
     */
    @Inject
    public UserInfoDataRepository(Application application) {
        this.application = application;
    }

    @Override
    public Observable<String> updateUserInfo(final String token, final long birthday, final String picImg, final int sex, final String showName, final String intro, final String region, final String city) {

        // Built with org.json, where a put with a null value removes the key instead of storing
        // it. So a null picImg, region, intro or city is simply missing from the body. A null
        // showName fails the empty check, takes the else branch and is also left out.
        JSONObject requestData=new JSONObject();
        try {
            // an empty nickname is left out so the current one is kept
            if ("".equals(showName))
            {
                requestData.put("avatar",picImg);
                requestData.put("sex",sex);
                requestData.put("birthday", birthday);
                requestData.put("province", region);
                requestData.put("introduce", intro);
                requestData.put("city", city);
            }
            else {
                requestData.put("avatar",picImg);
                requestData.put("nickName", showName);
                requestData.put("sex", sex);
                requestData.put("birthday", birthday);
                requestData.put("province", region);
                requestData.put("introduce", intro);
                requestData.put("city", city);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type carries no charset, so OkHttp encodes the string as UTF-8 and adds that
        // charset to the Content-Type header.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestData.toString());
        // Scalars is registered before Gson because Retrofit tries converters in the order they
        // were added, so String return types get the raw response text instead of Gson parsing.
        // The RxJava adapter makes the service return an Observable whose request runs only when
        // something subscribes to it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService service = retrofit.create(JsonCommonService.class);
        // The token is passed beside the body, not inside the JSON.
        return service.updateUserInfo(token,requestBody);
    }

    @Override
    public Observable<String> getChangePhoneShortMsg(String mobile) {
        // Same configuration as every other method here. Because it is rebuilt on each call,
        // nothing is reused between requests.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService service = retrofit.create(JsonCommonService.class);
        // Only the mobile number is sent, with no token, to the getValidateCode endpoint.
        return service.getValidateCode(mobile);
    }

    @Override
    public Observable<String> getTypeList(String type) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService service = retrofit.create(JsonCommonService.class);
        return service.getTypeList(type);
    }

    @Override
    public Observable<String> getNewHomeList() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService service = retrofit.create(JsonCommonService.class);
        // Takes no arguments, so every call asks for the same list.
        return service.getNewHomeList();
    }

    @Override
    public Observable<String> getNewHomeListDetail(long time) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService service = retrofit.create(JsonCommonService.class);
        return service.getNewHomeListDetail(time);
    }

    @Override
    public Observable<String> getNewMoreListDetail(long time, int id, boolean isLoadMore) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService service = retrofit.create(JsonCommonService.class);
        Observable<String> observable=null;
        // Only a first load with id 0 uses the time-only overload. For example, (t, 0, false)
        // calls getNewMoreListDetail(t), while (t, 0, true) and (t, 5, false) both call
        // getNewMoreListDetail(t, id).
        if (isLoadMore)
        {
            observable=service.getNewMoreListDetail(time, id);
        }
        else {
            if (id==0)
            {
                observable=service.getNewMoreListDetail(time);
            }else {
                observable=service.getNewMoreListDetail(time, id);

            }
        }
        return observable;
    }

    /**
     * Overload keyed by a type string instead of a time and id, resolved to a separate service
     * method that takes only that string.
     */
    @Override
    public Observable<String> getNewMoreListDetail(String type) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService service = retrofit.create(JsonCommonService.class);
        return service.getNewMoreListDetail(type);
    }

    @Override
    public Observable<String> getToPkOthers(String token,long id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService service = retrofit.create(JsonCommonService.class);
        return service.getToPkOthers(token,id);
    }

    @Override
    public Observable<String> getSharesPkDescription(String token, int id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService service = retrofit.create(JsonCommonService.class);
        // The service method is named getSharePkDescription, while this repository method is
        // getSharesPkDescription. The arguments pass through unchanged.
        return service.getSharePkDescription(token,id);
    }

    @Override
    public Observable<String> getShare(String token, long id, String type) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService service = retrofit.create(JsonCommonService.class);
        return service.shareData(token, id,type);
    }

    @Override
    public Observable<String> pkGetList(String token, float id, boolean isLoadMore) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService service = retrofit.create(JsonCommonService.class);
        // id is a float compared exactly, so 0.0f and -0.0f count as zero but 0.001f does not.
        // Only id 0 with isLoadMore false omits the id; (token, 0, true) still sends id 0.
        if (id==0)
        {
            if (isLoadMore)
            {
                return service.pkGetList(token,id);
            }
            else {
                return service.pkGetList(token);
            }
        }
        else {
            return service.pkGetList(token,id);
        }
    }

    @Override
    public Observable<String> pkUpLoad(String token, String pictures, String content) {
        // Fastjson's JSONObject is named in full because the imported JSONObject is the org.json
        // one.
        com.alibaba.fastjson.JSONObject requestData=new com.alibaba.fastjson.JSONObject();
        // The single pictures string is wrapped in a one-element array, so "a.png" is sent as
        // "pictures":["a.png"].
        JSONArray imgs=new JSONArray();
        imgs.add(pictures);
        requestData.put("content",content);
        requestData.put("pictures",imgs);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestData.toString());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService service = retrofit.create(JsonCommonService.class);
        return service.pkUpLoad(token,requestBody);
    }

    @Override
    public Observable<String> getNotifyMessage(String token) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService service = retrofit.create(JsonCommonService.class);
        // Only the token is sent, and the result is the raw response string.
        return service.getNotifyMessage(token);
    }

    @Override
    public Observable<String> activityList() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService service = retrofit.create(JsonCommonService.class);
        // No token is passed to this endpoint.
        return service.activityList();
    }

    @Override
    public Observable<String> getMessageList(String token,long messageType,int borderId) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService service = retrofit.create(JsonCommonService.class);
        Observable<String> observable=null;
        // Any non-zero borderId, negatives included, goes to the three-argument endpoint as the
        // paging border.
        if (borderId==0)//最新的数据
        {
            return service.getMessageListNull(token,messageType);
        }
        else{
            observable=service.getMessageList(token,messageType,borderId);
        }
        return observable;
    }

    @Override
    public Observable<String> getMyDrafts(String token, long borderId) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService service = retrofit.create(JsonCommonService.class);
        // Same zero rule as getMessageList: 0 asks for drafts without a border, and any other
        // value is passed on.
        if (borderId==0)
        {
            return service.getMyDrafts(token);
        }
        else {
            return service.getMyDrafts(token, borderId);

        }
    }

    @Override
    public Observable<String> getMyDraftsDelete(String token, long borderId) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService service = retrofit.create(JsonCommonService.class);
        // Unlike getMyDrafts, there is no zero check here, so borderId is forwarded as given, 0
        // included.
        return service.getMyDraftsDelete(token,borderId);
    }

    @Override
    public Observable<String> updateUserPhone(final String mobile, final String passward, final String validCode, final String accessToken) {
            // Body fields are phone, password and code, and the access token travels separately.
            // changePasward builds the identical body and differs only in the endpoint it calls.
            JSONObject requestData=new JSONObject();
            try {
                requestData.put("phone",mobile);
                requestData.put("password", passward);
                requestData.put("code", validCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestData.toString());
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("http://api.example/")
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            JsonCommonService service = retrofit.create(JsonCommonService.class);
            return service.updateUserMobile(accessToken,requestBody);
    }

    @Override
    public Observable<String> changePasward(String mobile, String passward, String validCode, String accessToken) {
        JSONObject requestData=new JSONObject();
        try {
            requestData.put("phone",mobile);
            requestData.put("password", passward);
            requestData.put("code", validCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestData.toString());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService service = retrofit.create(JsonCommonService.class);
        // Same body shape as updateUserPhone, sent to the changePasward endpoint instead.
        return service.changePasward(accessToken,requestBody);
    }


    @Override
    public Observable<String> updateUserHeadPic(String token, String picImg, long userId) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        JsonCommonService service = retrofit.create(JsonCommonService.class);
        // No JSON body is built here; picImg and userId go to the service as plain arguments next
        // to the token.
        return service.updateUserHeadPic(token, picImg, userId);
    }
}
