/*
 * Publishes homework or moment posts, after first uploading their images one at a time to OSS
 * object storage. publishHomeWorkInfo saves the post's parameters and starts a chain. Each
 * successful upload appends a public URL to successImgList and triggers the next upload, and once
 * every image is done, the post goes to the use case. A separate pair of methods uploads a single
 * picture or voice file and reports the URL to a GetUpVoiceDataView. The post's JSON result is
 * parsed by PublishHomeWorkSubscriber into a bean for the PublishView.
 */
package com.daltedor.painting.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.appdata.common.Constants;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdata.utils.FileUtlis;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.appdomain.interactor.PublishUseCase;
import com.daltedor.painting.bean.SaveHomeWorkPictureBean;
import com.daltedor.painting.mapper.PublishDataMapper;
import com.daltedor.painting.mapper.XDefaultSubscriber;
import com.daltedor.painting.view.GetUpVoiceDataView;
import com.daltedor.painting.view.PublishView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublishPresenter implements Presenter {

    public static final String MULTIPART_FORM_DATA = "image/jpg";
    PublishUseCase mUseCase;
    PublishDataMapper mDataMapper;
    PublishView publishView;
    public boolean isRequest = false;
    private boolean isUpload = false;
    /**
     * Holds remote URLs in upload order. Its size is also the index of the next local image to
     * upload, so it must only grow through addToSuccessList while a chain runs.
     */
    private List<String> successImgList = new ArrayList();
    private List<String> localImgList = new ArrayList();
    /**
     * questionId, content and isPostNews hold the pending post's parameters from the start of the
     * chain until the final post.
     */
    private long questionId = 0;
    private String content = "";

    private boolean isPostNews = false;
    private GetUpVoiceDataView getUpVoiceDataView;

    @Inject
    public PublishPresenter(PublishUseCase useCase, PublishDataMapper mapper) {
        mUseCase = useCase;
        mDataMapper = mapper;
    }

    public void setPublishView(PublishView view) {
        publishView = view;
    }

    public void setVoiceDataView(GetUpVoiceDataView getUpVoiceDataView) {
        this.getUpVoiceDataView = getUpVoiceDataView;
    }

    /**
     * The caller's list is kept by reference, not copied, so it should not change while the chain
     * is running. Loading is shown before any upload starts.
     */
    public synchronized void publishHomeWorkInfo(long questionId, List<String> imageList, String content, boolean isPostNews) {
        publishView.showLoading();
        this.localImgList = imageList;
        this.successImgList.clear();
        this.questionId = questionId;
        this.content = content;
        this.isPostNews = isPostNews;
        startToUploadNextFile();
    }

    /**
     * The number of finished uploads decides the next step. For example, with three local images,
     * two finished uploads mean index 2 is uploaded next, and after the third both sizes are 3, so
     * the post is sent. An empty image list posts at once with no pictures.
     */
    private synchronized void startToUploadNextFile() {
        if (successImgList.size() == localImgList.size()) {
            postHomeWorkInfo(questionId, successImgList, content, isPostNews);
        } else {
            upLoad(localImgList.get(successImgList.size()));
        }
    }

    /**
     * Moments are posted without the question id, and homework is posted with it. With no stored
     * user nothing is sent and no subscriber callback runs.
     */
    public void postHomeWorkInfo(long questionId, List<String> successImgList, String content, boolean isPostNews) {
        YiXiuUser mUser = SharePreferenceManager.getUserInfo(AppApplication.getInstance());

        PublishHomeWorkSubscriber subscriber = new PublishHomeWorkSubscriber();
        subscriber.isPostNews = isPostNews;
        if (mUser != null) {
            if (isPostNews) {//时刻
                mUseCase.publishMoments(subscriber, content, successImgList, mUser.token);
            } else {
                mUseCase.publishHomeWork(subscriber, content, successImgList, questionId, mUser.token);
            }
        }
    }


    public void postHomeWorkInfoVoice(List<String> successImgList, String content, String voice, int time) {
        YiXiuUser mUser = SharePreferenceManager.getUserInfo(AppApplication.getInstance());

        PublishHomeWorkSubscriber subscriber = new PublishHomeWorkSubscriber();
        // The flag is copied from the isPostNews field left by the last publishHomeWorkInfo call,
        // or false if there was none. This method always posts a moment with the voice URL and
        // duration.
        subscriber.isPostNews = isPostNews;
        if (mUser != null) {
            mUseCase.publishMoments(subscriber, content, successImgList, mUser.token, voice, time);

        }
    }


    //单个上传图片
    public void upLoadPictures(final String localPath) {
        // A random UUID name under images/ keeps repeated uploads of the same file from clashing.
        String multipartSign = UUID.randomUUID().toString() + ".jpg";
        final String objectKey = "images/" + multipartSign;

        PutObjectRequest put = new PutObjectRequest(Constants.bucket, objectKey, localPath);
        AppApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                AppApplication.oss.presignPublicObjectURL(Constants.bucket, objectKey);
                if (getUpVoiceDataView != null) {
                    // The reported URL is the fixed public host plus the object key.
                    getUpVoiceDataView.getUpPicturesData("http://images.example/" + objectKey);
                }
                // The local file is deleted only after a successful upload, so a failed upload
                // keeps it.
                FileUtlis.deleFile(localPath);

            }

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
                // 回到主线程告诉页面，图片没有上传
                if (getUpVoiceDataView != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            getUpVoiceDataView.showToast("上传失败");
                        }
                    });
                }
            }

        });
    }

    //单个上传录音
    public void upLoadvoice(final String localPath) {
        // Voice files go under radio/ with a random .mp3 name.
        String multipartSign = UUID.randomUUID().toString() + ".mp3";
        final String objectKey = "radio/" + multipartSign;
        //上传类型
        ObjectMetadata meta = new ObjectMetadata();
        // Tags the stored object as audio/mp3 through its metadata.
        meta.setContentType("audio/mp3");
        // 指定Content-Type。
        PutObjectRequest put = new PutObjectRequest(Constants.bucket, objectKey, localPath);
        put.setMetadata(meta);

        AppApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                AppApplication.oss.presignPublicObjectURL(Constants.bucket, objectKey);
                String path = "http://images.example/" + objectKey;
                if (getUpVoiceDataView != null) {
                    // The URL is passed to the view directly from the upload callback.
                    getUpVoiceDataView.getUpVioceData(path);
                }

            }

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
                // 回到主线程告诉页面，录音没有上传
                if (getUpVoiceDataView != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            getUpVoiceDataView.showToast("上传失败");
                        }
                    });
                }
            }

        });
    }

    /**
     * Chained image upload used by publishHomeWorkInfo; each successful upload advances the chain.
     */
    private void upLoad(final String localPath) {
        // Uses the same naming and URL scheme as the single-picture upload, but a success advances
        // the publish chain instead of notifying a view.
        String multipartSign = UUID.randomUUID().toString() + ".jpg";
        final String objectKey = "images/" + multipartSign;

        PutObjectRequest put = new PutObjectRequest(Constants.bucket, objectKey, localPath);
        AppApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                AppApplication.oss.presignPublicObjectURL(Constants.bucket, objectKey);
                String path = "http://images.example/" + objectKey;
                // Feeding the chain here starts the next upload or the final post.
                addToSuccessList(path);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // A failed upload ends the chain: nothing is posted, and the view is told on the
                // main thread.
                if (publishView != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // successImgList keeps the URLs uploaded so far until the next
                            // publishHomeWorkInfo call clears it.
                            publishView.publishFailor();
                        }
                    });
                }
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
     * Runs from the upload success callback. The append must come before startToUploadNextFile,
     * because the list size picks the next index.
     */
    private void addToSuccessList(String imgPath) {
        successImgList.add(imgPath);
        startToUploadNextFile();
    }

    /**
     * Turns the publish response into view callbacks. Errors reach only the PublishView, while
     * completion hides the voice view's progress bar.
     */
    class PublishHomeWorkSubscriber extends XDefaultSubscriber<String> {
        public boolean isPostNews = false;

        @Override
        public void onCompleted() {
            if (getUpVoiceDataView != null) {
                getUpVoiceDataView.hideProgressBar();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            e.printStackTrace();
            if (publishView != null) {
                publishView.publishFailor();
            }
        }

        @Override
        public void onNext(String string) {
            if (!TextUtils.isEmpty(string)) {
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    // optInt gives 0 when statusCode is missing, so only an explicit 200 counts as
                    // success. Any other code notifies no view.
                    int statusCode = jsonObject.optInt("statusCode");
                    if (statusCode == 200) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        SaveHomeWorkPictureBean saveHomeWorkPictureBean = new SaveHomeWorkPictureBean();

                        // Without a data object, the bean is still passed on with its default
                        // fields.
                        if (data != null) {
                            String nickName = data.optString("nickName");
                            String avatar = data.optString("avatar");
                            String content = data.optString("content");
                            // An absent pictures array leaves nowDayPicture empty.
                            JSONArray pictures = data.optJSONArray("pictures");
                            // For pictures ["a.jpg","b.jpg"] this yields "a.jpg". For an empty
                            // array, optString(0) gives "".
                            String nowDayPicture = pictures != null ? pictures.optString(0) : "";
                            int studyDays = data.optInt("studyDays");
                            // Missing values fall back to defaults so the success callbacks still run.
                            int studentWorkNumber = data.optInt("studentWorkNumber");
                            String movieName = data.optString("movieName");
                            String codesPicture = data.optString("codesPicture");
                            saveHomeWorkPictureBean.nickName = nickName;
                            saveHomeWorkPictureBean.avatar = avatar;
                            saveHomeWorkPictureBean.content = content;
                            saveHomeWorkPictureBean.nowDayPicture = nowDayPicture;
                            saveHomeWorkPictureBean.studyDays = studyDays;
                            saveHomeWorkPictureBean.studentWorkNumber = studentWorkNumber;
                            saveHomeWorkPictureBean.movieName = movieName;
                            saveHomeWorkPictureBean.codesPicture = codesPicture;
                        }

                        if (publishView != null) {
                            publishView.publishSuccess(saveHomeWorkPictureBean);
                        }

                        // The voice view shows its progress bar here, and onCompleted hides it
                        // again.
                        if (getUpVoiceDataView != null) {
                            getUpVoiceDataView.publishSuccess();
                            getUpVoiceDataView.showProgressBar();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    class UpLoadFileSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String string) {
            if (!TextUtils.isEmpty(string)) {

            }
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
    }

}
