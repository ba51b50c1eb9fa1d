/*
 * Switches the activity between portrait and landscape. resolveByClick and backToProtVideo do it
 * on request, and an OrientationEventListener does it from the sensor while the player allows auto
 * rotation. mIsLand records the orientation last requested. mClicked blocks the sensor after a
 * manual change until the device is held the same way, so the sensor does not undo the click at
 * once.
 */
package com.daltedor.painting.view.video.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.daltedor.painting.view.video.gsyvideoplayer.GSYVideoPlayer;

/**
 * Turns the activity between portrait and landscape for a video player: by click, and (when the
 * player allows auto rotation) by the device's own rotation.
 */
public class OrientationUtils {
    private final Activity mActivity;
    private final GSYVideoPlayer mVideoPlayer;
    private final OrientationEventListener mOrientationEventListener;
    private boolean mIsLand;
    private boolean mClicked;

    public OrientationUtils(Activity activity, GSYVideoPlayer videoPlayer) {
        mActivity = activity;
        mVideoPlayer = videoPlayer;
        // The listener is enabled right away in the constructor; releaseListener or
        // setEnable(false) stops it.
        mOrientationEventListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == ORIENTATION_UNKNOWN || !mVideoPlayer.isRotateViewAuto()) {
                    return;
                }
                // Angles between these ranges, such as 45 or 200, count as neither, so nothing
                // changes near the borders.
                boolean land = (rotation >= 60 && rotation <= 120) || (rotation >= 240 && rotation <= 300);
                boolean portrait = rotation <= 30 || rotation >= 330;
                if (mClicked) {
                    // After a click the sensor is ignored until the device is held the same way.
                    if ((mIsLand && land) || (!mIsLand && portrait)) {
                        mClicked = false;
                    }
                    return;
                }
                if (land && !mIsLand) {
                    // For example, 270 gives LANDSCAPE and 90 gives REVERSE_LANDSCAPE.
                    setLand(true, rotation >= 240 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                } else if (portrait && mIsLand
                        && !(mVideoPlayer.isLockLand() && mVideoPlayer.isIfCurrentIsFullscreen())) {
                    setLand(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        };
        mOrientationEventListener.enable();
    }

    private void setLand(boolean land, int orientation) {
        mIsLand = land;
        mActivity.setRequestedOrientation(orientation);
    }

    /** Switches landscape and portrait. */
    public void resolveByClick() {
        mClicked = true;
        if (mIsLand) {
            setLand(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setLand(true, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /** Goes back to portrait if landscape. */
    public void backToProtVideo() {
        if (mIsLand) {
            // Marks the change as manual, so the sensor, still reading landscape, does not turn it
            // straight back.
            mClicked = true;
            setLand(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Turns sensor rotation on or off. */
    public void setEnable(boolean enable) {
        if (enable) {
            mOrientationEventListener.enable();
        } else {
            mOrientationEventListener.disable();
        }
    }

    public void releaseListener() {
        mOrientationEventListener.disable();
    }
}
