// Stand-in for ShareSDK's WeChat favourites platform cn.sharesdk.wechat.favorite.WechatFavorite (the Mob SDK is not
// served by any registry); sharing reports an error because the WeChat client is not installed.
package cn.sharesdk.wechat.favorite;

import cn.sharesdk.framework.Platform;

public class WechatFavorite extends Platform {
    public static final String NAME = "WechatFavorite";

    @Override
    public String getName() {
        return NAME;
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
