/*
 * Draws concentric ripple rings and a rotating sweep-gradient radar disc around the view's center,
 * using the center and radius fixed in onMeasure. An ObjectAnimator pushes mCurrentRippleProgress
 * through setCurrentRippleProgress, which invalidates. A ValueAnimator's update listener advances
 * the rotation angle and rebuilds the matrix. Two boolean flags record whether each animator was
 * started here: onDraw reads them to choose moving or fixed rings and whether to draw the radar,
 * and the start/stop methods check them so repeated calls do nothing.
 */
package com.daltedor.painting.view.component.RadarScan;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.daltedor.painting.appdata.utils.DensityUtil;

public class RadarScanView extends View {

    public static final int MODE_IN=1,MODE_OUT=2;

    private int mode=MODE_IN;

    private Matrix matrix;

    //心形图像的半径
    private int heardviewRadius = DensityUtil.dip2px(getContext(), 27.0F);

    /**
     * Set only by startRippleAnimation and cleared by stopRippleAnimation; onDraw draws moving
     * rings while it is true and fixed rings otherwise.
     */
    private boolean animationRunning = false;

    private ValueAnimator mRadarAnimator;
    /**
     * Radar rotation angle in degrees, grown by 2 per animator update and reset to 0 when the
     * radar stops.
     */
    private int start;
    private int mRippleNum = 4;

    private int mRippleColor = Color.parseColor("#1e2635");
    private int mRippleStrokeWidth = 3;

    /**
     * Ring phase as a percentage, 0 to 99, written by the ripple animator.
     */
    private int mCurrentRippleProgress = 0;

    private int mTotalTime = 3000000;

    private Paint mRipplePaint;
    private ObjectAnimator mRippleAnimator;

    //最小半径
    private int mMinRadiusSize = 200;

    //最大半径
    private int mRadius;

    private int mCenterX;
    private int mCenterY;

    private Paint mRadarPaint;
    private boolean isShowRadar = true;
    private int mRadarColor = Color.parseColor("#99a2a2a2");

    private boolean mRadarAnimationRunning = false;

    /**
     * Ignores the start and end values. With a linear interpolator, mTotalTime * fraction is the
     * elapsed milliseconds, and dividing by mPeriod gives one step every 30 ms.
     */
    private TypeEvaluator rippleProgressEvaluator = new TypeEvaluator() {
        private int mPeriod = 30;

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            // Example: fraction 0.0005 gives 1500 ms, and 1500 / 30 = 50, so the progress is 50;
            // at 3000 ms it wraps to 0, so one ring cycle takes 3 seconds.
            float  f =(float) (mTotalTime * fraction) /(float) mPeriod % 100 ;
            Log.i("TAG", ">>>==rippleProgressEvaluator fraction:" + f);
            return f;
        }
    };

    public RadarScanView(Context context) {
        super(context);
        init();
    }

    public RadarScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RadarScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        initPaint();
        initAnimation();
    }

    private void initPaint() {
        mRipplePaint = new Paint();
        mRipplePaint.setAntiAlias(true);
        mRipplePaint.setStyle(Paint.Style.STROKE);
        mRipplePaint.setStrokeWidth(mRippleStrokeWidth);
        mRipplePaint.setColor(mRippleColor);

        mRadarPaint = new Paint();
        mRadarPaint.setColor(mRadarColor);
        mRadarPaint.setAntiAlias(true);
    }

    private void initAnimation() {
        // The property name is resolved by reflection to setCurrentRippleProgress and
        // getCurrentRippleProgress, so renaming those methods breaks the ripple animation.
        mRippleAnimator = ObjectAnimator.ofInt(this, "currentRippleProgress", 0, 100);
        mRippleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mRippleAnimator.setRepeatMode(ObjectAnimator.RESTART);
        mRippleAnimator.setInterpolator(new LinearInterpolator());
        mRippleAnimator.setEvaluator(rippleProgressEvaluator);
        mRippleAnimator.setDuration(mTotalTime);

        //雷达光圈
        mRadarAnimator = ValueAnimator.ofInt(0,60);
        // The 0 to 60 values are never read; each update only serves as a frame tick, so rotation
        // speed follows the update rate rather than this duration.
        mRadarAnimator.setDuration(300);
        mRadarAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mRadarAnimator.setRepeatMode(ObjectAnimator.RESTART);

        mRadarAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Two degrees per update is 120 degrees a second at 60 updates a second, rotated
                // about the center set in onMeasure.
                start+=2;
                matrix=new Matrix();
                matrix.postRotate(start,mCenterX,mCenterY);
                invalidate();
            }
        });
    }

    public void setCurrentRippleProgress(int progress) {
        mCurrentRippleProgress = progress;
        invalidate();
    }

    public int getCurrentRippleProgress() {
        return mCurrentRippleProgress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 计算圆的半径和圆心
        int width = 0;
        int height = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // EXACTLY takes the given size. Otherwise mMinRadiusSize is used as a fallback width in
        // pixels, capped under AT_MOST: AT_MOST 150 gives 150, and UNSPECIFIED gives 200.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width = mMinRadiusSize;
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = mMinRadiusSize;
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }

        // 确定圆心
        mCenterX = width / 2;
        // The radius set next is min(width + 130, height) / 2. A 200 by 400 view gives min(330,
        // 400) / 2 = 165, while a 400 by 200 view gives 100.
        mCenterY = height / 2;
        // 确定圆的半径
        mRadius = Math.min(width+130, height) / 2;

        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (isRippleAnimationRunning()) {
            for (int i = 0; i < mRippleNum; i++) {
                // Rings are offset by 100 / mRippleNum percent, so four rings at progress 10 sit
                // at 10, 35, 60 and 85 percent of mRadius; the modulo wraps the outer ring back to
                // the center.
                int progress = (mCurrentRippleProgress + i * 100 / mRippleNum) % 100;
                int currRadius = mRadius * progress / 100;
                // Rings smaller than heardviewRadius are skipped, keeping the central area free.
                if (currRadius >=heardviewRadius)
                    canvas.drawCircle(mCenterX, mCenterY, currRadius, mRipplePaint);

                Log.i("TAG", ">>>==onDraw  currentProgress:" + mCurrentRippleProgress + " progress:" + progress);
            }
        } else {
            // Fixed rings sit at 1/4, 2/4, 3/4 and the full radius.
            for (int i = 0; i < mRippleNum; i++) {
                canvas.drawCircle(mCenterX, mCenterY, mRadius * (i + 1) / mRippleNum, mRipplePaint);
            }
        }
        if (isRadarAnimationRunning()) {
            Shader mRadarshader =new SweepGradient(mCenterX, mCenterY, new int[]{
                    Color.TRANSPARENT,
                    Color.WHITE, Color.TRANSPARENT,
                    Color.TRANSPARENT},
                    new float[]{0.0f, 0.16f, 0.25f / 2.0f, 1.0f});
            mRadarPaint.setShader(mRadarshader);
            // The canvas is rotated after the rings are drawn, so only the radar disc turns;
            // anything drawn after this call would turn with it.
            canvas.concat(matrix);
            canvas.drawCircle(mCenterX, mCenterY, mRadius * 7/ 7, mRadarPaint);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both animators repeat forever, so they are stopped here to end updates and invalidations
        // once the view leaves the window.
        if (isRippleAnimationRunning()) {
            stopRippleAnimation();
        }

        if (isRadarAnimationRunning()) {
            stopRadarAnimation();
        }
    }

    public boolean isRippleAnimationRunning() {
        return animationRunning;
    }

    public void startRippleAnimation() {
        if (!animationRunning) {
            mRippleAnimator.start();
            animationRunning = true;
        }
    }

    public void stopRippleAnimation() {
        if (animationRunning) {
            mRippleAnimator.end();
            animationRunning = false;
        }
    }

    public boolean isRadarAnimationRunning() {
        return mRadarAnimationRunning;
    }

    public void startRadarAnimation() {
        if (!mRadarAnimationRunning) {
            mRadarAnimator.start();
            mRadarAnimationRunning = true;
        }
    }

    public void stopRadarAnimation() {
        if (mRadarAnimationRunning) {
            mRadarAnimator.end();
            // Resetting the angle makes the next start begin at zero degrees.
            start=0;
            mRadarAnimationRunning = false;
        }
    }

    public boolean isShowRadar() {
        return isShowRadar;
    }

    /**
     * Turning the flag off stops the radar, but turning it on does not start it;
     * startRadarAnimation must still be called.
     */
    public void setShowRadar(boolean showRadar) {
        isShowRadar = showRadar;
        if (!isShowRadar) {
            stopRadarAnimation();
        }
    }

    public void animStart() {
            startRippleAnimation();
            startRadarAnimation();
    }
    /**
     * After this, onDraw shows the fixed rings and no radar; the progress stored here is not read
     * while the ripple flag is false.
     */
    public void animEnd()
    {
        stopRadarAnimation();
        stopRippleAnimation();
        setShowRadar(false);
        mCurrentRippleProgress=25;
        invalidate();
    }
}
