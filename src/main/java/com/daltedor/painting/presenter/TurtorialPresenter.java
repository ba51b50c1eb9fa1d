/*
 * Loads course content for three views: a recommendation list for TurtorialVew, a live-class list
 * for LiveRoomView and per-id video lists for TurtailActiView. Each request method builds a
 * subscriber, reads the current user from the application and calls the TurtorialUseCase inside a
 * try block that prints any exception. Each subscriber parses the JSON string reply and calls only
 * its own view, which must be set through the matching setter before the reply arrives. Progress
 * bars are hidden on completion and on error.
 */
package com.daltedor.painting.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdomain.interactor.TurtorialUseCase;
import com.daltedor.painting.bean.CourseGuideBean;
import com.daltedor.painting.bean.LiveRoomListBean;
import com.daltedor.painting.bean.TurtorialDataBean;
import com.daltedor.painting.bean.VideoList;
import com.daltedor.painting.mapper.TurtorialDataMapper;
import com.daltedor.painting.mapper.XDefaultSubscriber;
import com.daltedor.painting.view.LiveRoomView;
import com.daltedor.painting.view.TurtailActiView;
import com.daltedor.painting.view.TurtorialVew;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TurtorialPresenter implements Presenter {
    int position = -1;

    public boolean isRequest = false;
    TurtorialVew momentListView;
    TurtailActiView turtailActiView;
    LiveRoomView liveRoomView;

    TurtorialUseCase momentListUseCase;
    TurtorialDataMapper mDataMapper;


    public TurtorialPresenter(TurtorialUseCase momentListUseCase,TurtorialDataMapper tDataMapper) {
        this.momentListUseCase = momentListUseCase;
        this.mDataMapper = tDataMapper;
    }


    public void setMomentListView(TurtorialVew momentListView) {
        this.momentListView = momentListView;
    }

    public void setTurActiView(TurtailActiView turtailActiView) {
        this.turtailActiView = turtailActiView;
    }

    public void setLiveRoomView(LiveRoomView liveRoomView) {
        this.liveRoomView = liveRoomView;
    }
    /**
     * [获取推荐接口]
     */
    public void coursePerDay() {
        try {
            MomentSubscriber momentSubscriber = new MomentSubscriber();
            // A stored user is required for the request to go out, although no token is passed to
            // this call.
            YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
            if (userInfo != null) {
                momentListUseCase.coursePerDay(momentSubscriber);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * [获取上课时间直播接口]
     */
    public void getLiveCourseList() {
        try {
            LivewListSubscriber momentSubscriber = new LivewListSubscriber();
            // The token is read without a null check. With no stored user this throws, the catch
            // prints it, and no request is sent.
            YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
            momentListUseCase.getLiveCourseList(momentSubscriber,userInfo.token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * [根据id获取上课时间直播详情]
     */
    public void getLiveCourseDetail(long id) {
        try {
            LivewDetailSubscriber momentSubscriber = new LivewDetailSubscriber();
            YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * [获取fragment的接口]
     */
    public void getVideoList(long id) {
        try {
            TurFragSubscriber momentSubscriber = new TurFragSubscriber();
            YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
            // Without a stored user nothing is requested, and the fragment view receives no
            // callback.
            if (userInfo != null) {
                    momentListUseCase.getVideoList(momentSubscriber,userInfo.token,id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * [推荐课程信息订阅]
     */
    class MomentSubscriber extends XDefaultSubscriber<String> {
        public boolean isLoadMore = false;

        @Override
        public void onCompleted() {
            // In the Rx contract onCompleted follows onNext. So the bar shown at the end of onNext
            // is hidden here.
            momentListView.hideProBar();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            momentListView.hideProBar();
        }

        @Override
        public void onNext(String s) {
            if (!TextUtils.isEmpty(s)){
                try {

                    // Here the reply's data field must be an array. It is serialized back to a
                    // string and bound to a list of TurtorialDataBean with fastjson.
                    JSONArray jsonObject = new JSONObject(s).optJSONArray("data");
                    List<TurtorialDataBean> turtorialDataBeanList = JSON.parseArray(jsonObject.toString(),TurtorialDataBean.class);
                    momentListView.getTurtorialDataBean(turtorialDataBeanList);
                    momentListView.showProBar();
                }
                catch (JSONException e) {
                    // Only JSONException is caught. The bar is hidden so the view does not keep
                    // showing it after a bad reply.
                    e.printStackTrace();
                    momentListView.hideProBar();
                }
            }
        }
    }
    /**
     * [上课时间直播列表订阅]
     */
    class LivewListSubscriber extends XDefaultSubscriber<String> {
        public boolean isLoadMore = false;

        @Override
        public void onCompleted() {
            // Hides the live-room bar after a reply has been delivered, or when none was.
            liveRoomView.hideBar();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            liveRoomView.hideBar();
        }

        @Override
        public void onNext(String s) {
            if (!TextUtils.isEmpty(s)){
                Log.e("sss", s);
                try {

                    // Unlike the recommendation reply, data here is an object. The list sits under
                    // its list key and is handed to fastjson as a string.
                    JSONObject jsonObject = new JSONObject(s).optJSONObject("data");
                    String dataString = jsonObject.optString("list");
                    List<LiveRoomListBean> liveRoomListBeanList = JSON.parseArray(dataString,LiveRoomListBean.class);
                    liveRoomView.getLivewRoomDatabean(liveRoomListBeanList);
                    // The list is delivered before showBar, and onCompleted hides the bar again.
                    liveRoomView.showBar();
                }
                catch (JSONException e) {
                    e.printStackTrace();
                    liveRoomView.hideBar();
                }
            }
        }
    }

    /**
     * [上课时间直播详情订阅]
     */
    class LivewDetailSubscriber extends XDefaultSubscriber<String> {
        public boolean isLoadMore = false;

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {
            if (!TextUtils.isEmpty(s)){
                Log.e("sss", s);
            }
        }
    }
    /**
     * [fragment订阅方法]
     */
    class TurFragSubscriber extends XDefaultSubscriber<String> {
        public boolean isLoadMore = false;

        @Override
        public void onCompleted() {
          turtailActiView.hideProBar();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            turtailActiView.hideProBar();
        }

        @Override
        public void onNext(String s) {
            if (!TextUtils.isEmpty(s)){
                try {
                    // The same reply is read by two parsers. fastjson builds the VideoList beans,
                    // while the org.json array is walked by index to reach each element's content
                    // string. Both come from the same array, so index i names the same element in
                    // both.
                    JSONObject jsonObject = new JSONObject(s);
                   JSONArray jsonArray  = jsonObject.optJSONArray("data");
                      String dataString=jsonArray.toString();
                    List<VideoList> videoListList=JSON.parseArray(dataString,VideoList.class);
                    for (int i=0;i<videoListList.size();i++){
                        // content is itself a JSON string. For example, content
                        // {"v":true,"list":[{…},{…}]} yields two CourseGuideBean objects, each
                        // with v set to true, attached to videoListList.get(i). An element with
                        // empty content keeps the courseGuideBeanList that fastjson gave it.
                        String content=jsonArray.getJSONObject(i).optString("content");
                        if (!TextUtils.isEmpty(content)){
                            JSONObject contentObject = new JSONObject(content);
                          // optBoolean gives false when v is absent, so every guide in that
                          // element then carries false.
                          boolean v=contentObject.optBoolean("v");
                            String guide=contentObject.optString("list");
                            List<CourseGuideBean> courseGuideBeanList =com.alibaba.fastjson.JSONArray.parseArray(guide,CourseGuideBean.class);
                            for (int x=0;x<courseGuideBeanList.size();x++){
                                CourseGuideBean courseGuideBean = courseGuideBeanList.get(x);
                                courseGuideBean.v=v;
                            }
                            videoListList.get(i).courseGuideBeanList=courseGuideBeanList;
                        }
                    }
                    // The view gets the list with the guides attached, then the bar is shown, and
                    // onCompleted hides it.
                    turtailActiView.getTurtailActiBean(videoListList);
                    turtailActiView.showProBar();
                } catch (JSONException e) {
                    e.printStackTrace();
                    turtailActiView.hideProBar();
                }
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
