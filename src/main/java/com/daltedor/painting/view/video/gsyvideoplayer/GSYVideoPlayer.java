/*
 * Abstract player view that plays through the shared MediaPlayer of GSYPreViewManager and draws it
 * onto a TextureView it owns. A player counts as current while the manager's listener is this
 * view. The manager then calls the GSYMediaPlayerListener methods, which move mCurrentState
 * through setStateAndUi; that in turn runs the subclass hooks and a progress loop on the main
 * thread. Full screen detaches this very view and adds it to the activity's content frame,
 * remembering its parent, index and layout params so it can be put back, while the saved
 * SurfaceTexture keeps the picture alive across the move.
 */
package com.daltedor.painting.view.video.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.daltedor.painting.view.video.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.daltedor.painting.view.video.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;

/**
 * Video view playing through the shared MediaPlayer of GSYPreViewManager onto a TextureView.
 * Full screen moves this same view into the activity's content frame and back; subclasses draw the
 * controls from the state and progress hooks.
 */
public abstract class GSYVideoPlayer extends FrameLayout implements GSYMediaPlayerListener,
        TextureView.SurfaceTextureListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /**
     * In this class it changes only through setStateAndUi, which also restarts the progress loop
     * and redraws the controls.
     */
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected VideoAllCallBack mVideoAllCallBack;
    /**
     * True between startWindowFullscreen and exitFullscreen; backFromWindowFull looks for this
     * flag to find the full-screen player.
     */
    protected boolean mIfCurrentIsFullscreen;
    /**
     * Read by OrientationUtils to decide whether the device sensor may turn the screen.
     */
    private boolean mRotateViewAuto = true;
    private boolean mLockLand;
    private boolean mShowFullAnimation = true;

    private final TextureView mTextureView;
    /**
     * The first texture the TextureView handed out; it is set back on the TextureView when the
     * view is moved and a new one is offered.
     */
    private SurfaceTexture mSavedTexture;
    /**
     * Wraps mSavedTexture; it is given to the MediaPlayer in prepareVideo, or when the texture
     * becomes available while this player is current.
     */
    private Surface mSurface;

    /**
     * Where the view sat before full screen. These are filled in startWindowFullscreen and used by
     * exitFullscreen to put the view back at the same index with the same layout params.
     */
    private ViewGroup mNormalParent;
    private int mNormalIndex;
    private ViewGroup.LayoutParams mNormalParams;
    private boolean mFullHidActionBar;
    private boolean mFullHidStatusBar;

    /**
     * Bound to the main looper so onProgress always runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            MediaPlayer mp = GSYPreViewManager.instance().getMediaPlayer();
            // The loop ends by itself as soon as this view is no longer current or leaves the
            // playing and paused states, since it reposts only when this check passes.
            if (isCurrent() && mp != null
                    && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)) {
                onProgress(mp.getCurrentPosition(), mp.getDuration());
                // Reposts every 500 ms, which gives the roughly twice-a-second progress updates.
                mHandler.postDelayed(this, 500);
            }
        }
    };

    public GSYVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mTextureView = new TextureView(context);
        mTextureView.setSurfaceTextureListener(this);
        // Added first, so any controls a subclass adds later are drawn above the picture.
        addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Stops whatever is playing and returns its player to the start state. */
    public static void releaseAllVideos() {
        GSYPreViewManager manager = GSYPreViewManager.instance();
        // Read before the release, because releaseMediaPlayer clears the listener.
        GSYMediaPlayerListener listener = manager.listener();
        manager.releaseMediaPlayer();
        if (listener != null) {
            // Tells the old player it lost the media player; GSYVideoPlayer.onCompletion resets it
            // to the normal state.
            listener.onCompletion();
        }
    }

    /** Takes a full-screen player in this activity back to its place; false if there is none. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Walks from the last child, the most recently added, because startWindowFullscreen adds
        // the player at the end of the content frame.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof GSYVideoPlayer && ((GSYVideoPlayer) child).mIfCurrentIsFullscreen) {
                ((GSYVideoPlayer) child).exitFullscreen();
                return true;
            }
        }
        return false;
    }

    protected static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity is found; returns null when the chain
        // ends without one.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Sets the source and title; playing starts with startPlayLogic or the start button. The video
     * is always streamed: the cache arguments are not used.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        // Changing the source of the player that is playing stops playback first; releaseAllVideos
        // then calls onCompletion on this view.
        if (isCurrent()) {
            releaseAllVideos();
        }
        mUrl = url;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        prepareVideo();
    }

    protected void prepareVideo() {
        GSYMediaPlayerListener old = GSYPreViewManager.instance().listener();
        // If another player owns the MediaPlayer, it is released through releaseAllVideos so that
        // player resets its UI. If this view already owns it, prepare releases it quietly.
        if (old != null && old != this) {
            releaseAllVideos();
        }
        // Set before prepare so the loading look shows at once, and so an immediate error raised
        // inside prepare lands after it and stays the final state.
        setStateAndUi(CURRENT_STATE_PREPARING);
        GSYPreViewManager.instance().prepare(mUrl, mSurface, this);
    }

    /** Start button: play, pause, resume or replay as the state asks. */
    protected void clickStart() {
        // With an empty url the error callback fires and nothing plays. After an error with a url,
        // the callback fires and the switch falls to default, so the click prepares the video
        // again.
        if (mUrl == null || mUrl.length() == 0 || mCurrentState == CURRENT_STATE_ERROR) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartError(mUrl, mTitle);
            }
            if (mUrl == null || mUrl.length() == 0) {
                return;
            }
        }
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume();
                break;
            // A click while preparing is ignored, so preparation is not restarted.
            case CURRENT_STATE_PREPARING:
                break;
            // Normal, auto-complete and error states all start again from preparing.
            default:
                prepareVideo();
        }
    }

    protected boolean isCurrent() {
        return GSYPreViewManager.instance().listener() == this;
    }

    protected void seekTo(int position) {
        MediaPlayer mp = GSYPreViewManager.instance().getMediaPlayer();
        // The MediaPlayer is only asked to seek while this player is current and playing or
        // paused; otherwise the call is skipped.
        if (isCurrent() && mp != null && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)) {
            mp.seekTo(position);
        }
    }

    protected int getDuration() {
        MediaPlayer mp = GSYPreViewManager.instance().getMediaPlayer();
        // Returns 0 when the player is not current or not playing or paused; callers treat 0 as
        // having no seekable length.
        return isCurrent() && mp != null && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)
                ? mp.getDuration() : 0;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        // Removing before posting keeps a single progress loop however often the state changes;
        // other states leave the loop stopped.
        mHandler.removeCallbacks(mProgressTask);
        if (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE) {
            mHandler.post(mProgressTask);
        }
        onStateChanged(state);
    }

    /** Shows the controls for the new state. */
    protected abstract void onStateChanged(int state);

    /** Playback position and length, in ms, about twice a second while playing or paused. */
    protected abstract void onProgress(int position, int duration);

    /** Buffered share of the video, in percent. */
    protected abstract void onBuffered(int percent);

    /** Called after the view entered or left full screen. */
    protected abstract void onFullscreenChanged(boolean fullscreen);

    // ---- full screen ----

    /** Moves this view over the whole activity, hiding the action bar and status bar if asked. */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        // Ignored when already full screen, when there is no activity, or when the view has no
        // ViewGroup parent to return to.
        if (mIfCurrentIsFullscreen || activity == null || !(getParent() instanceof ViewGroup)) {
            return;
        }
        mFullHidActionBar = actionBar;
        mFullHidStatusBar = statusBar;
        // setBars reads the two flags just stored, so they must be set before this call; only the
        // bars asked for are hidden.
        setBars(activity, false);
        mNormalParent = (ViewGroup) getParent();
        // Parent, index and params are read before removeView, because after the removal the index
        // is lost.
        mNormalIndex = mNormalParent.indexOfChild(this);
        mNormalParams = getLayoutParams();
        mNormalParent.removeView(this);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Added last, so it is drawn above the activity's own views and is found first by
        // backFromWindowFull.
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIfCurrentIsFullscreen = true;
        if (mShowFullAnimation) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(300).start();
        }
        onFullscreenChanged(true);
    }

    protected void exitFullscreen() {
        if (!mIfCurrentIsFullscreen) {
            return;
        }
        Activity activity = findActivity(getContext());
        ((ViewGroup) getParent()).removeView(this);
        mNormalParent.addView(this, mNormalIndex, mNormalParams);
        mIfCurrentIsFullscreen = false;
        setAlpha(1f);
        if (activity != null) {
            // Shows the bars again, using the same flags that were used to hide them.
            setBars(activity, true);
        }
        onFullscreenChanged(false);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle);
        }
    }

    private void setBars(Activity activity, boolean show) {
        if (mFullHidActionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                if (show) bar.show();
                else bar.hide();
            }
        }
        if (mFullHidStatusBar) {
            if (show) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            else activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public boolean isRotateViewAuto() {
        return mRotateViewAuto;
    }

    /** When set, the sensor does not turn a full-screen player back to portrait. */
    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public boolean isLockLand() {
        return mLockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    // ---- surface: the texture is kept while the view moves between parents ----

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The first texture is kept. Later calls come after the view was moved and the TextureView
        // made a new texture, which is swapped for the saved one so the MediaPlayer's surface
        // stays valid.
        if (mSavedTexture == null) {
            mSavedTexture = surface;
            mSurface = new Surface(surface);
            if (isCurrent()) {
                // Only the current player attaches its surface now; any other player passes
                // mSurface when it prepares.
                GSYPreViewManager.instance().setSurface(mSurface);
            }
        } else if (mTextureView.getSurfaceTexture() != mSavedTexture) {
            mTextureView.setSurfaceTexture(mSavedTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false keeps the TextureView from releasing the texture, so it can be set again
        // after the view is reattached.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /** Keeps the picture's aspect ratio inside the view. */
    private void fitTexture() {
        int vw = GSYPreViewManager.instance().getVideoWidth();
        int vh = GSYPreViewManager.instance().getVideoHeight();
        int w = getWidth();
        int h = getHeight();
        LayoutParams lp = (LayoutParams) mTextureView.getLayoutParams();
        // When there is no size yet, or the player is not current, the picture simply fills the
        // view.
        if (!isCurrent() || vw == 0 || vh == 0 || w == 0 || h == 0) {
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = LayoutParams.MATCH_PARENT;
        } else {
            // Scales by the tighter side. A 1920×1080 video in a 1000×1000 view gives scale =
            // min(0.521, 0.926) ≈ 0.521, so about 1000×562, centred by the gravity set in the
            // constructor.
            float scale = Math.min((float) w / vw, (float) h / vh);
            lp.width = (int) (vw * scale);
            lp.height = (int) (vh * scale);
        }
        mTextureView.setLayoutParams(lp);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted so the texture's params change after the current layout pass rather than during
        // it.
        post(new Runnable() {
            @Override
            public void run() {
                fitTexture();
            }
        });
    }

    // ---- media player events ----

    @Override
    public void onPrepared() {
        MediaPlayer mp = GSYPreViewManager.instance().getMediaPlayer();
        // The player may already have been released before this callback ran.
        if (mp == null) {
            return;
        }
        // Playback starts as soon as preparation ends; there is no separate prepared-but-stopped
        // state.
        mp.start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle);
        }
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mUrl, mTitle);
        }
    }

    /** Another player or releaseAllVideos took the media player away. */
    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        // releaseMediaPlayer has already cleared the listener, so isCurrent is false here and the
        // picture goes back to filling the view.
        fitTexture();
    }

    @Override
    public void onBufferingUpdate(int percent) {
        onBuffered(percent);
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    @Override
    public void onInfo(int what, int extra) {
        // Buffering shows the loading look through onStateChanged alone and leaves mCurrentState
        // unchanged, so the end of buffering can redraw the real state.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            onStateChanged(CURRENT_STATE_PREPARING);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            onStateChanged(mCurrentState);
        }
    }

    @Override
    public void onVideoSizeChanged() {
        fitTexture();
    }

    @Override
    public void onBackFullscreen() {
        exitFullscreen();
    }

    @Override
    public void onVideoPause() {
        MediaPlayer mp = GSYPreViewManager.instance().getMediaPlayer();
        // Only a current player that is playing can pause; onVideoResume likewise acts only from
        // pause.
        if (isCurrent() && mp != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mp.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    @Override
    public void onVideoResume() {
        MediaPlayer mp = GSYPreViewManager.instance().getMediaPlayer();
        if (isCurrent() && mp != null && mCurrentState == CURRENT_STATE_PAUSE) {
            mp.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }
}
