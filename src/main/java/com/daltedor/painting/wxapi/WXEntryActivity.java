/*
 * Gives the WeChat SDK the callback activity it looks for under the app's package; all response
 * handling is inherited from the ShareSDK handler activity.
 */
package com.daltedor.painting.wxapi;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.daltedor.painting.presenter.LoginPresenter;

import javax.inject.Inject;

/**
 * WeChat's callback screen (package name + ".wxapi.WXEntryActivity" is fixed by the WeChat SDK).
 * ShareSDK's WechatHandlerActivity receives the sign-in and share responses and hands them to the
 * Platform listener that started them (LoginActivity for sign-in).
 */
public class WXEntryActivity extends WechatHandlerActivity {

    @Inject
    LoginPresenter loginPresenter;

}
