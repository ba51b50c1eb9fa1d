// Stand-in for ShareSDK's cn.sharesdk.framework.Platform (the Mob SDK is not served by any
// registry). Sharing and sign-in go through the WeChat client, which is not installed here, so
// share() and showUser() report onError to the listener.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

public abstract class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_IMAGE = 2;
    private static final int ACTION_USER_INFOR = 8;
    private static final int ACTION_SHARE = 9;

    private PlatformActionListener listener;

    public abstract String getName();

    /** Whether the platform's client app is installed; the WeChat client never is here. */
    public boolean isClientValid() {
        return false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        // ShareSDK's Platform.share hands the params on to the platform; this stub ignores params
        // and only calls onError, and when no listener has been set it does nothing at all.
        reportNoClient(ACTION_SHARE);
    }

    /** Signs in and fetches the user's profile; account null means the signed-in user. */
    public void showUser(String account) {
        reportNoClient(ACTION_USER_INFOR);
    }

    private void reportNoClient(int action) {
        if (listener != null && !isClientValid()) {
            listener.onError(this, action,
                    new IllegalStateException(getName() + ": the WeChat client is not installed"));
        }
    }

    public static class ShareParams {
        private String title;
        private String text;
        private String url;
        private String imageUrl;
        private String filePath;
        private Bitmap imageData;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
