// Stand-in for ShareSDK's WeChat friend platform cn.sharesdk.wechat.friends.Wechat (the Mob SDK is not
// served by any registry); sharing reports an error because the WeChat client is not installed.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
