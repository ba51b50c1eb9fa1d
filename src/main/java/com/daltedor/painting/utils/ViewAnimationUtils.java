/*
 * Animates a view's visible area as a circle around a fixed point, by replacing its outline on
 * every animator frame and clipping the view to it. The caller receives the animator unstarted and
 * must start it. When the animator ends, clipping is turned off, so the view shows whole again.
 * SimpleAnimationListener lets the end handler override only the callback it needs.
 */
package com.daltedor.painting.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Circular reveal (clip circle growing or shrinking around a point) of a view.
 */
public class ViewAnimationUtils {

    /**
     * Clips the view to the circle while the animator runs, as the framework's reveal does; built
     * without it because that one refuses a view not yet attached, and callers build it in onCreate.
     */
    public static Animator createCircularReveal(final View view, final int centerX, final int centerY, float startRadius, float endRadius) {
        // Animates the radius in pixels from startRadius to endRadius. Duration and interpolator
        // are left to the caller.
        ValueAnimator animator = ValueAnimator.ofFloat(startRadius, endRadius);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The radius is rounded to whole pixels and clamped at zero, so the oval bounds
                // never cross. Example: centre (100,50) with value 30.4 gives r 30 and an oval
                // from 70,20 to 130,80.
                final int r = Math.max(0, Math.round((Float) animation.getAnimatedValue()));
                // A new provider each frame captures that frame's r. Setting it makes the view
                // request its outline again.
                view.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View v, Outline outline) {
                        outline.setOval(centerX - r, centerY - r, centerX + r, centerY + r);
                    }
                });
                view.setClipToOutline(true);
            }
        });
        animator.addListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancel also reaches here, because an Animator calls onAnimationEnd after
                // onAnimationCancel. The circular outline provider stays set, but clipping stops,
                // so even a shrinking reveal ends with the whole view visible unless the caller
                // hides it.
                view.setClipToOutline(false);
            }
        });
        return animator;
    }

    /**
     * Listener with empty bodies, so callers override only the events they need.
     */
    public static class SimpleAnimationListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}
