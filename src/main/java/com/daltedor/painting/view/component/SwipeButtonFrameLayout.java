/*
 * Row layout that slides a container child left to reveal a button underneath it. Both children
 * are looked up lazily by id. The container's translationX is the whole state: 0 means the button
 * is hidden, and minus the button width means it is fully shown; moveRelativePosition keeps drags
 * inside that range. Every change goes through setContainerTranslationX, which also updates
 * whether the button takes clicks. SwipeButtonListView drives drags and snaps through the
 * package-private methods and mCanSwipe.
 */
package com.daltedor.painting.view.component;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.daltedor.painting.R;

public class SwipeButtonFrameLayout extends FrameLayout{

    private View mContainer;
    private ValueAnimator mAnimator;
    private View mButton;
    
    /**
     * When false, showButton and hideButton do nothing, and SwipeButtonListView does not pick this
     * row on touch down.
     */
    boolean mCanSwipe = true;

    public SwipeButtonFrameLayout(Context context) {
        super(context);
    }

    public SwipeButtonFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeButtonFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SwipeButtonFrameLayout(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    
    public void setCanSwipe(boolean canSwipe) {
        mCanSwipe = canSwipe;
    }
    
    public boolean canSwipe() {
        return mCanSwipe;
    }
    
    public void hideButton(boolean anim) {
        // ValueAnimator.end jumps a running animation to its final value, so the new move starts
        // from a settled position.
        stopAnimationSwipe();
        if (mCanSwipe) {
            if (anim) {
                startAnimationSwipe(false);
            }
            else {
                setContainerTranslationX(0);
            }
        }
    }
    
    public void showButton(boolean anim) {
        stopAnimationSwipe();
        if (mCanSwipe) {
            if (anim) {
                startAnimationSwipe(true);
            }
            else {
                // Without animation the container jumps straight to minus the button width. That
                // width is 0 before the button has been laid out.
                setContainerTranslationX(-getButtonWidth());
            }
        }
    }
    
    public boolean isButtonHidden() {
        // Compares exactly with 0, so a partly open container counts as shown.
        return getContainerTranslationX() == 0;
    }
    
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Called only to cache the button and sync its clickable state with the current
        // translation.
        getButtonWidth();
    }
    
    /**
     * Adds a drag delta and clamps the result to the range from minus the button width to 0. With
     * a width of 120 and a translation of -30, a tx of -100 gives -130, which is clamped to -120;
     * a tx of +50 gives 20, which is clamped to 0.
     */
    void moveRelativePosition(float tx) {
        int buttonWidth = getButtonWidth();
        float transX = getContainerTranslationX();
        
        transX += tx;
        if (transX < -buttonWidth) {
            transX = -buttonWidth;
        }
        else if (transX > 0) {
            transX = 0;
        }
        
        setContainerTranslationX(transX);
    }
    
    float getContainerTranslationX() {
        View container = getContainer();
        // Reads 0 when the container id is not found, so such a layout always counts as hidden.
        return container == null ? 0 : container.getTranslationX();
    }
    
    void setContainerTranslationX(float tx) {
        View container = getContainer();
        if (container != null) {
            container.setTranslationX(tx);
            enableButton(tx);
        }
    }
    
    void startAnimationSwipe(boolean expand) {
        // Starts from the current translation, so a half-dragged container finishes its move from
        // where it is.
        float start = getContainerTranslationX(), end;
        if (expand) {
            end = -getButtonWidth();
        }
        else { 
            end = 0;
        }

        stopAnimationSwipe();
        mAnimator = ValueAnimator.ofFloat(start, end);
        // A fixed 150 ms, whatever the distance left to travel.
        mAnimator.setDuration(150);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float tx = (Float) animation.getAnimatedValue();
                setContainerTranslationX(tx);
            }
        });
        mAnimator.start();
    }
    
    void stopAnimationSwipe() {
        if (mAnimator != null) {
            mAnimator.end();
            mAnimator = null;
        }
    }
    
    private void enableButton(float tx) {
        if (mButton == null) {
            return;
        }
        
        // Between the two ends the clickable flag keeps its last value. The button becomes
        // clickable only once fully shown and stops only once fully hidden.
        if (tx == 0) {
            mButton.setClickable(false);
        }
        else if (tx <= -getButtonWidth()) {
            mButton.setClickable(true);
        }
    }
    
    int getButtonWidth() {
        if (mButton == null) {
            // The lookup repeats on each call until the button is found; the first time it is
            // found, its clickable state is synced to the current translation.
            mButton = findViewById(R.id.swipe_frame_layout_button);
            enableButton(getContainerTranslationX());
        }
        return mButton != null ? mButton.getWidth() : 0;
    }
    
    private View getContainer() {
        if (mContainer == null) {
            mContainer = findViewById(R.id.swipe_frame_layout_container);
        }
        return mContainer;
    }
}
