/*
 * Player that, on entering full screen, remembers the inline visibility of its back button and
 * title and forces both visible, then restores the remembered values on leaving.
 */
package com.daltedor.painting.view.video.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Player whose back button and title always show in (landscape) full screen, so full screen can
 * be left even when the inline layout hides them; their inline visibility comes back on exit.
 */
public class LandLayoutVideo extends StandardGSYVideoPlayer {
    /**
     * Filled only on entry. startWindowFullscreen ignores a second entry, so the saved values are
     * never overwritten by the forced VISIBLE.
     */
    private int mNormalBackVisibility = VISIBLE;
    private int mNormalTitleVisibility = VISIBLE;

    public LandLayoutVideo(Context context) {
        super(context);
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFullscreenChanged(boolean fullscreen) {
        // The parent's lock handling runs first.
        super.onFullscreenChanged(fullscreen);
        if (fullscreen) {
            mNormalBackVisibility = mBackButton.getVisibility();
            mNormalTitleVisibility = mTitleTextView.getVisibility();
            mBackButton.setVisibility(VISIBLE);
            mTitleTextView.setVisibility(VISIBLE);
        } else {
            mBackButton.setVisibility(mNormalBackVisibility);
            mTitleTextView.setVisibility(mNormalTitleVisibility);
        }
    }
}
