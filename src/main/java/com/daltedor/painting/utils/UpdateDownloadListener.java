/*
 * Declares four download callbacks: started, progress with URL, finished with size and URL, and
 * failure.
 */
package com.daltedor.painting.utils;

public interface UpdateDownloadListener {
    void onStarted();
    void onProgressChanged(int progress, String downloadUrl);
    void onFinished(float completeSize, String downloadUrl);
    void onFailure();
}
