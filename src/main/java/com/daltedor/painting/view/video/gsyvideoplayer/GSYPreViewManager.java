/*
 * Keeps a single MediaPlayer for the whole process, together with the one listener that started
 * it, and forwards the player's callbacks to that listener. prepare always releases the previous
 * player and listener first, so at most one video plays at a time. Players test whether they are
 * the current one by comparing listener() with themselves. Every callback checks that it comes
 * from the MediaPlayer now held, so late events from a released player are dropped, and the video
 * size is cached here for views to read when fitting the picture.
 */
package com.daltedor.painting.view.video.gsyvideoplayer;

import android.media.MediaPlayer;
import android.view.Surface;

import com.daltedor.painting.view.video.gsyvideoplayer.listener.GSYMediaPlayerListener;

/**
 * Owns the one MediaPlayer that video players play through and passes its events to the player
 * that started it.
 */
public class GSYPreViewManager implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener {

    /**
     * Created lazily by instance(), which is synchronized so two threads can't each create one.
     */
    private static GSYPreViewManager sInstance;

    private MediaPlayer mMediaPlayer;
    private GSYMediaPlayerListener mListener;
    private int mVideoWidth;
    private int mVideoHeight;

    public static synchronized GSYPreViewManager instance() {
        if (sInstance == null) {
            sInstance = new GSYPreViewManager();
        }
        return sInstance;
    }

    /** Drops any earlier playback and starts preparing url for listener. */
    public void prepare(String url, Surface surface, GSYMediaPlayerListener listener) {
        // Releasing first also clears mListener, so the player being replaced gets no event from
        // here; releaseAllVideos in GSYVideoPlayer notifies it instead.
        releaseMediaPlayer();
        // Set before the try so that a failure below can still be reported to this listener
        // through onError.
        mListener = listener;
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnBufferingUpdateListener(this);
        mMediaPlayer.setOnSeekCompleteListener(this);
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setOnInfoListener(this);
        mMediaPlayer.setOnVideoSizeChangedListener(this);
        try {
            mMediaPlayer.setDataSource(url);
            if (surface != null) {
                mMediaPlayer.setSurface(surface);
            }
            // Preparation finishes later in onPrepared. The surface may be null here and be
            // attached afterwards through setSurface, once the view has one.
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // Passes the current player, so the identity check in onError holds and the listener
            // moves to its error state.
            onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void setSurface(Surface surface) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(surface);
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public GSYMediaPlayerListener listener() {
        return mListener;
    }

    public int getVideoWidth() {
        return mVideoWidth;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }

    /**
     * Also resets the cached size to 0, which makes players fall back to filling the whole view.
     */
    public void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mListener = null;
        mVideoWidth = 0;
        mVideoHeight = 0;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Events from a player other than mMediaPlayer come from one already released and are
        // ignored.
        if (mp == mMediaPlayer && mListener != null) mListener.onPrepared();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp == mMediaPlayer && mListener != null) mListener.onAutoCompletion();
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (mp == mMediaPlayer && mListener != null) mListener.onBufferingUpdate(percent);
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        if (mp == mMediaPlayer && mListener != null) mListener.onSeekComplete();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mp == mMediaPlayer && mListener != null) mListener.onError(what, extra);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion after it.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (mp == mMediaPlayer && mListener != null) mListener.onInfo(what, extra);
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // The size is cached even with no listener, because players read it later when fitting the
        // picture.
        if (mp != mMediaPlayer) return;
        mVideoWidth = width;
        mVideoHeight = height;
        if (mListener != null) mListener.onVideoSizeChanged();
    }
}
