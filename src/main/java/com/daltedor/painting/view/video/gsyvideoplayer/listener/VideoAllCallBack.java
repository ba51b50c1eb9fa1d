package com.daltedor.painting.view.video.gsyvideoplayer.listener;

/**
 * Player events; url is the video and objects carries its title.
 */
public interface VideoAllCallBack {

    /** Playback has been prepared and started. */
    void onPrepared(String url, Object... objects);

    /** The video played to its end. */
    void onAutoComplete(String url, Object... objects);

    /** Start was clicked with no playable source (no url, or after an error). */
    void onClickStartError(String url, Object... objects);

    /** The player left full screen. */
    void onQuitFullscreen(String url, Object... objects);
}
