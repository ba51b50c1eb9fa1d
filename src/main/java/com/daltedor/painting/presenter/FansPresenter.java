/*
 * Presenter for a paged user list with follow controls. getFansList and getCondList load pages
 * through two different use case calls but share the FansSubscriber type and one borderId cursor.
 * doFollowFrinds and cancelFollowFrinds send a follow change whose outcome goes to the same view
 * callback. The cursor starts at null for a fresh load and is replaced from each reply's
 * data.borderId, so load more continues after the last page seen.
 */
package com.daltedor.painting.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdomain.interactor.FansUseCase;
import com.daltedor.painting.bean.FansBean;
import com.daltedor.painting.mapper.FansDataMapper;
import com.daltedor.painting.mapper.XDefaultSubscriber;
import com.daltedor.painting.view.FansView;

import java.util.List;

public class FansPresenter implements Presenter {

    FansUseCase frindUseCase;
    FansDataMapper mDataMapper;
    FansView fansView;
    /**
     * Page size sent with every list request.
     */
    int pageSize = 10;
    /**
     * position and isFollow are copied from the latest follow or unfollow call and read by
     * DoFollowSubscriber when the reply arrives. A second call before the first reply overwrites
     * them.
     */
    int position = 0;
    boolean isFollow = false;
    public boolean isRequest = false;
    Integer borderId = null;

    public FansPresenter(FansUseCase useCase, FansDataMapper dataMapper) {
        frindUseCase = useCase;
        mDataMapper = dataMapper;
    }

    public void setFansView(FansView view) {
        fansView = view;
    }

    /**
     * type is ignored. isLoadMore is handed to the subscriber; a fresh load resets borderId so the
     * first page is requested, and load more continues from the last borderId.
     */
    public void getFansList(boolean isLoadMore, int type, String keyword, long userId) {
        FansSubscriber insSubscriber = new FansSubscriber();
        insSubscriber.isLoadMore = isLoadMore;
        if (!isLoadMore) {
            borderId = null;
        }
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            frindUseCase.getFansListData(insSubscriber, borderId, pageSize, keyword, userId, userInfo.token);
        }
    }

    /**
     * Same cursor handling as getFansList but calls getCondListData. Both methods write the one
     * borderId field.
     */
    public void getCondList(boolean isLoadMore, int type, String keyword, long userId) {
        FansSubscriber insSubscriber = new FansSubscriber();
        insSubscriber.isLoadMore = isLoadMore;
        if (!isLoadMore) {
            borderId = null;
        }
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            frindUseCase.getCondListData(insSubscriber, borderId, pageSize, keyword, userId, userInfo.token);
        }
    }

    class FansSubscriber extends XDefaultSubscriber<String> {
        public boolean isLoadMore = false;

        public FansSubscriber() {
        }


        /**
         * On status 200, parses data.list into FansBean items and passes them to the view with
         * this subscriber's isLoadMore. A JSONException is printed and the view gets nothing,
         * though the cursor may already have moved.
         */
        @Override
        public void onNext(String string) {
            if (!TextUtils.isEmpty(string)) {
                try {
                    JSONObject jsonObject = JSON.parseObject(string);
                    int statusCode = jsonObject.getInteger("statusCode");
                    if (statusCode == 200) {
                        JSONObject jsonData = jsonObject.getJSONObject("data");
                        // The cursor for the next page is taken from every response.
                        borderId = jsonData.getInteger("borderId");
                        JSONArray jsonArrayHotList = jsonData.getJSONArray("list");
                        List<FansBean> listNews = JSON.parseArray(jsonArrayHotList.toString(), FansBean.class);
                        fansView.renderPageByData(isLoadMore, listNews);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

        /**
         * The refresh bar is stopped only here, on completion.
         */
        @Override
        public void onCompleted() {
            fansView.stopRefreshBar();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            e.printStackTrace();

        }
    }

    /**
     * Sends a follow request; position and isFollow are kept for the reply and are not part of the
     * request. Nothing is sent without a signed-in user.
     */
    public void doFollowFrinds(int position, boolean isFollow, long target_userid) {
        this.position = position;
        this.isFollow = isFollow;
        DoFollowSubscriber doFollowSubscriber = new DoFollowSubscriber();
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            frindUseCase.doFollowFrindData(doFollowSubscriber, target_userid, userInfo.token);
        }
    }

    /**
     * Like doFollowFrinds but sends an unfollow. The same subscriber type reports the caller's
     * isFollow back to the view.
     */
    public void cancelFollowFrinds(int position, boolean isFollow, long target_userid) {
        this.position = position;
        this.isFollow = isFollow;
        DoFollowSubscriber doFollowSubscriber = new DoFollowSubscriber();
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            frindUseCase.cancelFollowFrinds(doFollowSubscriber, target_userid, userInfo.token);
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


    class DoFollowSubscriber extends XDefaultSubscriber<String> {

        /**
         * Status 200 tells the view which row changed, along with the stored isFollow. An empty
         * reply shows a fixed failure toast, and any other status shows nothing.
         */
        @Override
        public void onNext(String string) {
            if (!TextUtils.isEmpty(string)) {
                JSONObject jsonObject = JSON.parseObject(string);
                int statusCode = jsonObject.getInteger("statusCode");
                if (statusCode == 200) {
                    fansView.doFollowFrindSuccess(isFollow, position);
                }
            } else {
                Toast.makeText(AppApplication.getInstance().getApplicationContext(), "操作失败请重试", Toast.LENGTH_LONG).show();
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

}
