/*
 * Keeps one MediaPlayer, reached through getInstance, and sends every new clip through play, which
 * releases the previous player, then prepares a fresh one asynchronously and starts it once
 * prepared. Pause and resume work only for the same path: pausePlay sets mPaused, and startPlay
 * with that path restarts the existing player instead of building a new one. A reset listener
 * given with a clip is told the path of the next clip to start, then dropped.
 */
package com.daltedor.painting.appdata.manager;

import android.media.MediaPlayer;

/**
 * One shared MediaPlayer for voice comments and voice lessons: starting a clip stops the one before.
 */
public class AudioPlayManager {

    /** Told the path of the clip that took over the player. */
    public interface ResetListener {
        void resetListener(String data);
    }

    private static AudioPlayManager mInstance;

    private MediaPlayer mPlayer;
    private String mPath;
    private boolean mPaused;
    private ResetListener mResetListener;

    public static synchronized AudioPlayManager getInstance() {
        if (mInstance == null) {
            mInstance = new AudioPlayManager();
        }
        return mInstance;
    }

    public boolean isPlaying() {
        try {
            return mPlayer != null && mPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** Whether the given file is the clip that is playing now. */
    public boolean isPlaying(String path) {
        return isPlaying() && path != null && path.equals(mPath);
    }

    /** Plays the file, resuming it if it is the clip that was paused. */
    public void startPlay(MediaPlayer.OnCompletionListener listener, String path) {
        // Resume needs all three: the paused flag, a live player and the same path. Any other
        // call, including one after stopPlay has cleared mPaused, prepares the file again from the
        // start.
        if (mPaused && mPlayer != null && path != null && path.equals(mPath)) {
            mPaused = false;
            mPlayer.setOnCompletionListener(listener);
            mPlayer.start();
            return;
        }
        play(path, listener, null);
    }

    public void startPlay(MediaPlayer.OnPreparedListener listener, ResetListener resetListener, String path) {
        play(path, null, listener);
        // Stored after play so this call does not notify its own listener; the next play call
        // reports its path to it and clears it.
        mResetListener = resetListener;
    }

    private void play(String path, MediaPlayer.OnCompletionListener completion, final MediaPlayer.OnPreparedListener prepared) {
        stopPlay();
        if (mResetListener != null) {
            mResetListener.resetListener(path);
            mResetListener = null;
        }
        mPath = path;
        mPlayer = new MediaPlayer();
        mPlayer.setOnCompletionListener(completion);
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                stopPlay();
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                return true;
            }
        });
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                if (prepared != null) {
                    prepared.onPrepared(mp);
                }
            }
        });
        try {
            mPlayer.setDataSource(path);
            mPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            stopPlay();
        }
    }

    public void pausePlay() {
        if (isPlaying()) {
            mPlayer.pause();
            mPaused = true;
        }
    }

    public void stopPlay() {
        mPaused = false;
        if (mPlayer != null) {
            try {
                // stop throws IllegalStateException in states such as preparing; it is ignored so
                // release still runs.
                mPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mPlayer.release();
            mPlayer = null;
        }
    }
}
