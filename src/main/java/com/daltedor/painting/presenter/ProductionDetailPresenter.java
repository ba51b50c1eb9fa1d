/*
 * Backs one production detail screen through a single ProductionDetailView: it loads the
 * production's detail, pages its comments, sends text or voice comments, praises comments or the
 * production, and deletes productions or comments. A voice comment (type 1) first uploads the
 * recording to OSS, then sends the uploaded URL as the comment content. Because the upload
 * callback sends the comment later, the comment's parameters are kept in fields between
 * sendMyComment and sendCommentValue. Each send, delete or praise sets CASE_CODE and then builds a
 * subscriber that copies it. The send, delete and praise methods read the token with no null
 * check, so they need a logged-in user, and most replies call the view directly, so it must be set
 * first.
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
import com.daltedor.painting.appdomain.interactor.ProductionDetailUseCase;
import com.daltedor.painting.bean.HomeWorkDetailProduction;
import com.daltedor.painting.bean.PostCommentBean;
import com.daltedor.painting.mapper.ProductionDetailDataMapper;
import com.daltedor.painting.mapper.XDefaultSubscriber;
import com.daltedor.painting.view.ProductionDetailView;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class ProductionDetailPresenter implements Presenter {
    public static final String MULTIPART_FORM_DATA = "application/octet-stream";
    ProductionDetailUseCase mUseCase;
    ProductionDetailDataMapper mDataMapper;
    ProductionDetailView productionDetailView;
    /**
     * Cleared to false by stopLoadData whenever a detail or comment reply arrives or the detail
     * request ends.
     */
    public boolean isRequest = false;
    /**
     * Set just before each request: 1 comment praise, 2 send comment, 3 delete production, 4
     * delete comment, 5 production praise. Each subscriber keeps the code set when it was made,
     * so overlapping requests each see their own.
     */
    int CASE_CODE = 0;
    /**
     * Set by getProductionDetailInfo and getCommentList. Inside inner subscribers that declare
     * their own isLoadMore, that name refers to the subscriber's field, not this one.
     */
    boolean isLoadMore;
    /**
     * Comment paging cursor: null until a comment page arrives, then that page's "borderId".
     */
    Integer borderId = null;
    /**
     * This field and the four after it hold the parameters of the last sendMyComment.
     * sendCommentValue reads them, possibly later from the upload callback, which first replaces
     * content with the uploaded URL.
     */
    int duration;
    String content;
    long dynamicId;
    int type;
    long replyUserId;
    @Inject
    public ProductionDetailPresenter(ProductionDetailUseCase useCase, ProductionDetailDataMapper dataMapper){
        this.mUseCase = useCase;
        this.mDataMapper = dataMapper;
    }

    public void setHomeWorkDetailView(ProductionDetailView fragView) {
        this.productionDetailView = fragView;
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

    /**
     * The refresh bar is shown before the user check. With no stored user no request is made, and
     * nothing in this method stops the bar.
     */
    public void getProductionDetailInfo(long questionId,boolean isLoadMore){
        productionDetailView.showRefreshBar();
        this.isLoadMore = isLoadMore;
        ProductionDetailSubscriber subscriber =new ProductionDetailSubscriber();
        YiXiuUser mUser = SharePreferenceManager.getUserInfo(AppApplication.getInstance());

        if (mUser!=null){
            mUseCase.getProductionDetailDetailInfo(subscriber,mUser.token,questionId);
        }

    }
    /**
     * For type 1, content is a local file path that is uploaded first. For example,
     * "/sdcard/a.mp3" becomes a URL under "radio/" before sending. Any other type is sent at once
     * with content as given.
     */
    public void sendMyComment(int type, int duration, String content, long dynamicId, long replyUserId) {
        this.duration = duration;
        this.content = content;
        this.dynamicId = dynamicId;
        this.replyUserId = replyUserId;
        this.type = type;
        if(type==1){
            upLoad(content);
        }else{
            CASE_CODE = 2;
            sendCommentValue();
        }

    }
    /**
     * Sends whatever the comment fields hold at call time, so calling it directly resends the last
     * stored parameters.
     */
    public void sendCommentValue() {
        CASE_CODE = 2;
        CommentSubscriber subscriber =new CommentSubscriber();
        String token = AppApplication.getInstance().getUserInfo().token;
        mUseCase.sendCommentContent(subscriber,type,duration,content,dynamicId,replyUserId,token);
    }

    /**
     * Reuses CommentSubscriber; code 3 makes a successful reply call deleteSuccess.
     */
    public void deleteProduction(long dynamicId){
        CASE_CODE = 3;
        CommentSubscriber subscriber =new CommentSubscriber();
        String token = AppApplication.getInstance().getUserInfo().token;
        mUseCase.delteteProduction(subscriber,dynamicId,token);
    }

    /**
     * Code 4 is carried by the subscriber, but a successful reply triggers no view callback; a
     * failure still shows the server message.
     */
    public void delteteComment(long dynamicId){
        CASE_CODE = 4;
        CommentSubscriber subscriber =new CommentSubscriber();
        String token = AppApplication.getInstance().getUserInfo().token;
        mUseCase.delteteComment(subscriber,dynamicId,token);
    }

    /**
     * Comment praise and production praise share SendPraiseSubscriber and differ only in the code
     * it passes to the view: 1 here, 5 below.
     */
    public void sendCommentPraise(long dynamicId){
        CASE_CODE = 1;
        SendPraiseSubscriber subscriber =new SendPraiseSubscriber();
        String token = AppApplication.getInstance().getUserInfo().token;
        mUseCase.sendCommentPraise(subscriber,dynamicId,token);
    }
    public void sendProductionPraise(long dynamicId){
        CASE_CODE = 5;
        SendPraiseSubscriber subscriber =new SendPraiseSubscriber();
        String token = AppApplication.getInstance().getUserInfo().token;
        mUseCase.sendProductionPraise(subscriber,dynamicId,token);
    }

    /**
     * The key is "radio/<uuid>.mp3". On failure nothing is sent, the view shows that the upload
     * failed, and the local file is left in place.
     */
    private void upLoad(final String path) {
        String keyName = UUID.randomUUID().toString()+".mp3";
        final String objectKey = "radio/" + keyName;
        PutObjectRequest put = new PutObjectRequest(Constants.bucket, objectKey,
                path);
        AppApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The shared content field now holds the URL, and sendCommentValue sends it as a
                // type 1 comment. Unlike the failure path, this path does not post to the main
                // looper before continuing.
                content = "http://images.media.example/" + objectKey;
                sendCommentValue();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException ccException, ServiceException ssException) {
                // 请求异常
                if (ccException != null) {
                    // 本地异常如网络异常等
                    ccException.printStackTrace();
                }
                if (ssException != null) {
                    // 服务异常
                    Log.e("ErrorCode", ssException.getErrorCode());
                    Log.e("RequestId", ssException.getRequestId());
                    Log.e("HostId", ssException.getHostId());
                    Log.e("RawMessage", ssException.getRawMessage());
                }
                // 回到主线程告诉页面，语音评论没有发出
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        productionDetailView.showToast("上传失败");
                    }
                });
            }
        });
    }

    public void sendMySoundComment(String filePath, String duration, long dynamicId, String replyShowName){
        long replyUserId=SharePreferenceManager.getUserInfo(AppApplication.getInstance()).userId;
    }

    /**
     * Requests pages of 10 comments; a first page sends a null cursor, and load-more sends the
     * cursor from the previous comment reply.
     */
    public void getCommentList(boolean isLoadMore,long dynamicId) {
        GetCommentSubscriber subscriber =new GetCommentSubscriber();
        this.isLoadMore = isLoadMore;
        YiXiuUser mUser = AppApplication.getInstance().getUserInfo();
        if (mUser!=null){
            if( isLoadMore){
                mUseCase.getCommentList(subscriber,borderId,10,dynamicId,mUser.token);
            }else{
                mUseCase.getCommentList(subscriber,null,10,dynamicId,mUser.token);
            }
        }
    }
    /**
     * Stops loading as soon as any non-empty reply arrives, even a reply that is not 200, then
     * maps "commentList" to beans and stores the new cursor before rendering.
     */
    class GetCommentSubscriber extends XDefaultSubscriber<String> {
        public boolean isLoadMore = false;

        @Override
        public void onNext(String s) {
            if(!TextUtils.isEmpty(s)){
                stopLoadData();
                try{
                    JSONObject jsonObject= JSON.parseObject(s);
                    if (jsonObject.getInteger("statusCode")==200){
                        JSONObject jsonData = jsonObject.getJSONObject("data");
                        JSONArray arrayStuList = jsonData.getJSONArray("commentList");
                        List<PostCommentBean> mCommentList = JSON.parseArray(arrayStuList.toString(),PostCommentBean.class);
                        borderId = jsonData.getInteger("borderId");
                        // This isLoadMore is the subscriber's own field, which keeps its default
                        // of false unless it is set elsewhere.
                        productionDetailView.renderPageByCommentData(mCommentList,isLoadMore);
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }
        @Override
        public void onCompleted() {
            productionDetailView.stopRefreshBar();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            productionDetailView.stopRefreshBar();
        }
    }

    private void stopLoadData() {
        productionDetailView.stopRefreshBar();
        isRequest = false;

    }
    /**
     * Maps the whole "data" object onto HomeWorkDetailProduction by field name and hands it to the
     * view. Loading is stopped at the start of onNext and again on completion or error, so an
     * empty reply or one that is not 200 still clears the bar.
     */
    class ProductionDetailSubscriber extends XDefaultSubscriber<String> {
        public boolean isLoadMore = false;

        @Override
        public void onNext(String s) {
            stopLoadData();
            if(!TextUtils.isEmpty(s)){
                try{
                    JSONObject jsonObject=JSON.parseObject(s);
                    if (jsonObject.getInteger("statusCode")==200){
                        JSONObject jsonData = jsonObject.getJSONObject("data");
                        jsonData.getJSONObject("homework");
                        jsonData.getJSONArray("teacherCommentList");
                        jsonData.getJSONArray("commentList");
                        HomeWorkDetailProduction homeWorkBean = JSON.parseObject(jsonData.toString(),HomeWorkDetailProduction.class);
                        productionDetailView.renderPageByData(homeWorkBean);
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }
        @Override
        public void onCompleted() {
            stopLoadData();
        }

        @Override
        public void onError(Throwable e) {
            stopLoadData();
            super.onError(e);
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on the CASE_CODE kept when it was made. Codes 4 and 5 produce no view callback on
     * success. Any non-200 status shows the server's message.
     */
    class CommentSubscriber extends XDefaultSubscriber<String> {
        /**
         * Field initializers run during construction, so this reads CASE_CODE just after the
         * calling method set it. For example, sendCommentValue sets 2 and then builds the
         * subscriber; a deleteProduction call before the reply changes CASE_CODE to 3, but this
         * subscriber keeps 2.
         */
        final int caseCode = CASE_CODE;

        public CommentSubscriber() {
        }

        @Override
        public void onNext(String s) {
            if(!TextUtils.isEmpty(s)){
                // Parses without a try block, so malformed JSON escapes onNext.
                JSONObject jsonObject=JSON.parseObject(s);
                if (jsonObject.getInteger("statusCode")==200){
                    if(caseCode == 2){
                        productionDetailView.sendCommentSuccess();
                    }else if(caseCode == 3){
                        // The view receives code 3 and true.
                        productionDetailView.deleteSuccess(caseCode,true);
                    }else if(caseCode == 4){
                    }else if(caseCode == 5){
                    }
                }else{
                    productionDetailView.showToast(jsonObject.getString("message"));
                }
            }
        }
        @Override
        public void onCompleted() {
        }
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            e.printStackTrace();
        }
    }

    /**
     * Copies CASE_CODE when it is built, like CommentSubscriber. Replies that are not 200 are
     * ignored, with no toast.
     */
    class SendPraiseSubscriber extends XDefaultSubscriber<String> {
        public int position = -1;
        final int caseCode = CASE_CODE;

        @Override
        public void onNext(String s) {
            if(!TextUtils.isEmpty(s)){
                JSONObject jsonObject=JSON.parseObject(s);
                if (jsonObject.getInteger("statusCode")==200){
                    // Passes the request's code so the view can tell a comment praise (1) from a
                    // production praise (5).
                    productionDetailView.sendPraiseSuccess(caseCode);
                }
            }
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Only prints the error; it does not call the base onError, unlike the other
            // subscribers.
            e.printStackTrace();
        }
    }
}
