/*
 * Presenter for a post detail screen that drives two views: the detail view (post data, related
 * posts, comments, praise and delete results) and a separate praise-list view. Each public request
 * method builds a new subscriber, reads the signed-in user's token, and hands both to the use
 * case. The subscriber later parses the JSON string reply, acts only when statusCode is 200, and
 * calls back into a view. Subscribers are inner classes that read and write presenter fields such
 * as isLoadMore, borderId, relatedValue, praiseType and deleteType when the reply arrives, so
 * those fields reflect the latest call of each kind. A view must be set before any request whose
 * reply uses it.
 */
package com.daltedor.painting.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.appdata.common.Constants;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.appdomain.interactor.DynamicDetailUseCase;
import com.daltedor.painting.bean.DynamicRelatedBean;
import com.daltedor.painting.bean.EventsBean;
import com.daltedor.painting.bean.PaittingDetailBean;
import com.daltedor.painting.bean.PostCommentBean;
import com.daltedor.painting.mapper.ProductionDetailDataMapper2;
import com.daltedor.painting.mapper.XDefaultSubscriber;
import com.daltedor.painting.view.NewsDetailView;
import com.daltedor.painting.view.NewsPraiseListView;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DynamicDetailPresenter implements Presenter {

    /**
     * Runs every network request; each public method passes its own subscriber through it.
     */
    DynamicDetailUseCase mUseCase;
    ProductionDetailDataMapper2 mDataMapper;
    NewsPraiseListView praiseListView;
    NewsDetailView newsDetailView;
    /**
     * Cleared by stopLoadData when a detail load finishes or fails.
     */
    public boolean isRequest = false;
    /**
     * Shared by the related-list and praise-list requests. It is set when a request starts and
     * read by their subscribers on reply to tell the view whether to append or replace.
     */
    public boolean isLoadMore = false;
    /**
     * Paging cursor, where null asks for the first page. Both the comment-list and praise-list
     * replies write it, and a fresh praise-list load resets it, so both lists use this one cursor.
     */
    Integer borderId = null;
    /**
     * Related-posts cursor, sent with the request and then replaced by the value in each
     * related-list reply.
     */
    float relatedValue = 0;
    /**
     * content, duration, dynamicId, replyUserId and type hold the last sendMyComment arguments so
     * that sendCommentValue can read them later, after an audio upload finishes. For type 1,
     * content starts as a local file path and is replaced by the uploaded URL.
     */
    String content;
    int duration;
    long dynamicId;
    long replyUserId;
    int type;
    int deleteType = 0;//0:删除动态,1:删除评论
    /**
     * Praise type of the latest sendPraise call, read by SendPraiseSubscriber when the reply
     * arrives.
     */
    int praiseType;

    @Inject
    public DynamicDetailPresenter(DynamicDetailUseCase useCase, ProductionDetailDataMapper2 mapper) {
        mUseCase = useCase;
        mDataMapper = mapper;
    }


    public void setPraiseListView(NewsPraiseListView listView) {
        praiseListView = listView;
    }

    public void setNewsDetailView(NewsDetailView listView) {
        newsDetailView = listView;
    }

    /**
     * Stores isLoadMore and relatedValue before the request so DyRelaListSubscriber sees them, and
     * asks for 10 related posts after relatedValue. With no signed-in user, nothing is sent and no
     * subscriber callback runs.
     */
    public void getDynamicRelatedList(boolean isLoadMore, long dyId, float relatedValue) {
        DyRelaListSubscriber dySubscriber = new DyRelaListSubscriber();
        this.isLoadMore = isLoadMore;
        this.relatedValue = relatedValue;
        YiXiuUser mUser = AppApplication.getInstance().getUserInfo();
        if (mUser != null) {
            mUseCase.getDynamicRelatedList(dySubscriber, mUser.token, dyId, relatedValue, 10);
        }

    }

    class DyRelaListSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            newsDetailView.stopRefreshBar();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            newsDetailView.stopRefreshBar();
            e.printStackTrace();

        }

        /**
         * Reads data.relatedDynamics as a DynamicRelatedBean list, along with data.relatedValue.
         * The new relatedValue replaces the field and goes to the view with the list and the
         * isLoadMore of the latest call. Malformed JSON is caught and printed, and a non-200
         * status is ignored, so in both cases the view gets no data.
         */
        @Override
        public void onNext(String string) {
            if (!TextUtils.isEmpty(string)) {
                try {
                    JSONObject jsonObject = JSON.parseObject(string);
                    int statusCode = jsonObject.getInteger("statusCode");
                    if (statusCode == 200) {

                        JSONObject jsonData = jsonObject.getJSONObject("data");
                        JSONArray jsonArrayHotList = jsonData.getJSONArray("relatedDynamics");
                        List<DynamicRelatedBean> relatedDynamics = JSON.parseArray(jsonArrayHotList.toString(), DynamicRelatedBean.class);
                        relatedValue = jsonData.getFloat("relatedValue");
                        newsDetailView.renderDynamicData(isLoadMore, relatedDynamics, relatedValue);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * isLoadMore goes on the subscriber itself rather than the shared field, so later calls can't
     * change it before this reply. Nothing is sent without a signed-in user.
     */
    public void getdynamicDetailInfo(long questionId, boolean isLoadMore) {
        ProductionDetailSubscriber mSubscriber = new ProductionDetailSubscriber();
        mSubscriber.isLoadMore = isLoadMore;
        YiXiuUser mUser = AppApplication.getInstance().getUserInfo();
        if (mUser != null) {
            mUseCase.getDynamicDetailInfo(mSubscriber, questionId, mUser.token);
        }
    }

    class ProductionDetailSubscriber extends XDefaultSubscriber<String> {
        public boolean isLoadMore = false;

        public ProductionDetailSubscriber() {
        }

        @Override
        public void onCompleted() {
            stopLoadData();
        }

        /**
         * Hides the refresh bar first, even for an empty or non-200 reply. On 200 the data object
         * is mapped to PaittingDetailBean and passed to the view with this subscriber's
         * isLoadMore. JSON errors are not caught here.
         */
        @Override
        public void onNext(String string) {
            stopLoadData();
            if (!TextUtils.isEmpty(string)) {
                JSONObject jsonObject = JSON.parseObject(string);
                int statusCode = jsonObject.getInteger("statusCode");
                if (statusCode == 200) {
                    PaittingDetailBean newsFragBean = new PaittingDetailBean();
                    newsFragBean = JSONObject.parseObject(JSON.parseObject(string).getJSONObject("data").toString(), PaittingDetailBean.class);
                    newsDetailView.renderPaittingData(newsFragBean, isLoadMore);
                }
            }

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            stopLoadData();
            e.printStackTrace();

        }
    }

    /**
     * Handles a dynamics-list reply: on status 200 it reads data.dynamics and, when the shared
     * isLoadMore is true, moves the shared borderId cursor to data.borderId.
     */
    class NewsFragSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            newsDetailView.stopRefreshBar();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            newsDetailView.stopRefreshBar();
            e.printStackTrace();

        }

        @Override
        public void onNext(String string) {
            if (!TextUtils.isEmpty(string)) {
                try {
                    JSONObject jsonObject = JSON.parseObject(string);
                    int statusCode = jsonObject.getInteger("statusCode");
                    if (statusCode == 200) {

                        JSONObject jsonData = jsonObject.getJSONObject("data");
                        JSONArray jsonArrayHotList = jsonData.getJSONArray("dynamics");
                        List<DynamicRelatedBean> relatedDynamics = JSON.parseArray(jsonArrayHotList.toString(), DynamicRelatedBean.class);
                        if (isLoadMore) {
                            borderId = jsonData.getInteger("borderId");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * End-of-load step for the detail request: hides the refresh bar and clears isRequest.
     */
    private void stopLoadData() {
        newsDetailView.stopRefreshBar();
        isRequest = false;
    }

    /**
     * Uploads a local audio file to the OSS bucket under a random "radio/<uuid>.mp3" key. On
     * success the public URL becomes the comment content and the comment is sent. On failure no
     * comment is sent and the view shows that the upload failed.
     */
    private void upLoad(final String inputpath) {
        // 要上传的本地文件地址
        // 构造上传请求
        final String objectKey = ("radio/" + UUID.randomUUID().toString() + ".mp3");
        // The key is random per upload, for example radio/ followed by a UUID and .mp3, so each
        // upload gets its own object.
        PutObjectRequest put = new PutObjectRequest(Constants.bucket, objectKey, inputpath);

        AppApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                AppApplication.oss.presignPublicObjectURL(Constants.bucket, objectKey);
                // content becomes a URL built from a fixed host and the object key.
                // sendCommentValue then posts the comment using the other fields stored by
                // sendMyComment.
                content = "http://images.example/" + objectKey;
                sendCommentValue();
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
                // 回到主线程告诉页面，语音评论没有发出
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        newsDetailView.showToast("上传失败");
                    }
                });
            }
        });
    }

    /**
     * Stores every argument in fields first, because sendCommentValue reads them from there. Type
     * 1 is an audio comment: content is treated as a local file path and uploaded, and the comment
     * is sent only from the upload's success callback. Any other type sends content as given,
     * immediately.
     */
    public void sendMyComment(int type, int duration, String content, long dynamicId, long replyUserId) {
        this.duration = duration;
        this.content = content;
        this.dynamicId = dynamicId;
        this.replyUserId = replyUserId;
        this.type = type;
        if (type == 1) {
            upLoad(content);
        } else {

            sendCommentValue();
        }

    }

    /**
     * Builds the comment request from the stored fields and the current user's token, so it must
     * run after sendMyComment has filled those fields.
     */
    public void sendCommentValue() {
        CommentSubscriber mSubscriber = new CommentSubscriber();
        String token = AppApplication.getInstance().getUserInfo().token;
        mUseCase.sendCommentContent(mSubscriber, type, duration, content, dynamicId, replyUserId, token);
    }

    class CommentSubscriber extends XDefaultSubscriber<String> {


        @Override
        public void onCompleted() {

        }

        /**
         * On 200 the data object becomes a PostCommentBean and is passed to sendCommentSuccess.
         * Other statuses and empty replies reach the view as nothing.
         */
        @Override
        public void onNext(String string) {
            if (!TextUtils.isEmpty(string)) {
                JSONObject jsonObject = JSON.parseObject(string);
                int statusCode = jsonObject.getInteger("statusCode");
                if (statusCode == 200) {
                    PostCommentBean commentBean = JSONObject.parseObject(jsonObject.getJSONObject("data").toString(), PostCommentBean.class);
                    newsDetailView.sendCommentSuccess(commentBean);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            super.onError(e);
        }
    }

    /**
     * The praise type is kept in a field and echoed to the view on success; a related post's praise
     * (position other than -1) is echoed as type 0, so the detail's own praise list stays as it is.
     */
    public void sendPraise(long targetId, int praiseType, int position) {

        SendPraiseSubscriber mSubscriber = new SendPraiseSubscriber();
        this.praiseType = praiseType;
        // position lives on the subscriber, so each request keeps its own value, while praiseType
        // is a shared field.
        mSubscriber.position = position;
        // The user comes from saved preferences here rather than AppApplication.getUserInfo. With
        // no saved user, no request is sent.
        YiXiuUser mUser = SharePreferenceManager.getUserInfo(AppApplication.getInstance());
        if (mUser != null) {
            mUseCase.sendPraise(mSubscriber, targetId, praiseType, mUser.token);
        }
    }

    class SendPraiseSubscriber extends XDefaultSubscriber<String> {
        public int position = -1;

        @Override
        public void onCompleted() {

        }

        /**
         * Status 200 reports praise success; any other status passes the server's message to
         * sendPraiseFail. Transport errors in onError are only printed, so the view hears nothing.
         */
        @Override
        public void onNext(String string) {
            if (!TextUtils.isEmpty(string)) {
                JSONObject jsonObject = JSON.parseObject(string);
                int statusCode = jsonObject.getInteger("statusCode");
                if (statusCode == 200) {
                    newsDetailView.sendPraiseSuccess(position == -1 ? praiseType : 0);
                } else {
                    newsDetailView.sendPraiseFail(jsonObject.getString("message"));
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();

        }
    }

    /**
     * The borderId parameter is the cursor sent with this request. It is separate from the
     * borderId field, which the reply updates.
     */
    public void getCommentList(Integer borderId, int pageSize, long dynamicId) {

        GetCommentSubscriber mSubscriber = new GetCommentSubscriber();
        this.isLoadMore = isLoadMore;
        YiXiuUser mUser = AppApplication.getInstance().getUserInfo();
        mUseCase.getCommentList(mSubscriber, borderId, pageSize, dynamicId, mUser.token);
    }

    class GetCommentSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            newsDetailView.stopRefreshBar();
        }

        /**
         * On 200, parses data.commentList, stores data.borderId in the shared field, and gives the
         * view both so it can ask for the next page. onCompleted and onError both hide the refresh
         * bar.
         */
        @Override
        public void onNext(String string) {
            if (!TextUtils.isEmpty(string)) {
                JSONObject jsonObject = JSON.parseObject(string);
                int statusCode = jsonObject.getInteger("statusCode");
                if (statusCode == 200) {
                    JSONObject jsonData = jsonObject.getJSONObject("data");
                    JSONArray jsonArrayHotList = jsonData.getJSONArray("commentList");
                    List<PostCommentBean> listNews = JSON.parseArray(jsonArrayHotList.toString(), PostCommentBean.class);
                    borderId = jsonData.getInteger("borderId");

                    newsDetailView.renderCommentList(listNews, borderId);

                }
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            newsDetailView.stopRefreshBar();
        }
    }

    /**
     * The shared borderId field is used as the cursor; a fresh load starts it again from null.
     */
    public void getDynamicPraiseList(boolean isLoadMore, long dynamicId, String type) {
        // Shows the praise list's refresh bar before the request; GetPraiseListSubscriber hides it
        // on reply, on completion and on error.
        praiseListView.showRefreshBar();
        GetPraiseListSubscriber mPraiseSubscriber = new GetPraiseListSubscriber();
        this.isLoadMore = isLoadMore;
        if (!isLoadMore) {
            borderId = null;
        }
        YiXiuUser mUser = AppApplication.getInstance().getUserInfo();
        if (mUser != null) {
            mUseCase.getDynamicPraiseList(mPraiseSubscriber, borderId, 10, dynamicId, type, mUser.token);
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


    class GetPraiseListSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            praiseListView.stopRefreshBar();
        }

        @Override
        public void onNext(String string) {
            // Hides the bar as soon as any reply arrives. On 200, parses data.list into YiXiuUser
            // entries.
            praiseListView.stopRefreshBar();
            if (!TextUtils.isEmpty(string)) {
                JSONObject jsonObject = JSON.parseObject(string);
                int statusCode = jsonObject.getInteger("statusCode");
                if (statusCode == 200) {

                    JSONObject jsonData = jsonObject.getJSONObject("data");
                    JSONArray jsonArrayHotList = jsonData.getJSONArray("list");
                    List<YiXiuUser> listNews = JSON.parseArray(jsonArrayHotList.toString(), YiXiuUser.class);
                    // The cursor moves on every load so the next load more continues from here.
                    borderId = jsonData.getInteger("borderId");
                    praiseListView.renderPageByData(isLoadMore, listNews);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            praiseListView.stopRefreshBar();

        }
    }

    /**
     * deleteType is set before the request so the subscriber tags its event 0 for a post;
     * deleteDynamicComment sets 1 for a comment.
     */
    public void deleteDynamic(long dynamicId) {
        deleteType = 0;
        DeleteDynamicSubscriber mDelSubscriber = new DeleteDynamicSubscriber();
        YiXiuUser mUser = AppApplication.getInstance().getUserInfo();
        if (mUser != null) {
            mUseCase.deleteDynamicDetailInfo(mDelSubscriber, dynamicId, mUser.token);
        }
    }

    public void deleteDynamicComment(int commentId) {
        deleteType = 1;
        DeleteDynamicSubscriber mDelSubscriber = new DeleteDynamicSubscriber();
        YiXiuUser mUser = AppApplication.getInstance().getUserInfo();
        if (mUser != null) {
            mUseCase.deleteDynamicCommnet(mDelSubscriber, commentId, mUser.token);
        }
    }

    /**
     * Turns a delete reply into an EventsBean on the default EventBus. eventsType is read from
     * deleteType when the reply arrives, so it reflects the latest delete call, and resultFlag is
     * true only for status 200. Other statuses also show the server's message as a toast.
     */
    class DeleteDynamicSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onNext(String string) {
            if (!TextUtils.isEmpty(string)) {
                JSONObject jsonObject = JSON.parseObject(string);
                EventsBean eventsBean = new EventsBean();
                eventsBean.eventsType = deleteType;
                int statusCode = jsonObject.getInteger("statusCode");
                if (statusCode == 200) {
                    eventsBean.resultFlag = true;
                    EventBus.getDefault().post(eventsBean);
                } else {
                    eventsBean.resultFlag = false;
                    EventBus.getDefault().post(eventsBean);
                    newsDetailView.showToast(jsonObject.getString("message"));
                }
            }

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Transport errors post a plain Boolean false instead of an EventsBean, so only
            // EventBus subscribers registered for Boolean events receive it.
            EventBus.getDefault().post(false);
            e.printStackTrace();

        }
    }

}
