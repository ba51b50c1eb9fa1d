// Stand-in for ShareSDK's cn.sharesdk.wechat.utils.WechatHandlerActivity (the Mob SDK is not served
// by any registry): the base of the WeChat callback activity; WeChat never calls back here.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
}
