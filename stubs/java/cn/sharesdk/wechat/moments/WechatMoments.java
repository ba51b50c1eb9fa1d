// Stand-in for ShareSDK's WeChat Moments platform cn.sharesdk.wechat.moments.WechatMoments (the Mob SDK is not
// served by any registry); sharing reports an error because the WeChat client is not installed.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
