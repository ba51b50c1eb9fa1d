/*
 * Drives a dynamics feed screen: it loads feed pages, sends praises and comments, deletes a
 * dynamic and uploads an image, then reports each outcome to whichever of NewsFragView and
 * HomeNewsView is set. Each server action reads the logged-in user from AppApplication, makes a
 * new inner subscriber, and calls the use case with the user's token only when a user exists; with
 * no user, nothing is sent. Subscribers parse the reply as JSON and act only when statusCode is
 * 200. State is shared between requests and replies: borderId carries the paging cursor from one
 * feed reply to the next load-more request, and isLoadMore and position are read when replies
 * arrive, so a newer call made before an older reply lands overwrites them. The comment and delete
 * subscribers call newsFragView directly, so that view must be set before those replies arrive.
 */
package com.daltedor.painting.presenter;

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
import com.daltedor.painting.appdata.utils.FileUtlis;
import com.daltedor.painting.appdomain.interactor.NewsFragUseCase;
import com.daltedor.painting.bean.HomeBannerBean;
import com.daltedor.painting.bean.NewsFragBean;
import com.daltedor.painting.mapper.NewsFragDataMapper;
import com.daltedor.painting.mapper.XDefaultSubscriber;
import com.daltedor.painting.view.HomeNewsView;
import com.daltedor.painting.view.NewsFragView;

import java.util.List;
import java.util.UUID;

public class NewsFragPresenter implements Presenter {
    NewsFragUseCase mUseCase;
    NewsFragDataMapper mDataMapper;
    NewsFragView newsFragView;
    HomeNewsView homeNewsView;
    /**
     * Paging cursor, null until the first successful feed reply, then the reply's "borderId"; only
     * load-more requests send it.
     */
    Integer borderId = null;
    /**
     * Row index of the most recent sendComment, read by CommentSubscriber when its reply arrives
     * rather than stored per request.
     */
    public int position = -1;
    /**
     * Mode of the most recent fetch, passed on to the views' renderPageByData when the feed reply
     * arrives.
     */
    public boolean isLoadMore = false;

    public NewsFragPresenter(NewsFragUseCase useCase, NewsFragDataMapper dataMapper){
        this.mUseCase = useCase;
        this.mDataMapper = dataMapper;
    }

    public void setNewsFragView(NewsFragView fragView) {
        this.newsFragView = fragView;
    }

    public void setHomeNewsView(HomeNewsView fragView) {
        this.homeNewsView = fragView;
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
     * Requests pages of 10 items; userId is passed through to the use case unchanged.
     */
    public void fetchDataFromServer(boolean isLoadMore, long userId) {
        NewsFragSubscriber subscriber =new NewsFragSubscriber();
        this.isLoadMore = isLoadMore;
        YiXiuUser mUser = AppApplication.getInstance().getUserInfo();
        if (mUser!=null){
            // Load-more sends the cursor left by the previous reply; before any reply it is null,
            // which makes the request the same as a first-page request.
            if( isLoadMore){
                mUseCase.fetchNewsFragData(subscriber,mUser.token,borderId,10,userId);
            }else{
                mUseCase.fetchNewsFragData(subscriber,mUser.token,null,10,userId);
            }
        }

    }

    /**
     * Uploads the local file at path asynchronously to the OSS bucket under "images/" plus a
     * random UUID and ".jpg". On success the view gets a URL made from a fixed prefix and the key,
     * and the local file is deleted. On failure the errors are only logged and the file stays.
     */
    public void upLoad(final String path) {
        String keyName = UUID.randomUUID().toString()+".jpg";
        final String objectKey = "images/" + keyName;
        PutObjectRequest put = new PutObjectRequest(Constants.bucket, objectKey,
                path);
        AppApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                AppApplication.oss.presignPublicObjectURL(
                        Constants.bucket, objectKey);
                if(newsFragView!=null){
                    // The URL is built from the object key alone, so it matches whatever key was
                    // uploaded above.
                    newsFragView.updateUserHeadIcon("http://images.media.example/"+objectKey);
                }
                FileUtlis.deleFile(path);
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
            }
        });
    }

    /**
     * The position is stored on this request's own subscriber, so overlapping praise requests each
     * report their own row.
     */
    public void sendPraiseOrCancel(long id, int position) {
        PraiseSubscriber subscriber =new PraiseSubscriber();
        subscriber.position = position;
        YiXiuUser mUser = AppApplication.getInstance().getUserInfo();
        if (mUser!=null){
            mUseCase.sendPraise(subscriber, true,id,mUser.token);
        }
    }

    public void deleteDynamic(long dynamicId) {
        DeleteDynamicSubscriber subscriber = new DeleteDynamicSubscriber();
        YiXiuUser mUser = AppApplication.getInstance().getUserInfo();
        if (mUser!=null){
            mUseCase.deleteDynamicDetailInfo(subscriber, dynamicId, mUser.token);
        }
    }

    /**
     * The content goes on the subscriber, so it stays tied to this request; the position goes on
     * the shared field and can be overwritten by a later call.
     */
    public void sendComment(String content,long id,long replyUserId, int position) {
        CommentSubscriber subscriber = new CommentSubscriber();
        this.position = position;
        subscriber.content = content;
        YiXiuUser mUser = AppApplication.getInstance().getUserInfo();
        if (mUser!=null){
            mUseCase.sendComment(subscriber,content,id,replyUserId,mUser.token);
        }
    }

    /**
     * Returns false only when the current user's id appears in praiseList. A null bean, no user, a
     * userId of 0 or a null list all give true. Example: praiseList ids [3, 7] with user 7 gives
     * false; with user 5 the loop ends and gives true.
     */
    private boolean isPraise(NewsFragBean newsFragBean) {
        YiXiuUser mUser = AppApplication.getInstance().getUserInfo();
        if(newsFragBean == null) return true;
        if(mUser == null) return true;
        if(mUser.userId==0) return true;
        if(newsFragBean.praiseList==null) return true;
        for(int i=0;i<newsFragBean.praiseList.size();i++){
            if(newsFragBean.praiseList.get(i).userId == mUser.userId){
                return  false;
            }
        }
        return true;
    }
    /**
     * Handles a feed page reply: it maps the "dynamics" array to beans, tags every bean with the
     * page-level extras, renders it, then stores the new cursor.
     */
    class NewsFragSubscriber extends XDefaultSubscriber<String> {
        @Override
        public void onNext(String s) {
            if(!TextUtils.isEmpty(s)){
                try{
                    Log.e("--vvv",s);
                    JSONObject jsonObject=JSON.parseObject(s);
                    if (jsonObject.getInteger("statusCode")==200){
                        JSONObject jsonData = jsonObject.getJSONObject("data");
                        JSONArray arrayStuList = jsonData.getJSONArray("dynamics");
                        String messageAvatar = jsonData.getString("messageAvatar");
                        // A reply without messageNumber would make this unboxing throw, and that
                        // error is not a JSONException.
                        int messageNumber = jsonData.getInteger("messageNumber");
                        jsonData.getString("banner");
                        List<NewsFragBean> mList = JSON.parseArray(arrayStuList.toString(),NewsFragBean.class);
                        List<HomeBannerBean> mBannerList = JSON.parseArray(jsonData.getString("banners"),HomeBannerBean.class);
                        // Each bean gets the same avatar, message count and banner list, so a view
                        // can read these page-wide values from any row.
                        for(int i=0;i<mList.size();i++){
                            NewsFragBean mBean = mList.get(i);
                            mBean.messageAvatar = messageAvatar;
                            mBean.homeBannerBeanList = mBannerList;
                            mBean.messageNumber = messageNumber;
                        }
                        if(null!=homeNewsView)homeNewsView.renderPageByData(isLoadMore,mList);
                        if(null!=newsFragView)newsFragView.renderPageByData(isLoadMore,mList);
                        // The cursor is updated only after both views have rendered. The next
                        // load-more request sends it.
                        borderId = jsonData.getInteger("borderId");
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }
        @Override
        public void onCompleted() {
            // Both the completed and the error paths stop the refresh bars, so a reply that is
            // skipped because it is empty or not 200 still ends the loading state.
            stopLoad();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            stopLoad();
            e.printStackTrace();
        }
    }

    /**
     * Reports success with the praise flag and the row held by this subscriber; replies that are
     * not 200 are ignored.
     */
    class PraiseSubscriber extends XDefaultSubscriber<String> {
        public boolean isPraise = false;
        public int position = -1;

        @Override
        public void onNext(String s) {
            if(!TextUtils.isEmpty(s)){
                try{
                    JSONObject jsonObject=JSON.parseObject(s);
                    if (jsonObject.getInteger("statusCode")==200){
                        if(null!=homeNewsView)homeNewsView.praiseActionSuccess(isPraise,position);
                        if(null!=newsFragView)newsFragView.praiseActionSuccess(isPraise,position);
                    }
                }catch (JSONException e){
                    e.printStackTrace();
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
     * On 200 it reports the presenter's current position with this request's content; otherwise it
     * shows the server's "message" text.
     */
    class CommentSubscriber extends XDefaultSubscriber<String> {
        public String content = "";

        @Override
        public void onNext(String s) {
            if(!TextUtils.isEmpty(s)){
                try{
                    JSONObject jsonObject=JSON.parseObject(s);
                    if (jsonObject.getInteger("statusCode")==200){
                        newsFragView.commentActionSuccess(position,content);
                    }else {
                        newsFragView.showToast(jsonObject.getString("message"));
                    }
                }catch (JSONException e){
                    e.printStackTrace();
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
     * Parses without a try block, so malformed JSON escapes onNext instead of being printed and
     * ignored.
     */
    class DeleteDynamicSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onNext(String s) {
            if(!TextUtils.isEmpty(s)){
                JSONObject jsonObject=JSON.parseObject(s);
                if (jsonObject.getInteger("statusCode")==200){
                    newsFragView.deleteSuccess();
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
     * Stops the refresh bar on each view that is set; either view may be absent.
     */
    private void stopLoad() {
        if(null!=homeNewsView) homeNewsView.stopRefreshBar();
        if(null!=newsFragView) newsFragView.stopRefreshBar();
    }
}
