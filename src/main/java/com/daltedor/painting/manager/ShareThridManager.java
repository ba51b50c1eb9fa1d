/*
 * Sends shares to WeChat friends, Moments and Favorites through ShareSDK, either as a web page
 * built from a ShareModel or as a bitmap image. Each method fills that platform's ShareParams,
 * attaches a fresh listener to the platform object from ShareSDK.getPlatform, then calls share, so
 * the listener is in place before sharing starts. Outcomes reach the rest of the app as Boolean
 * events on the default EventBus: true on completion and false on error or cancel, except that the
 * bitmap methods log some or all outcomes instead.
 */
package com.daltedor.painting.manager;

import android.graphics.Bitmap;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.daltedor.painting.share.model.ShareModel;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ShareThridManager {
    public static ShareThridManager mInstance;

    /**
     * Lazily creates the shared instance on the first call; mInstance is public, so callers can
     * also read or replace it directly.
     */
    public static ShareThridManager getInstance() {
        if (mInstance == null) {
            mInstance = new ShareThridManager();
        }
        return mInstance;
    }

    //微信好友分享
    public void wechatShare(ShareModel shareModel) {
        // Web-page share: title and content become title and text, url is the link target and
        // poster the image URL.
        Wechat.ShareParams sp = new Wechat.ShareParams();
        sp.setTitle(shareModel.title);
        sp.setText(shareModel.content);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setUrl(shareModel.url);
        sp.setImageUrl(shareModel.poster);
        Platform wxfriend = ShareSDK.getPlatform(Wechat.NAME);
        // Posts true on success and false on error or cancel, so any subscriber for Boolean events
        // learns the result without holding a reference to this manager.
        wxfriend.setPlatformActionListener(new PlatformActionListener() {//设置监听，查看分享结果
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                EventBus.getDefault().post(true);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                EventBus.getDefault().post(false);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                EventBus.getDefault().post(false);
            }
        });
        wxfriend.share(sp);
    }

    //微信朋友圈分享
    public void WechatMomentsShare(ShareModel shareModel) {
        // Same field mapping and result events as the friend share, sent to the Moments platform.
        WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
        sp.setTitle(shareModel.title);
        sp.setText(shareModel.content);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setUrl(shareModel.url);
        sp.setImageUrl(shareModel.poster);
        Platform wxmoment = ShareSDK.getPlatform(WechatMoments.NAME);
        wxmoment.setPlatformActionListener(new PlatformActionListener() {//设置监听，查看分享结果
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                EventBus.getDefault().post(true);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                EventBus.getDefault().post(false);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                EventBus.getDefault().post(false);
            }
        });
        wxmoment.share(sp);
    }

    //微信收藏分享
    public void WechatFavoriteShare(ShareModel shareModel) {
        // Same field mapping and result events as the other web-page shares, sent to the Favorites
        // platform.
        WechatFavorite.ShareParams sp = new WechatFavorite.ShareParams();
        sp.setTitle(shareModel.title);
        sp.setText(shareModel.content);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setUrl(shareModel.url);
        sp.setImageUrl(shareModel.poster);
        Platform wxfavorite = ShareSDK.getPlatform(WechatFavorite.NAME);
        wxfavorite.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                EventBus.getDefault().post(true);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                EventBus.getDefault().post(false);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                EventBus.getDefault().post(false);
            }
        });
        wxfavorite.share(sp);
    }

    public void wechatShareToBitmap(Bitmap shareModel){
        Wechat.ShareParams sp = new Wechat.ShareParams();
        // An image share sends the bitmap data itself, with no title, text or link.
        sp.setImageData(shareModel);//设置分享图片
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            // Success is only logged here, so subscribers receive false on error or cancel but no
            // true event on completion.
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e("aaa", "分享成功");
            }
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                EventBus.getDefault().post(false);
            }
            @Override
            public void onCancel(Platform platform, int i) {
                EventBus.getDefault().post(false);
            }
        });
        wechat.share(sp);
    }

    public void WechatMomentsShareToBitmap(Bitmap shareModel){
        WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
        sp.setImageData(shareModel);//设置分享图片
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        // Every outcome, including error and cancel, is only logged; this method posts no EventBus
        // event.
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e("aaa", "分享成功");
            }
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("aaa", "分享失败");
            }
            @Override
            public void onCancel(Platform platform, int i) {
                Log.e("aaa", "分享失败");
            }
        });
        wechat.share(sp);
    }

}
