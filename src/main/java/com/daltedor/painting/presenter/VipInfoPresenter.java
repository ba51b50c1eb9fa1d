/*
 * Fetches membership packages, creates payment orders and checks Alipay and WeChat payment results
 * over Retrofit, reporting each outcome to a VipInfoView. Every method builds an HttpPostService
 * from the shared RetrofitManager, runs the call on the io scheduler and delivers on the Android
 * main thread. One hud field is shared by all requests. Each subscriber's onStart replaces it with
 * a newly shown progress HUD, and onCompleted or onError dismisses whatever HUD the field holds
 * after a short delay. setView must be called before any reply arrives.
 */
package com.daltedor.painting.presenter;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.bean.WechatPayInfoBean;
import com.daltedor.painting.manager.RetrofitManager;
import com.daltedor.painting.view.VipInfoView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.BaseResultEntity;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.HttpPostService;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.VipInfoBean;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VipInfoPresenter  {
    public VipInfoView mView;
    /**
     * Holds only the most recently shown HUD. It stays null until the first request starts, which
     * is why the callbacks check it before dismissing.
     */
    private KProgressHUD hud;
    public Context mContext;

    public VipInfoPresenter(Context context) {
        this.mContext = context;
    }

    public void setView(VipInfoView view) {
        this.mView = view;
    }

    /**
     * Builds a cancellable spinning HUD that dims the screen by half and shows it at once. It is
     * called from each request's onStart.
     */
    public void showProgressBar() {
        hud= KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }
    private void scheduleDismiss() {
        // A Handler created this way is bound to the calling thread's Looper. The callers are Rx
        // callbacks delivered through observeOn on the main thread, so the dismissal runs there
        // 100 ms later.
        final Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hud.dismiss();
            }
        },100);
    }
    /**
     * [获取会员信息的数据]
     */
    public void getVipData() {
        // Needs a stored user, because the token is read straight off the stored user object.
        String token= SharePreferenceManager.getUserInfo(AppApplication.getInstance()).token;
        HttpPostService apiService = RetrofitManager.getInstance().getRetrofit().create(HttpPostService.class);
            Observable<BaseResultEntity<VipInfoBean>> observable1 = apiService.getVipPackage(token);
            observable1.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BaseResultEntity<VipInfoBean>>() {
                        @Override
                        public void onCompleted() {
                            if (hud!=null){
                            scheduleDismiss();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (hud!=null) {
                                scheduleDismiss();
                            }
                        }

                        @Override
                        public void onNext(BaseResultEntity<VipInfoBean> retrofitEntity) {
                            // No result code is checked here; the data payload goes straight to
                            // the view.
                            VipInfoBean vipInfoBean = retrofitEntity.getData();
                            mView.getVipInfoData(vipInfoBean);
                        }

                        // In Rx, onStart runs on the subscribing thread before the request is
                        // scheduled, so the HUD is already up when the network call begins.
                        @Override
                        public void onStart() {
                            super.onStart();
                            showProgressBar();
                        }
                    });
    }

    /**
     * [获取支付集合信息]
     */
    public void getVipPayInfo(int payType,int packageId) {
        // As in getVipData, a stored user is required for the token.
        String token= SharePreferenceManager.getUserInfo(AppApplication.getInstance()).token;
        ProgressDialog pd = new ProgressDialog(mContext);
        HttpPostService apiService = RetrofitManager.getInstance().getRetrofit().create(HttpPostService.class);
        // The service takes its arguments in the order token, packageId, payType.
        Observable<BaseResultEntity<String>> observable1 = apiService.getVipPayInfo(token,packageId,payType);
        observable1.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResultEntity<String>>() {
                    @Override
                    public void onCompleted() {
                        if (hud!=null){
                            scheduleDismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (hud!=null){
                            scheduleDismiss();
                        }

                    }

                    @Override
                    public void onNext(BaseResultEntity<String> vipInfoBean) {
                        // Only ret 200 reaches the view. Any other code ends with just the HUD
                        // being dismissed.
                        if (vipInfoBean.getRet()==200){
                            // payType 2 passes the data string unchanged to the Alipay callback.
                            // Any other value treats the string as JSON for WechatPayInfoBean; for
                            // example, payType 1 parses it and calls getPayVipInfoWechat.
                            if (payType==2){
                                mView.getPayVipInfoAlipay(vipInfoBean.getData());
                            }
                            else {
                                WechatPayInfoBean wechatPayInfoBean=new WechatPayInfoBean();
                                try {
                                    // If parsing fails the exception is printed and no WeChat
                                    // callback is made.
                                    wechatPayInfoBean = JSON.parseObject(vipInfoBean.getData(), WechatPayInfoBean.class);
                                    mView.getPayVipInfoWechat(wechatPayInfoBean);
                                } catch (Exception e) {e.printStackTrace();}
                            }
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgressBar();
                    }
                });
    }


    /**
     * [获取支付宝支付结果]
     */
    public void getAliPayStatues(Map<String, String> rawResult) {
        // Gson serializes the raw result map into the JSON body, which is sent with an
        // application/json content type.
        Gson gson=new Gson();
        String boad=gson.toJson(rawResult);
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json"),boad);
        HttpPostService apiService = RetrofitManager.getInstance().getRetrofit().create(HttpPostService.class);
        Observable<BaseResultEntity<String>> observable1 = apiService.getAliPayStatues(requestBody);
        observable1.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResultEntity<String>>() {
                    @Override
                    public void onCompleted() {
                        if (hud!=null){
                            scheduleDismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (hud!=null){
                            scheduleDismiss();
                        }
                        // A failed request is reported as an unpaid result, the same as any ret
                        // other than 200 below.
                        mView.paySuccess(false);

                    }

                    @Override
                    public void onNext(BaseResultEntity<String> aliPayInfoBeanBaseResultEntity) {
                        if (aliPayInfoBeanBaseResultEntity.getRet()==200){
                            mView.paySuccess(true);
                        }
                        else {
                            mView.paySuccess(false);
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgressBar();
                    }
                });
    }


    /**
     * [获取微信支付结果]
     */
    public void getWechatPayStatues(String orderCode) {
      ProgressDialog pd = new ProgressDialog(mContext);
        HttpPostService apiService = RetrofitManager.getInstance().getRetrofit().create(HttpPostService.class);
        // Only the order code is sent; this call needs no token and no stored user.
        Observable<BaseResultEntity<String>> observable1 = apiService.getWechatPayStatues(orderCode);
        observable1.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResultEntity<String>>() {
                    @Override
                    public void onCompleted() {
                        if (hud!=null){
                            scheduleDismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (hud!=null){
                            scheduleDismiss();
                        }
                        // A network failure counts as unpaid, and the view hears
                        // paySuccess(false).
                        mView.paySuccess(false);
                    }

                    @Override
                    public void onNext(BaseResultEntity<String> aliPayInfoBeanBaseResultEntity) {
                       // ret 200 maps to paySuccess(true). Every other code maps to
                       // paySuccess(false).
                       if (aliPayInfoBeanBaseResultEntity.getRet()==200){
                            mView.paySuccess(true);
                        }
                        else {
                            mView.paySuccess(false);
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgressBar();
                    }
                });
    }
}
