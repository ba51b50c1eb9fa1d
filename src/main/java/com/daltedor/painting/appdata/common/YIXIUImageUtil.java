/*
 * Turns the image references the server returns into loadable URLs. getSmallLoadImgUrl adds a
 * thumbnail resize on top of getLoadImgUrl.
 */
package com.daltedor.painting.appdata.common;

import android.text.TextUtils;

/**
 * Builds the URLs that images are loaded from. The server returns full URLs; an object key
 * without a scheme is taken to live on the image host that uploads are published under.
 */
public class YIXIUImageUtil {

    private static final String IMAGE_HOST = "http://images.painting.example/";
    /** OSS image processing: fit inside 200x200 for list thumbnails. */
    private static final String SMALL_STYLE = "x-oss-process=image/resize,m_lfit,h_200,w_200";

    public static String getLoadImgUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Full web URLs and local file URIs pass through unchanged.
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file:")) {
            return url;
        }
        // A bare key such as "/a.jpg" loses its leading slash, so joining it to the host's
        // trailing slash leaves a single one.
        return IMAGE_HOST + (url.startsWith("/") ? url.substring(1) : url);
    }

    public static String getSmallLoadImgUrl(String url) {
        String full = getLoadImgUrl(url);
        // Empty input stays empty, and a URL that already carries a processing parameter is not
        // given a second one.
        if (full.isEmpty() || full.contains("x-oss-process")) {
            return full;
        }
        // The style is joined with "&" when a query already exists, and with "?" otherwise.
        return full + (full.contains("?") ? "&" : "?") + SMALL_STYLE;
    }
}
