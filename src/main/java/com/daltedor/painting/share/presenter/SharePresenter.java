/*
 * Fetches share data for the logged-in user and hands the result to the attached IShareView.
 * getShareModel sends the user's token with the given unionid and url and registers the request
 * through addSubscription. Success goes to onShareEntitySuccess, and failure goes to onError after
 * the base callback's own handling.
 */
package com.daltedor.painting.share.presenter;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.base.AppRetrofitClient;
import com.daltedor.painting.base.BasePresenter;
import com.daltedor.painting.base.SubscriberCallBack;
import com.daltedor.painting.share.model.ShareModel;
import com.daltedor.painting.share.view.IShareView;

public class SharePresenter extends BasePresenter<IShareView> {

    public SharePresenter(IShareView mvpView) {
        super(mvpView);
    }

    public void getShareModel(long unionid, String url){
        YiXiuUser yiXiuUser = AppApplication.getInstance().getUserInfo();
        // With no user info nothing is requested, so neither view callback runs.
        if(yiXiuUser != null){
            String userToken = yiXiuUser.token;
            addSubscription(AppRetrofitClient.getApiService().shareData(userToken, unionid, url),new SubscriberCallBack<ShareModel>(){
                @Override
                protected void onSuccess(ShareModel response) {
                    mvpView.onShareEntitySuccess(response);
                }

                @Override
                protected void onError() {
                    super.onError();
                    mvpView.onError();
                }
            });
        }
    }
}
