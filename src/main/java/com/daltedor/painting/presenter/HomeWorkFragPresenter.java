/*
 * Loads the homework list for HomeWorkFragView, paged by a border id. A refresh sends a null id; a
 * load-more sends the id taken from the last successful response. Responses are parsed here with
 * fastjson, and only a statusCode of 200 renders the list, updates borderId and, for a refresh,
 * caches the raw string. isLoadMore is presenter-wide state read when a response arrives, so a
 * newer request changes how a still-pending response is treated.
 */
package com.daltedor.painting.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdomain.interactor.HomeWorkFragUseCase;
import com.daltedor.painting.bean.HomeWorkBean;
import com.daltedor.painting.mapper.HomeWorkFragDataMapper;
import com.daltedor.painting.mapper.XDefaultSubscriber;
import com.daltedor.painting.view.HomeWorkFragView;

import java.util.List;

import javax.inject.Inject;

public class HomeWorkFragPresenter implements Presenter {
    HomeWorkFragUseCase mUseCase;
    HomeWorkFragDataMapper mDataMapper;
    HomeWorkFragView homeWorkFragView;
    /**
     * Stays null until a response arrives; each response moves it to the last topic shown.
     */
    Integer borderId = null;

    /**
     * Written by each getHomeWorkFragInfo call and read both by the subscriber and by
     * renderClassifyPageViewByLocalData, so cached data is rendered in whatever mode the last
     * request used.
     */
    public boolean isLoadMore = false;

    @Inject
    public HomeWorkFragPresenter(HomeWorkFragUseCase useCase, HomeWorkFragDataMapper dataMapper) {
        mUseCase = useCase;
        mDataMapper = dataMapper;
    }

    public void setHomeWorkFragView(HomeWorkFragView fragView) {
        this.homeWorkFragView = fragView;
    }

    /**
     * The user's token is sent in both branches. For example, after a response that carried
     * borderId 42, getHomeWorkFragInfo(true) sends 42, while getHomeWorkFragInfo(false) sends null
     * and fetches the first page again.
     */
    public void getHomeWorkFragInfo(boolean isLoadMore) {
        homeWorkFragView.showRefreshBar();
        this.isLoadMore = isLoadMore;
        HomeWorkInfoSubscriber subscriber = new HomeWorkInfoSubscriber();
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();

        if (isLoadMore) {
            mUseCase.getHomeFragInfo(subscriber,userInfo.token, borderId);
        } else {
            mUseCase.getHomeFragInfo(subscriber,userInfo.token,null);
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


    class HomeWorkInfoSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onNext(String string) {


            // Stopped before any parsing, so the bar ends even when the body is empty or
            // malformed.
            homeWorkFragView.stopRefreshBar();

            if (!TextUtils.isEmpty(string)) {
                try {
                    JSONObject jsonObject = JSON.parseObject(string);
                    // Any status other than 200 is dropped silently: nothing is rendered, cached
                    // or changed.
                    if (jsonObject.getInteger("statusCode") == 200) {
                        JSONObject jsonData = jsonObject.getJSONObject("data");
                        JSONArray arrayList = jsonData.getJSONArray("homeworks");
                        // The array is turned back into text and parsed again into HomeWorkBean
                        // objects.
                        List<HomeWorkBean> list = JSON.parseArray(arrayList.toString(),HomeWorkBean.class);
                        homeWorkFragView.renderHomeWorkFragView(list,isLoadMore);
                        // Only a refresh (the first page) is cached; load-more pages are not.
                        if (!isLoadMore) {
                            homeWorkFragView.saveNetWorkDataForCache(string);
                        }
                        // Updated after rendering and caching; the next load-more request
                        // continues from this value.
                        borderId = jsonData.getInteger("borderId");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onCompleted() {
            homeWorkFragView.stopRefreshBar();
        }

        @Override
        public void onError(Throwable e) {
            homeWorkFragView.stopRefreshBar();
            e.printStackTrace();
        }

    }

    /**
     * Parses through HomeWorkFragDataMapper instead of the inline fastjson code and leaves
     * borderId alone, so a load-more right after this sends the border a network response last
     * set, or null if none has arrived.
     */
    public void renderClassifyPageViewByLocalData(String jsonObject) {
        homeWorkFragView.renderHomeWorkFragView( mDataMapper.parseHomeWorkFragInfo(jsonObject),isLoadMore);

    }


}
