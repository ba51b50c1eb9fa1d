/*
 * Adds click events for the start thumbnail and for blank areas, in normal and fullscreen mode, to
 * the general video callbacks. Each event receives the video URL and extra arguments.
 */
package com.daltedor.painting.view.video.gsyvideoplayer.listener;

/**
 * Standard 的回调
 */

public interface StandardVideoAllCallBack extends VideoAllCallBack {

    void onClickStartThumb(String url, Object... objects);

    void onClickBlank(String url, Object... objects);

    void onClickBlankFullscreen(String url, Object... objects);
}
