/*
 * Handles errors for RxJava subscriptions. onCompleted and onNext do nothing, so an instance
 * reacts only to failures. Errors are told apart by HTTP status code.
 */
package com.daltedor.painting.mapper;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.utils.CustomToast;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

/**
 * Default subscriber that shows a toast for HTTP errors and clears the stored
 * user token and info when the server answers 403.
 */
public class XDefaultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Errors that are not HttpException instances, such as network or parsing failures, are
        // dropped with no message.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Only 400, 500 and 403 get a toast. Any other status code passes silently.
            if (httpException.code() == 400) {
                CustomToast.showToast("请求参数有误", 0);
            } else if (httpException.code() == 500) {
                CustomToast.showToast("服务器异常", 0);
            } else if (httpException.code() == 403) {
                CustomToast.showToast("token过期，请重新登录", 0);

                // Both the stored token and the saved user are overwritten, the user with a blank
                // YiXiuUser, so later reads of stored user data see no logged-in user.
                SharePreferenceManager.setUserToken(AppApplication.getInstance(), "");
                SharePreferenceManager.saveUserInfos(AppApplication.getInstance(), new YiXiuUser());
            }
        }
    }

    @Override
    public void onNext(T yiXiuUserResponse) {
    }
}
