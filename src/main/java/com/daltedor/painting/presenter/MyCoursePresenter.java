/*
 * Loads the user's own courses or collected courses page by page, and removes entries from either
 * list, through MyCourseUseCase with the logged-in user's token. Paging uses a cursor. Each
 * successful page stores the server's borderId, the next load-more request sends it back, and a
 * fresh load resets it to null. List responses are parsed here with fastjson into CourseDetailBean
 * lists and handed to a MyCourseView, which must be set before any response arrives. Delete and
 * cancel calls use their own subscriber, which reads the reply but does not update the view.
 */
package com.daltedor.painting.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdomain.interactor.MyCourseUseCase;
import com.daltedor.painting.bean.CourseDetailBean;
import com.daltedor.painting.mapper.MyCourseDataMapper;
import com.daltedor.painting.mapper.XDefaultSubscriber;
import com.daltedor.painting.view.MyCourseView;

import java.util.List;

/**
 * 我的课程
 */
public class MyCoursePresenter implements Presenter {

    public boolean isRequest = false;
    MyCourseUseCase mUseCase;
    MyCourseDataMapper mDataMapper;
    MyCourseView myCourseView;
    /**
     * Cursor returned by the server with the last loaded page; null asks for the first page.
     */
    Integer borderId = null;
    int pageNum = 0;
    public MyCoursePresenter(MyCourseUseCase mUseCase, MyCourseDataMapper mapper) {
        this.mUseCase = mUseCase;
        this.mDataMapper = mapper;
    }

    public void setMyCourseView( MyCourseView courseView){
        this.myCourseView = courseView;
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
     * 我的课程
     * @param status 1我的收藏0我的课程
     */
    public void requestMyCourseList(int status,boolean isloadMore){
        // A new subscriber per call carries that call's isloadMore value, so two requests in
        // flight do not share one flag.
        MyCourseListSubscriber mMyCourseSubscriber = new MyCourseListSubscriber();
        mMyCourseSubscriber.isLoadMore = isloadMore;
        YiXiuUser mYixiUseruser = AppApplication.getInstance().getUserInfo();
        // A request that is not load-more forgets the cursor so the server starts again from the
        // first page; load-more keeps the borderId from the previous response.
        if(mYixiUseruser!=null&&isloadMore!=true){
            borderId = null;
        }
        // status 1 reads collected courses and any other value reads the user's own courses; both
        // ask for 10 items after the current cursor.
        if(status==1){
            mUseCase.getMyCollectCourses(mMyCourseSubscriber,borderId,10,mYixiUseruser.token);
        }else{
            mUseCase.getMyCourseList(mMyCourseSubscriber,borderId,10,mYixiUseruser.token);
        }
    }

    /**
     * 取消收藏课程或删除我的课程
     */
    public void deleteMyCourse(int status,long courseId){
        DeleteSubscriber mSubscriber = new DeleteSubscriber();
        YiXiuUser mYixiUseruser = AppApplication.getInstance().getUserInfo();
        if(mYixiUseruser!=null){
            // Uses the same status convention as requestMyCourseList: 1 cancels a collection, and
            // any other value deletes an owned course.
            if(status==1){
                mUseCase.cancelMyCourse(mSubscriber,courseId,mYixiUseruser.token);
            }else{
                mUseCase.deleteMyCourse(mSubscriber,courseId,mYixiUseruser.token);
            }
        }
    }


    /**
     * Called from every callback of the list subscriber, so the refresh indicator is hidden
     * whether the request succeeded, failed or returned an empty body.
     */
    private void stopLoadData(){
        isRequest=false;
        myCourseView.stopRefreshBar();
    }

    class MyCourseListSubscriber extends XDefaultSubscriber<String>{
        public boolean isLoadMore =false;

        @Override
        public void onCompleted() {
            stopLoadData();
        }

        @Override
        public void onError(Throwable e) {
            stopLoadData();
            e.printStackTrace();
        }

        @Override
        public void onNext(String string) {
            stopLoadData();
            if(!TextUtils.isEmpty(string)){
                JSONObject mJson = null;
                try {
                    mJson = JSON.parseObject(string);
                    int statusCode = mJson.getInteger("statusCode");
                    // Only statusCode 200 updates the cursor and the view; other codes leave both
                    // as they were.
                    if (statusCode == 200) {
                       JSONObject data = mJson.getJSONObject("data");
                        // The cursor is replaced before the list size is checked, so an empty page
                        // still sets borderId to whatever the server sent.
                        borderId = data.getInteger("borderId");
                        JSONArray arrayHotList = data.getJSONArray("list");
                        // An empty list sends nothing to the view, so a load-more past the last
                        // page leaves the items already shown unchanged.
                        if (arrayHotList.size() != 0) {
                            List<CourseDetailBean> works = JSON.parseArray(arrayHotList.toString(), CourseDetailBean.class);
                            // Passes the isLoadMore flag set on this subscriber.
                            myCourseView.renderPageByListData(works,isLoadMore);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    class DeleteSubscriber extends XDefaultSubscriber<String>{
        public boolean isPraise =false;
        public int position = -1;

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            e.printStackTrace();
        }

        @Override
        public void onNext(String string) {
            if(!TextUtils.isEmpty(string)){
                JSONObject mJson = null;
                try {
                    mJson = JSON.parseObject(string);
                    int statusCode = mJson.getInteger("statusCode");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
