/*
 * Connects profile, home-feed, PK, draft, message and account screens to a use-case layer that
 * makes the network calls. Most public methods read the logged-in user from the application
 * singleton and build a one-shot subscriber. They pass the token and their arguments to the use
 * case, and most skip the call when no user is cached. Most subscribers parse the raw JSON reply
 * string and push the resulting beans into the view field they are bound to, so the matching
 * setter must be called before the request that feeds it. Profile updates copy the changed field
 * into the cached user and refresh it application-wide. Image uploads go to object storage first,
 * and the views receive the resulting public URL.
 */
package com.daltedor.painting.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.appdata.common.Constants;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdata.utils.FileUtlis;
import com.daltedor.painting.appdomain.interactor.UserInfoUseCase;
import com.daltedor.painting.bean.HomePptVideoBean;
import com.daltedor.painting.bean.MessageDetailBean;
import com.daltedor.painting.bean.MessageNotifyBean;
import com.daltedor.painting.bean.MessageTypeBean;
import com.daltedor.painting.bean.MyDraftBean;
import com.daltedor.painting.bean.PkDescriptionListBean;
import com.daltedor.painting.bean.PkUserInforBean;
import com.daltedor.painting.bean.PublishCourseBean;
import com.daltedor.painting.bean.UploadResponseBean;
import com.daltedor.painting.mapper.UserInfoDataMapper;
import com.daltedor.painting.mapper.XDefaultSubscriber;
import com.daltedor.painting.share.model.ShareModel;
import com.daltedor.painting.view.AlterGenderView;
import com.daltedor.painting.view.AlterNickNameView;
import com.daltedor.painting.view.BirthDayView;
import com.daltedor.painting.view.ChangePasward;
import com.daltedor.painting.view.ChangePhoneView;
import com.daltedor.painting.view.GetHomePptDataView;
import com.daltedor.painting.view.MeaasgeDetailView;
import com.daltedor.painting.view.MessageNotifyView;
import com.daltedor.painting.view.MessageTypeView;
import com.daltedor.painting.view.NewHomeDataView;
import com.daltedor.painting.view.PkUserInforView;
import com.daltedor.painting.view.PkdescriptionView;
import com.daltedor.painting.view.UserDraftView;
import com.daltedor.painting.view.UserInfoView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Presenter lifecycle hooks below are empty, so every view reference set through a setter
 * stays in place until another setter call replaces it.
 */
public class UserInfoPresenter implements Presenter {

    /**
     * Every request method hands its subscriber to this use case. The replies that reach each
     * subscriber's onNext are raw JSON strings.
     */
    UserInfoUseCase mUseCase;

    /**
     * Used only by the profile-update subscriber, to unwrap and parse the reply, and by the
     * phone-code subscriber, to check the send result.
     */
    UserInfoDataMapper mDataMapper;

    /**
     * Receives uploaded avatar URLs and the avatar and region success callbacks. The head-icon
     * flow and okHttpUpload call it without a null check, so it must be set before those requests.
     */
    UserInfoView userInfoView;

    AlterNickNameView alterNickNameView;

    AlterGenderView alterGenderView;

    BirthDayView birthDayView;

    /**
     * When non-null it takes priority in GetTypeListSubscriber, so a screen that wants that reply
     * in newHomeDataView needs this left null.
     */
    MessageTypeView messageTypeView;

    /**
     * Shared by the message-list and notify-message replies, which both deliver lists of
     * MessageDetailBean.
     */
    MeaasgeDetailView messageDetailView;

    ChangePhoneView changePhoneView;

    /**
     * Target of the more-list and search subscribers, and the fallback for GetTypeListSubscriber
     * when messageTypeView is null.
     */
    private NewHomeDataView newHomeDataView;

    private UserDraftView userDraftView;

    /**
     * upLoad checks it for null, but the PK list, PK upload and description-share subscribers call
     * it directly.
     */
    private PkdescriptionView pkDescriptionView;

    private GetHomePptDataView getHomePptDataView;

    private MessageNotifyView messageNotifyView;

    private PkUserInforView pkUserInforView;

    private ChangePasward changePaswView;

    /**
     * Media type string; okHttpUpload passes the same literal to MediaType.parse instead of this
     * constant.
     */
    public static final String MULTIPART_FORM_DATA = "image/jpg";

    /**
     * Because these are final ints with constant initializers, they are compile-time constants and
     * can serve as case labels in UserUpdateInfoSubscriber's switch. Each updater stores one in
     * the subscriber's alter_type before sending.
     */
    private final int ALTER_NICK = 1;  // 更新昵称
    private final int ALTER_HEAD_ICON = 2; // 更新用户头像
    private final int ALTER_GENDER = 3; // 更新性别
    private final int ALTER_PHONE = 4;  // 更新手机号
    private final int ALTER_BIRTHDAY = 5; // 更新生日
    private final int ALTER_REGION = 6; // 更新地址
    private final int ALTER_INTRO = 7;  // 更新简介


    /**
     * No views are passed here; each screen attaches itself through its setter.
     */
    public UserInfoPresenter(UserInfoUseCase useCase, UserInfoDataMapper mapper) {
        this.mUseCase = useCase;
        this.mDataMapper = mapper;
    }

    public void setAlterNickNameView(AlterNickNameView view) {
        this.alterNickNameView = view;
    }

    public void setNewHomeDataView(NewHomeDataView newHomeDataView) {
        this.newHomeDataView = newHomeDataView;
    }

    public void setMyDraftView(UserDraftView view) {
        this.userDraftView = view;
    }

    public void setAlterGenderView(AlterGenderView view) {
        this.alterGenderView = view;
    }

    public void setChangePaswView(ChangePasward view) {
        this.changePaswView = view;
    }

    public void setMessageTypeView(MessageTypeView messageTypeView) {
        this.messageTypeView = messageTypeView;
    }

    public void setPkInforView(PkUserInforView pkUserInforView) {
        this.pkUserInforView = pkUserInforView;
    }

    public void setNotifyMessageView(MessageNotifyView messageNotifyView) {
        this.messageNotifyView = messageNotifyView;
    }

    public void setMessageDetailView(MeaasgeDetailView messageDetailView) {
        this.messageDetailView = messageDetailView;
    }

    public void setChangePhoneView(ChangePhoneView changePhoneView) {
        this.changePhoneView = changePhoneView;
    }

    public void setPkDescriptionView(PkdescriptionView pkDescriptionView) {
        this.pkDescriptionView = pkDescriptionView;
    }

    public void setHomePptView(GetHomePptDataView getHomePptDataView) {
        this.getHomePptDataView = getHomePptDataView;
    }


    public void setBirthDayView(BirthDayView birthDayView) {
        this.birthDayView = birthDayView;
    }

    public void setUserInfoView(UserInfoView userInfoView) {
        this.userInfoView = userInfoView;
    }

    /**
     * No lifecycle work is done in resume, pause or destroy.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Does nothing when no user is cached. The reply is routed to messageTypeView if that view is
     * set.
     */
    public void getTypeList() {
        GetTypeListSubscriber subscriber = new GetTypeListSubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.getTypeList(subscriber, user.token);
        }
    }

    /**
     * Sends no token, so it runs without a logged-in user. It shares GetTypeListSubscriber, whose
     * reply reaches newHomeDataView only while messageTypeView is null.
     */
    public void getNewHomeList() {
        GetTypeListSubscriber subscriber = new GetTypeListSubscriber();
        mUseCase.getNewHomeList(subscriber);
    }

    /**
     * The result goes to getHomePptDataView, which must be set first because the subscriber calls
     * it without a null check.
     */
    public void getNewHomeListDetail(long id) {
        GetNewHomeListSubscriber subscriber = new GetNewHomeListSubscriber();
        mUseCase.getNewHomeListDetail(subscriber, id);
    }

    /**
     * Paged listing: GetMoreListSubscriber reads items from data.movieList and copies the reply's
     * borderId onto every item.
     */
    public void getNewMoreListDetail(long id, int borderId, boolean hideHeader) {
        GetMoreListSubscriber subscriber = new GetMoreListSubscriber();
        mUseCase.getNewMoreListDetail(subscriber, id, borderId, hideHeader);
    }

    /**
     * Search overload; its reply lists items under data.list rather than data.movieList.
     */
    public void getNewMoreListDetail(String search) {
        GetSearchListSubscriber subscriber = new GetSearchListSubscriber();
        mUseCase.getNewMoreListDetail(subscriber, search);
    }

    /**
     * Before reaching pkUserInforView, each returned participant has the reply's shareId written
     * into its id.
     */
    public void getToPkOthers(long videoId) {
        GetToPkSubscriber subscriber = new GetToPkSubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.getToPkOthers(subscriber, user.token, videoId);
        }

    }

    /**
     * Only a reply with statusCode 200 reaches pkDescriptionView. Any other reply produces no
     * callback.
     */
    public void getSharesPkDescription(int id) {
        GetPkDescriptionShareSubscriber subscriber = new GetPkDescriptionShareSubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.getSharesPkDescription(subscriber, user.token, id);
        }
    }

    /**
     * Same share payload as getSharesPkDescription, but delivered to
     * pkUserInforView.onShareEntitySuccess.
     */
    public void getShare(long id, String model) {
        GetShareSubscriber subscriber = new GetShareSubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.getShare(subscriber, user.token, id, model);
        }
    }

    /**
     * borid is sent as a float, and the reply's borderId is read back as a float and copied onto
     * each list item.
     */
    public void pkGetList(float borid, boolean isReset) {
        PkListSubscriber subscriber = new PkListSubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.pkGetList(subscriber, user.token, borid, isReset);
        }
    }

    /**
     * Sends a URL that has already been uploaded. PkUploadSubscriber reports success to
     * pkDescriptionView for every reply it receives.
     */
    public void pkUpLoad(String url, String title) {
        PkUploadSubscriber subscriber = new PkUploadSubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.pkUpLoad(subscriber, user.token, url, title);
        }
    }

    /**
     * The reply's data.list becomes MessageDetailBean items for messageDetailView.
     */
    public void getMessageList(long messageType, int borderId) {
        GetMessageListSubscriber subscriber = new GetMessageListSubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.getMessageList(subscriber, user.token, messageType, borderId);
        }
    }

    /**
     * frombordId is passed through for paging; the reply is handled by GetDraftListSubscriber.
     */
    public void getMyDrafts(long frombordId) {
        GetDraftListSubscriber subscriber = new GetDraftListSubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.getMyDrafts(subscriber, user.token, frombordId);
        }
    }

    /**
     * On a reply, userDraftView gets showDeleteProgress and deleteSuccess, and its delete progress
     * is hidden again on completion or error.
     */
    public void getMyDraftsDelete(long videoId) {
        GetDeleteDraftSubscriber subscriber = new GetDeleteDraftSubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.getMyDraftsDelete(subscriber, user.token, videoId);
        }
    }


    /**
     * updateUserInfo takes every profile field at once, so each updater resends the cached user's
     * values with one slot replaced. Here intro replaces user.introduce and the nickname slot is
     * an empty string.
     */
    public void updateUserIntro(String intro) {
        UserUpdateInfoSubscriber subscriber = new UserUpdateInfoSubscriber();
        subscriber.alter_type = ALTER_INTRO;
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.updateUserInfo(subscriber, user.token, user.birthday, user.avatar
                    , user.sex, "", intro, user.province, user.city);
        }
    }

    /**
     * The region string goes into the province slot while user.city is resent unchanged. On
     * success, both province and city are copied back from the reply.
     */
    public void updateUserRegion(String region) {
        UserUpdateInfoSubscriber subscriber = new UserUpdateInfoSubscriber();
        subscriber.alter_type = ALTER_REGION;
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.updateUserInfo(subscriber, user.token, user.birthday, user.avatar
                    , user.sex, user.nickName, user.introduce, region, user.city);
        }
    }

    /**
     * Only the nickname slot changes. On success the reply's nickName is copied into the cached
     * user and alterNickNameView is notified.
     */
    public void updateUserNickName(String nickName) {
        UserUpdateInfoSubscriber subscriber = new UserUpdateInfoSubscriber();
        subscriber.alter_type = ALTER_NICK;
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.updateUserInfo(subscriber, user.token, user.birthday, user.avatar
                    , user.sex, nickName, user.introduce, user.province, user.city);
        }
    }

    /**
     * gender replaces user.sex, and the nickname slot is an empty string. The reply's sex is later
     * copied into the cached user.
     */
    public void updateUserGender(int gender) {
        UserUpdateInfoSubscriber subscriber = new UserUpdateInfoSubscriber();
        subscriber.alter_type = ALTER_GENDER;
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.updateUserInfo(subscriber, user.token, user.birthday, user.avatar
                    , gender, "", user.introduce, user.province, user.city);
        }
    }

    /**
     * headUrl is stored on the subscriber because on success the cached avatar is set from it
     * rather than parsed from the reply.
     */
    public void updateUserHeadIcon(String url) {
        UserUpdateInfoSubscriber subscriber = new UserUpdateInfoSubscriber();
        subscriber.alter_type = ALTER_HEAD_ICON;
        subscriber.headUrl = url;
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.updateUserInfo(subscriber, user.token, user.birthday, url
                    , user.sex, "", user.introduce, user.province, user.city);
        }
    }

    /**
     * Sends no token. The reply's data.list reaches messageNotifyView as MessageNotifyBean items.
     */
    public void activityList() {
        NotifySubscriber subscriber = new NotifySubscriber();
        mUseCase.activityList(subscriber);
    }

    public void updateUserBirthDay(String birthDay) {
        UserUpdateInfoSubscriber subscriber = new UserUpdateInfoSubscriber();
        subscriber.alter_type = ALTER_BIRTHDAY;
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        // Falls back to the current time when birthDay does not parse as yyyy-MM-dd, so a
        // malformed string still sends a birthday. For example, 2001-03-04 becomes midnight of
        // that day in the default time zone, as epoch milliseconds.
        long birth = System.currentTimeMillis();
        try {
            Date date = simpleDateFormat.parse(birthDay);
            birth = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();

        }
        // The date is parsed before the user check, so with no cached user the parse happens but
        // nothing is sent.
        if (user != null) {
            mUseCase.updateUserInfo(subscriber, user.token, birth, user.avatar
                    , user.sex, user.nickName, user.introduce, user.province, user.city);
        }
    }

    /**
     * Pattern yyyy-MM-dd in the default locale and time zone. It parses birthday strings, and
     * formatDate uses it to render timestamps.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private String formatDate(long timeMillis) {
        return simpleDateFormat.format(timeMillis);
    }

    /**
     * Goes through the object-storage path. On success both userInfoView and pkDescriptionView, if
     * set, receive the same public URL.
     */
    public void upLoadHeadIcon(final String filePath) {
        upLoad(filePath);
    }

    /**
     * The reply's data is a bare array, handled by GetNotifyMessageSubscriber and sent to
     * messageDetailView.
     */
    public void getNotifyMessage() {
        GetNotifyMessageSubscriber subscriber = new GetNotifyMessageSubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.getNotifyMessage(subscriber, user.token);
        }
    }

    /**
     * Requests a verification message without a token. GetPhoneCodeSubscriber reports success
     * through changePhoneView, so that view must be set first.
     */
    public void getPhoneCodeFromServer(String phoneNum) {
        GetPhoneCodeSubscriber subscriber = new GetPhoneCodeSubscriber();
        mUseCase.getLoginShortMsg(subscriber, phoneNum);
    }

    /**
     * The new number is kept on the subscriber so a 200 reply can write it into the cached user's
     * userName. The use case takes the password before the code, the reverse of this method's
     * parameter order.
     */
    public void changeUserPhone(String phoneNum, String code, String passward) {
        ChangePhoneSubscriber subscriber = new ChangePhoneSubscriber();
        subscriber.phone = phoneNum;
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.updateUserPhone(subscriber, phoneNum, passward, code, user.token);
        }
    }

    /**
     * The reply content is not inspected; any reply is reported to changePaswView as success.
     */
    public void changePasward(String phoneNum, String code, String passward) {
        ChangePaswSubscriber subscriber = new ChangePaswSubscriber();
        YiXiuUser user = AppApplication.getInstance().getUserInfo();
        if (user != null) {
            mUseCase.changePasward(subscriber, phoneNum, passward, code, user.token);
        }
    }

    private void upLoad(final String filePath) {
        // A random UUID gives each upload its own object key of the form images/<uuid>.jpg, so
        // repeated uploads of the same file do not overwrite one another.
        String uuid = UUID.randomUUID().toString();
        String objectKey = "images/" + uuid + ".jpg";

        PutObjectRequest put = new PutObjectRequest(Constants.bucket, objectKey, filePath);
        // asyncPutObject returns at once, and the callback runs only after the transfer has
        // finished or failed.
        AppApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                AppApplication.oss.presignPublicObjectURL(Constants.bucket, objectKey);
                // Each view is checked for null separately, so either, both or neither may be
                // told. Both get the same URL, a fixed host followed by the object key.
                if (pkDescriptionView != null) {
                    pkDescriptionView.getUpLoadPkProduction("http://images.painting.example/" + objectKey);
                    pkDescriptionView.showPkUploadProgressBar();
                }
                if (userInfoView != null) {
                    userInfoView.updateUserHeadIcon("http://images.painting.example/" + objectKey);
                }
                // The local file is deleted only after a successful upload. On failure it stays on
                // disk.
                FileUtlis.deleFile(filePath);
            }

            // Failure is only logged. The client exception covers local problems such as network
            // errors, the service exception carries the server's error code and request
            // identifiers, and no view is called back.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }


    /**
     * Multipart upload over HTTP: the file is sent as form field uploadfile under its own name,
     * and the JSON reply carries the stored image URL. The method is synchronized, but the call is
     * enqueued asynchronously, so the lock covers only building and enqueueing the request.
     */
    private synchronized void okHttpUpload(final String path) {
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("uploadfile", file.getName(), requestFile)
                .build();
        Request request = new Request.Builder()
                .url("http://story.painting.example//image/gok4?param=work&fileType=jpg,gif,png,jpeg")
                .post(body)
                .build();
        // A fresh client is built for each upload, with a 100-second connect timeout and a
        // 150-second write timeout. The read timeout stays at the library default.
        final OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        OkHttpClient client = httpBuilder
                .connectTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(150, TimeUnit.SECONDS)
                .build();
        try {
            client.newCall(request).enqueue(new Callback() {

                // Transport failures hide userInfoView's loading dialog. OkHttp runs these
                // callbacks on its own worker thread, not the main thread.
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    userInfoView.hideLoadingDialog();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String result = response.body().string();
                    UploadResponseBean responseBean = JSON.parseObject(result, UploadResponseBean.class);
                    // Concatenating with an empty string turns the error field into text, so an
                    // int 0 and a string "0" both count as success. Only then is the URL passed to
                    // the view and the local file deleted.
                    if (responseBean != null && "0".equals("" + responseBean.error)) {
                        String urlString = responseBean.url;
                        userInfoView.updateUserHeadIcon(urlString);
                        FileUtlis.deleFile(path);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            userInfoView.hideLoadingDialog();
        }
    }

    /**
     * Handles the reply to every profile update. alter_type, set by the caller before the request,
     * decides which cached field is copied and which view is told.
     */
    class UserUpdateInfoSubscriber extends XDefaultSubscriber<String> {
        public int alter_type = 0;  //  1  更新昵称   2  更新头像 3 性别  4 手机号  5 生日  6 地址 7 简介

        /**
         * Read only in the head-icon case, where it becomes the cached avatar.
         */
        public String headUrl = "";

        @Override
        public void onNext(String s) {
            // An empty reply changes nothing. Otherwise the cached user is read again here at
            // reply time rather than captured when the request was made.
            if (!TextUtils.isEmpty(s)) {
                YiXiuUser user = AppApplication.getInstance().getUserInfo();
                // The avatar reply is not parsed: the cached avatar comes from headUrl, then
                // userInfoView is told and the user is refreshed.
                if (ALTER_HEAD_ICON == alter_type) {
                    user.avatar = headUrl;
                    userInfoView.alterHeadIconSuccess(user);
                    AppApplication.getInstance().refreshUserInfo(user);
                } else {
                    // Two-step parse: parseValue unwraps the reply envelope and parseUserValue
                    // turns its data into a user. Only the field matching alter_type is copied
                    // from it.
                    YiXiuUser user1 = mDataMapper.parseUserValue(mDataMapper.parseValue(s).data);

                    // ALTER_PHONE has no case, and no updater here sets it. An unmatched type
                    // skips the switch and only reaches the refresh below.
                    switch (alter_type) {
                        case ALTER_NICK:
                            user.nickName = user1.nickName;
                            alterNickNameView.alterNickSuccess(user);
                            break;

                        case ALTER_GENDER:
                            user.sex = user1.sex;
                            alterGenderView.alterGenderSuccess(user);
                            break;

                        case ALTER_BIRTHDAY:
                            user.birthday = user1.birthday;
                            birthDayView.alterBirthSuccess(user);
                            break;

                        // Region success is reported through userInfoView's head-icon callback,
                        // which receives the whole updated user.
                        case ALTER_REGION:
                            user.city = user1.city;
                            user.province = user1.province;
                            AppApplication.getInstance().refreshUserInfo(user);
                            userInfoView.alterHeadIconSuccess(user);
                            break;

                        // The intro case refreshes the cached user but calls no view.
                        case ALTER_INTRO:
                            user.introduce = user1.introduce;
                            AppApplication.getInstance().refreshUserInfo(user);
                            break;
                    }
                    // Runs for every non-avatar type, so the refresh calls inside the region and
                    // intro cases happen twice.
                    AppApplication.getInstance().refreshUserInfo(user);
                }

            }

        }

        @Override
        public void onCompleted() {
            // Only the head-icon flow hides userInfoView's loading dialog, both on completion and
            // on error.
            if (alter_type == ALTER_HEAD_ICON) {
                userInfoView.hideLoadingDialog();
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            if (alter_type == ALTER_HEAD_ICON) {
                userInfoView.hideLoadingDialog();
            }
        }
    }

    /**
     * Reused by both getTypeList and getNewHomeList. Either reply must carry data.courseList; the
     * result goes to the message type view when one is set (getTypeList), else to newHomeDataView.
     */
    class GetTypeListSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {

            try {
                Log.e("www.baid", s);

                JSONObject jsonObject = new JSONObject(s);
                JSONObject data = jsonObject.optJSONObject("data");
                String list = data.optString("courseList");
                // JSONArray here is fastjson's, from the imports, while the unqualified JSONObject
                // is org.json's. parseArray binds the courseList text to MessageTypeBean items.
                List<MessageTypeBean> homeDataviewList = JSONArray.parseArray(list, MessageTypeBean.class);
                if (messageTypeView != null) {
                    messageTypeView.getBeanData(homeDataviewList);
                    return;
                }
                newHomeDataView.getHomeDataView(homeDataviewList);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Feeds getHomePptDataView: onNext delivers the bean and calls show, and onCompleted then
     * calls hide.
     */
    class GetNewHomeListSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            getHomePptDataView.hide();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {
            try {
                Log.e("www.baid", s);
                JSONObject jsonObject = new JSONObject(s);
                JSONObject data1 = jsonObject.optJSONObject("data");
                // The org.json data object is turned back into text so that fastjson can bind the
                // whole object to HomePptVideoBean.
                HomePptVideoBean homePptVideoBeenList = com.alibaba.fastjson.JSONObject.parseObject(data1.toString(), HomePptVideoBean.class);
                getHomePptDataView.getHomePptData(homePptVideoBeenList);
                getHomePptDataView.show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads data.movieList and data.borderId, then hands the items to newHomeDataView.
     */
    class GetMoreListSubscriber extends XDefaultSubscriber<String> {
        @Override
        public void onCompleted() {
            newHomeDataView.hideProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {
            try {
                Log.e("www.baid", s);
                JSONObject jsonObject = new JSONObject(s);
                JSONObject data = jsonObject.optJSONObject("data");
                int borderId = data.optInt("borderId");
                String list = data.optString("movieList");
                List<MessageTypeBean> homeDataviewList = JSONArray.parseArray(list, MessageTypeBean.class);
                // Example: a reply with borderId 40 and three movies yields three beans, each
                // carrying borderId 40.
                for (int i = 0; i < homeDataviewList.size(); i++) {
                    homeDataviewList.get(i).borderId = borderId;
                }
                newHomeDataView.getHomeDataView(homeDataviewList);
                // showProgressBar follows the data, and onCompleted hides the progress bar again.
                newHomeDataView.showProgressBar();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as GetMoreListSubscriber, but the items sit under data.list.
     */
    class GetSearchListSubscriber extends XDefaultSubscriber<String> {
        @Override
        public void onCompleted() {
            newHomeDataView.hideProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {
            try {
                JSONObject jsonObject = new JSONObject(s);
                JSONObject data = jsonObject.optJSONObject("data");
                int borderId = data.optInt("borderId");
                String list = data.optString("list");
                List<MessageTypeBean> homeDataviewList = JSONArray.parseArray(list, MessageTypeBean.class);
                for (int i = 0; i < homeDataviewList.size(); i++) {
                    homeDataviewList.get(i).borderId = borderId;
                }
                newHomeDataView.getHomeDataView(homeDataviewList);
                newHomeDataView.showProgressBar();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    class GetToPkSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {

            try {
                JSONObject jsonObject = new JSONObject(s);
                JSONObject data = jsonObject.optJSONObject("data");
                long shareId = data.optLong("shareId");
                String list = data.optString("list");
                List<PkUserInforBean> pkUserInforBeanList = JSONArray.parseArray(list, PkUserInforBean.class);
                // shareId overwrites whatever id each bean parsed from its own entry, so every
                // participant ends up with the same id.
                for (int i = 0; i < pkUserInforBeanList.size(); i++) {
                    PkUserInforBean pkUserInforBean = pkUserInforBeanList.get(i);
                    pkUserInforBean.id = shareId;
                }
                pkUserInforView.getPkUserInforData(pkUserInforBeanList);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    class GetPkDescriptionShareSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {

            // Every exception, including one from a missing data object, is caught and logged, and
            // in that case the view gets nothing.
            try {
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.optInt("statusCode");
                if (code == 200) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    ShareModel pkDescriptionShareData = com.alibaba.fastjson.JSONObject.parseObject(data.toString(), ShareModel.class);
                    pkDescriptionView.getPkDescriptionShareData(pkDescriptionShareData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    class GetShareSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        /**
         * Parsed the same way as the description share, but delivered to pkUserInforView.
         */
        @Override
        public void onNext(String s) {

            try {
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.optInt("statusCode");
                if (code == 200) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    ShareModel pkDescriptionShareData = com.alibaba.fastjson.JSONObject.parseObject(data.toString(), ShareModel.class);
                    pkUserInforView.onShareEntitySuccess(pkDescriptionShareData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Parsed entirely with fastjson, unlike most subscribers here. Only a statusCode of 200
     * produces a callback.
     */
    class PkListSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            pkDescriptionView.hideProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {

            if (!TextUtils.isEmpty(s)) {
                try {
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(s);
                    Integer statusCode = jsonObject.getInteger("statusCode");
                    if (statusCode == 200) {
                        com.alibaba.fastjson.JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray list = data.getJSONArray("list");
                        float borderId = data.getFloat("borderId");
                        String content = data.getString("content");
                        boolean hasEnded = data.getBoolean("hasEnded");
                        boolean hasUploaded = data.getBoolean("hasUploaded");
                        String title = data.getString("title");
                        long starttime = data.getLong("starttime");
                        List<PkDescriptionListBean> newsFragBeens = JSON.parseArray(list.toString(), PkDescriptionListBean.class);
                        // Header fields describe the whole PK but are copied onto every list item.
                        // For example, with title T, borderId 12.0 and two entries, both beans get
                        // title T and borderId 12.0.
                        for (int i = 0; i < newsFragBeens.size(); i++) {
                            PkDescriptionListBean nfb = newsFragBeens.get(i);
                            nfb.content = content;
                            nfb.starttime = starttime;
                            nfb.title = title;
                            nfb.borderId = borderId;
                            nfb.hasEnded = hasEnded;
                            nfb.hasUploaded = hasUploaded;
                        }
                        pkDescriptionView.getPkDetaliListData(newsFragBeens);
                        pkDescriptionView.showProgressBar();
                    }
                } catch (com.alibaba.fastjson.JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    class PkUploadSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        /**
         * No parsing is done: any reply counts as success and hides the PK upload progress bar.
         */
        @Override
        public void onNext(String s) {
            pkDescriptionView.upLoadSuccess();
            pkDescriptionView.hidePkUploadProgressBar();
        }
    }

    class GetDraftListSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            // The progress bar is hidden on completion, on error and on a parse failure.
            userDraftView.hideProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            userDraftView.hideProgressBar();
        }

        @Override
        public void onNext(String s) {

            try {
                JSONObject jsonObject = new JSONObject(s);
                JSONObject data1 = jsonObject.optJSONObject("data");
                long borderId = data1.optLong("borderId");

                // videos is parsed twice. fastjson binds each entry to MyDraftBean, and org.json
                // walks the same array so each entry's content string can be parsed on its own.
                String videos = data1.optString("videos");
                List<MyDraftBean> myDraftBeenList = JSONArray.parseArray(videos, MyDraftBean.class);

                org.json.JSONArray videos1 = data1.optJSONArray("videos");
                // The loop pairs the two parses by index, so both must see the same entries in the
                // same order.
                for (int i = 0; i < videos1.length(); i++) {
                    MyDraftBean myDraftBean = myDraftBeenList.get(i);

                    JSONObject jsonObject1 = videos1.getJSONObject(i);
                    String content = jsonObject1.optString("content");
                    // content holds JSON as text, such as {"list":[...]}. Its list becomes that
                    // draft's publishCourseBeanList.
                    JSONObject jsonObject2 = new JSONObject(content);
                    String list = jsonObject2.optString("list");
                    List<PublishCourseBean> publishCourseBeenList = JSONArray.parseArray(list, PublishCourseBean.class);
                    myDraftBean.publishCourseBeanList = publishCourseBeenList;
                }
                userDraftView.getDraftData(myDraftBeenList);
                userDraftView.showProgressBar();
            } catch (JSONException e) {
                e.printStackTrace();
                userDraftView.hideProgressBar();
            }
        }
    }


    class GetDeleteDraftSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            userDraftView.hideDeleteProgress();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            userDraftView.hideDeleteProgress();
        }

        @Override
        public void onNext(String s) {
            // Shows the delete progress and then reports success. onCompleted or onError hides the
            // progress again.
            userDraftView.showDeleteProgress();
            userDraftView.deleteSuccess();
        }
    }

    class GetMessageListSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {

            try {
                JSONObject jsonObject = new JSONObject(s);
                JSONObject data1 = jsonObject.optJSONObject("data");
                long borderId = data1.optLong("borderId");

                String listString = data1.optString("list");

                // Items from data.list are bound to MessageDetailBean and go to messageDetailView.
                List<MessageDetailBean> listBeen = JSONArray.parseArray(listString, MessageDetailBean.class);
                messageDetailView.getMessageDetailBeanData(listBeen);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    class NotifySubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {

            try {
                JSONObject jsonObject = new JSONObject(s);
                JSONObject data1 = jsonObject.optJSONObject("data");
                String listString = data1.optString("list");

                // data.list is bound to MessageNotifyBean and delivered to messageNotifyView.
                List<MessageNotifyBean> listBeen = JSONArray.parseArray(listString, MessageNotifyBean.class);
                messageNotifyView.getMessageNotifyData(listBeen);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }


    class GetNotifyMessageSubscriber extends XDefaultSubscriber<String> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {

            try {
                JSONObject jsonObject = new JSONObject(s);
                // Unlike the message list, data here is the array itself. It is read as text and
                // bound directly to MessageDetailBean.
                String data1 = jsonObject.optString("data");
                List<MessageDetailBean> listBeen = JSONArray.parseArray(data1, MessageDetailBean.class);
                messageDetailView.getMessageDetailBeanData(listBeen);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    class ChangePhoneSubscriber extends XDefaultSubscriber<String> {
        /**
         * The new phone; after a 200 it becomes the cached user's userName.
         */
        public String phone = null;

        @Override
        public void onCompleted() {
            changePhoneView.hideProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            changePhoneView.hideProgressBar();
        }

        @Override
        public void onNext(String s) {

            try {
                JSONObject jsonObject = new JSONObject(s);
                // getString and getInt throw JSONException when message or statusCode is missing.
                // That hides the progress bar without calling changePhoneSuccess.
                String message = jsonObject.getString("message");
                int statusCode = jsonObject.getInt("statusCode");
                if (statusCode == 200) {
                    YiXiuUser user = AppApplication.getInstance().getUserInfo();
                    user.userName = phone;
                    AppApplication.getInstance().refreshUserInfo(user);
                }
                // The view gets the server message and status for every reply that parses, not
                // only for status 200.
                changePhoneView.changePhoneSuccess(message, statusCode);
            } catch (JSONException e) {
                e.printStackTrace();
                changePhoneView.hideProgressBar();
            }


        }
    }

    class ChangePaswSubscriber extends XDefaultSubscriber<String> {

        /**
         * The dialog is hidden on completion or error. onNext reports success without reading the
         * reply.
         */
        @Override
        public void onCompleted() {
            changePaswView.hideDialog();
        }

        @Override
        public void onError(Throwable e) {
            changePaswView.hideDialog();
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {
            changePaswView.changePaswSuccess();
        }
    }

    class GetPhoneCodeSubscriber extends XDefaultSubscriber<String> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {
            // An empty reply or a failed check produces no feedback. Only a confirmed send shows a
            // toast through changePhoneView.
            if (!TextUtils.isEmpty(s)) {
                boolean isSendSuccess = mDataMapper.validateCodeSendResult(s);
                if (isSendSuccess) {
                    changePhoneView.showToast("验证码发送成功");
                }
            }
        }
    }

}
