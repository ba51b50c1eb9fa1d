/*
 * Builds the standard controls in code on top of the picture and keeps them in step with the base
 * class. onStateChanged sets the spinner and start icon, onProgress moves the seek bar and times,
 * and onBuffered sets the secondary progress. A tap on the picture toggles the bars through
 * showControls, while a sideways drag past the touch slop becomes a seek. The seek bar and the
 * drag share the mSeeking flag, so progress updates don't move the thumb while the user sets it.
 * In full screen an optional lock hides every control and swallows touches; leaving full screen
 * always unlocks.
 */
package com.daltedor.painting.view.video.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.daltedor.painting.R;
import com.daltedor.painting.view.video.gsyvideoplayer.GSYVideoPlayer;
import com.daltedor.painting.view.video.gsyvideoplayer.listener.LockClickListener;
import com.daltedor.painting.view.video.gsyvideoplayer.listener.StandardVideoAllCallBack;

import java.util.Locale;

/**
 * Player with the usual controls: title bar with back button, centre start button and loading
 * spinner, bottom bar with times, seek bar and full-screen button, and in full screen a lock
 * button. A tap on the picture shows or hides the bars; with touch gestures on, a sideways drag
 * seeks.
 */
public class StandardGSYVideoPlayer extends GSYVideoPlayer {

    protected final LinearLayout mTopContainer;
    protected final ImageView mBackButton;
    protected final TextView mTitleTextView;
    protected final ImageView mStartButton;
    protected final ProgressBar mLoadingProgressBar;
    protected final LinearLayout mBottomContainer;
    protected final TextView mCurrentTimeTextView;
    protected final SeekBar mProgressBar;
    protected final TextView mTotalTimeTextView;
    protected final ImageView mFullscreenButton;
    protected final ImageView mLockScreen;

    private StandardVideoAllCallBack mStandardVideoAllCallBack;
    private LockClickListener mLockClickListener;
    /**
     * When false, drags on the picture never seek and the gesture only toggles the controls on
     * release.
     */
    private boolean mIsTouchWiget = true;
    private boolean mNeedLockFull;
    /**
     * While true, every touch on the picture is consumed and the controls stay hidden.
     */
    private boolean mLockCurScreen;
    private boolean mControlsShown = true;
    private final int mTouchSlop;
    private float mDownX;
    /**
     * True while the user drags the seek bar or the picture; onProgress leaves the thumb and
     * current time alone meanwhile.
     */
    private boolean mSeeking;
    /**
     * Target of a drag seek, in ms, applied on release.
     */
    private int mSeekTo;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 8 dp in pixels; for example, 16 px at density 2.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);

        mTopContainer = new LinearLayout(context);
        mTopContainer.setGravity(Gravity.CENTER_VERTICAL);
        mTopContainer.setPadding(pad, pad, pad, pad);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mTopContainer.addView(mBackButton);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setPadding(pad, 0, 0, 0);
        mTopContainer.addView(mTitleTextView);
        addView(mTopContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mStartButton = new ImageView(context);
        addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mLoadingProgressBar = new ProgressBar(context);
        addView(mLoadingProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mBottomContainer = new LinearLayout(context);
        mBottomContainer.setGravity(Gravity.CENTER_VERTICAL);
        mBottomContainer.setPadding(pad, 0, pad, 0);
        mCurrentTimeTextView = new TextView(context);
        mCurrentTimeTextView.setTextColor(Color.WHITE);
        mBottomContainer.addView(mCurrentTimeTextView);
        mProgressBar = new SeekBar(context);
        mBottomContainer.addView(mProgressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mTotalTimeTextView = new TextView(context);
        mTotalTimeTextView.setTextColor(Color.WHITE);
        mBottomContainer.addView(mTotalTimeTextView);
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(R.drawable.video_enlarge);
        mFullscreenButton.setPadding(pad, pad, 0, pad);
        mBottomContainer.addView(mFullscreenButton);
        addView(mBottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mLockScreen = new ImageView(context);
        mLockScreen.setPadding(pad, pad, pad, pad);
        mLockScreen.setImageResource(android.R.drawable.ic_partial_secure);
        mLockScreen.setVisibility(GONE);
        addView(mLockScreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        // The seek bar works in percent of the duration, the same scale as the buffering updates.
        mProgressBar.setMax(100);
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStart();
            }
        });
        mBackButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIfCurrentIsFullscreen) {
                    // The back button acts only in full screen; inline it does nothing.
                    backFromWindowFull(getContext());
                }
            }
        });
        mFullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIfCurrentIsFullscreen) {
                    backFromWindowFull(getContext());
                } else {
                    // Asks to hide both the action bar and the status bar.
                    startWindowFullscreen(getContext(), true, true);
                }
            }
        });
        mLockScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mLockCurScreen = !mLockCurScreen;
                mLockScreen.setImageResource(mLockCurScreen ? android.R.drawable.ic_secure : android.R.drawable.ic_partial_secure);
                // Locking hides both bars; showControls also redraws the start button, which
                // onStateChanged keeps hidden while locked.
                showControls(!mLockCurScreen);
                if (mLockClickListener != null) {
                    mLockClickListener.onClick(v, mLockCurScreen);
                }
            }
        });
        mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mSeeking = false;
                // Percent is turned into ms in long arithmetic; for example, 40 of a 600000 ms
                // video gives 240000.
                seekTo((int) ((long) getDuration() * seekBar.getProgress() / 100));
            }
        });
        // Called last, once all controls exist, because onStateChanged uses them.
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public void setStandardVideoAllCallBack(StandardVideoAllCallBack callBack) {
        mStandardVideoAllCallBack = callBack;
        // Stored in both fields, so the base class sends its events to the same callback.
        mVideoAllCallBack = callBack;
    }

    /** Whether a sideways drag on the picture seeks. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /** Whether full screen offers the lock button. */
    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, java.io.File cachePath, String title) {
        boolean set = super.setUp(url, cacheWithPlay, cachePath, title);
        mTitleTextView.setText(title);
        return set;
    }

    private void showControls(boolean show) {
        mControlsShown = show;
        int v = show ? VISIBLE : GONE;
        mTopContainer.setVisibility(v);
        mBottomContainer.setVisibility(v);
        // Redraws so the start button follows the new visibility.
        onStateChanged(mCurrentState);
    }

    @Override
    protected void onStateChanged(int state) {
        boolean loading = state == CURRENT_STATE_PREPARING;
        mLoadingProgressBar.setVisibility(loading ? VISIBLE : GONE);
        // Hidden while loading or locked; while playing it shows only together with the bars, and
        // in other states always.
        boolean showStart = !loading && !mLockCurScreen && (mControlsShown || state != CURRENT_STATE_PLAYING);
        mStartButton.setVisibility(showStart ? VISIBLE : GONE);
        mStartButton.setImageResource(state == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        if (state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_ERROR) {
            mProgressBar.setProgress(0);
            mProgressBar.setSecondaryProgress(0);
            mCurrentTimeTextView.setText(stringForTime(0));
            mTotalTimeTextView.setText(stringForTime(0));
        }
    }

    @Override
    protected void onProgress(int position, int duration) {
        if (!mSeeking && duration > 0) {
            // Long arithmetic avoids int overflow: position 25000000 times 100 exceeds the int
            // range, and with duration 50000000 this gives 50.
            mProgressBar.setProgress((int) ((long) position * 100 / duration));
            mCurrentTimeTextView.setText(stringForTime(position));
        }
        mTotalTimeTextView.setText(stringForTime(duration));
    }

    @Override
    protected void onBuffered(int percent) {
        mProgressBar.setSecondaryProgress(percent);
    }

    @Override
    protected void onFullscreenChanged(boolean fullscreen) {
        // Leaving full screen unlocks, since the lock button is hidden inline and could not be
        // pressed again.
        if (!fullscreen && mLockCurScreen) {
            mLockCurScreen = false;
            mLockScreen.setImageResource(android.R.drawable.ic_partial_secure);
            showControls(true);
        }
        // Shown only in full screen, and only after setNeedLockFull(true).
        mLockScreen.setVisibility(fullscreen && mNeedLockFull ? VISIBLE : GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLockCurScreen) {
            // While locked, every touch is consumed so nothing below reacts.
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mSeeking = false;
                // Returning true on down is what delivers the rest of the gesture to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                int duration = getDuration();
                float dx = event.getX() - mDownX;
                // Once the slop is passed, mSeeking stays true for the rest of the gesture, so
                // moving back near the start point still seeks.
                if (mIsTouchWiget && duration > 0 && (mSeeking || Math.abs(dx) > mTouchSlop)) {
                    mSeeking = true;
                    int base = (int) ((long) duration * mProgressBar.getProgress() / 100);
                    // Measured from the seek bar's position, with the view width standing for the
                    // whole duration. For duration 200000 ms, progress 25, width 1000 px and dx
                    // 100 px: base 50000 plus 20000 gives 70000, clamped to 0..duration.
                    mSeekTo = Math.max(0, Math.min(duration, base + (int) (dx / getWidth() * duration)));
                    mCurrentTimeTextView.setText(stringForTime(mSeekTo));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mSeeking) {
                    mSeeking = false;
                    seekTo(mSeekTo);
                } else {
                    // A plain tap toggles the bars and reports a blank click, with the full-screen
                    // or inline variant.
                    showControls(!mControlsShown);
                    if (mStandardVideoAllCallBack != null) {
                        if (mIfCurrentIsFullscreen) mStandardVideoAllCallBack.onClickBlankFullscreen(mUrl, mTitle);
                        else mStandardVideoAllCallBack.onClickBlank(mUrl, mTitle);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mSeeking = false;
                return true;
        }
        return super.onTouchEvent(event);
    }

    private static String stringForTime(int timeMs) {
        // For example, 3725000 ms gives 1:02:05 and 65000 ms gives 01:05; the hour field appears
        // only from one hour up.
        int totalSeconds = timeMs / 1000;
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds / 60 % 60;
        int seconds = totalSeconds % 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
