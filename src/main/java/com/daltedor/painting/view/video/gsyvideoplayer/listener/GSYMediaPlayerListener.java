/*
 * Defines the callback contract a video player uses to report playback events, from preparation
 * and buffering through seeking, errors, completion, pause, resume and leaving fullscreen.
 */
package com.daltedor.painting.view.video.gsyvideoplayer.listener;

/**
 * 视频播放器事件回调
 */
public interface GSYMediaPlayerListener {


    void onPrepared();

    void onAutoCompletion();

    void onCompletion();

    void onBufferingUpdate(int percent);

    void onSeekComplete();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onVideoSizeChanged();

    void onBackFullscreen();

    void onVideoPause();

    void onVideoResume();
}
