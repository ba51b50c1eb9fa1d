/*
 * Gives every StandardVideoAllCallBack event an empty body, so a caller can subclass it and
 * override only the events it needs; the players pass the video url and its title.
 */
package com.daltedor.painting.view.video.gsyvideoplayer.listener;

/**
 * StandardVideoAllCallBack that ignores every event; subclasses override the ones they need.
 */
public class SampleListener implements StandardVideoAllCallBack {

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onClickStartError(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {
    }

    /**
     * StandardGSYVideoPlayer calls this on a tap on the inline picture that was not a drag, and
     * onClickBlankFullscreen for the same tap in full screen.
     */
    @Override
    public void onClickBlank(String url, Object... objects) {
    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {
    }
}
