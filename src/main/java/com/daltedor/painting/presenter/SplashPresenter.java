/*
 * Issues the start-up requests: a version check, a collect-card activity check and an automatic
 * login. Each public method hands a new subscriber to the SplashUseCase. The version and card
 * subscribers parse the JSON string reply with fastjson and pass the result to the MainHomePage
 * view, so setMainHomePage must be called before those replies arrive. The lifecycle methods do
 * nothing, and no subscription is cancelled by this presenter.
 */
package com.daltedor.painting.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.appdomain.interactor.SplashUseCase;
import com.daltedor.painting.bean.ApkVersionInfoBean;
import com.daltedor.painting.bean.HomeActivityAlertBean;
import com.daltedor.painting.mapper.SplashMapper;
import com.daltedor.painting.mapper.XDefaultSubscriber;
import com.daltedor.painting.view.MainHomePage;
import com.daltedor.painting.view.SplashPageView;

public class SplashPresenter  implements Presenter{

    SplashMapper mDataMapper;
    SplashUseCase mUseCase;
    SplashPageView splashPageView;
    MainHomePage mainHomePage;

    public SplashPresenter(SplashMapper mDataMapper, SplashUseCase useCase) {
        this.mDataMapper = mDataMapper;
        this.mUseCase = useCase;
    }

    public void setSplashPageView(SplashPageView splashPageView) {
        this.splashPageView = splashPageView;
    }

    public void setMainHomePage(MainHomePage mainHomePage) {
        this.mainHomePage = mainHomePage;
    }

    /**
     * [查看是否有更新版本]
     */
    public void checkVersionUpdateInfo() {
        CheckVersionSubscriber newSubscriber = new CheckVersionSubscriber();
        mUseCase.checkVersionUpdate(newSubscriber);
    }
    public void collectCardActy() {
        CollectCardSubscriber newSubscriber = new CollectCardSubscriber();
        mUseCase.collectCardActy(newSubscriber);
    }

    public void userAutoLogin() {
        // The token comes from the application object. A null or empty token skips the request, so
        // without a token no auto-login call is made.
        String token= AppApplication.getInstance().getUserToken();
        if (!TextUtils.isEmpty(token)){
            UserAutoLoginSubscriber newSubscriber = new UserAutoLoginSubscriber();
            mUseCase.userAutoLogin(newSubscriber,token);
        }

    }

    /**
     * [查看是否有更新版本的订阅]
     */
    class CheckVersionSubscriber extends XDefaultSubscriber<String> {
        @Override
        public void onCompleted() {
        }

        /**
         * Errors are only printed; the home page receives no callback.
         */
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String string) {
            // An empty reply is ignored. Otherwise the data field is bound to ApkVersionInfoBean
            // and handed to the home page.
            if (!TextUtils.isEmpty(string)){
                JSONObject jsonObject = JSONObject.parseObject(string);
                ApkVersionInfoBean apkVersionInfoBean=jsonObject.getObject("data",ApkVersionInfoBean.class);
                mainHomePage.upDateViewContent(apkVersionInfoBean);
            }
        }
    }
    /**
     * [集卡活动弹窗的订阅]
     */
    class CollectCardSubscriber extends XDefaultSubscriber<String> {
        @Override
        public void onCompleted() {
        }

        /**
         * As with the version check, errors are printed and nothing reaches the view.
         */
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String string) {
            if (!TextUtils.isEmpty(string)){
                Log.e("card",string);
                JSONObject jsonObject = JSONObject.parseObject(string);
                // Only two values are taken from data, the show flag and activityId. They are
                // copied into a new HomeActivityAlertBean, which reaches the home page through
                // isShowActivityDialog.
                JSONObject data=jsonObject.getJSONObject("data");
                boolean show =data.getBoolean("show");
                long activityId=data.getLong("activityId");
                HomeActivityAlertBean homeActivityAlertBean=new HomeActivityAlertBean();
                homeActivityAlertBean.activityId=activityId;
                homeActivityAlertBean.show=show;
                mainHomePage.isShowActivityDialog(homeActivityAlertBean);
            }
        }
    }

    class UserAutoLoginSubscriber extends XDefaultSubscriber<String>{
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String string) {
                 if (!TextUtils.isEmpty(string)){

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
