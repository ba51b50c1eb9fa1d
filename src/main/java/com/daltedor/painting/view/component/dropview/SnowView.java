/*
 * Animates falling images. startSnowFall fills the flake array with random positions and speeds,
 * then starts a Handler message loop that invalidates the view every 16 ms. Each onDraw moves
 * every flake still inside the bounds set by SetView and draws it, so motion happens only during
 * drawing. When no flake remains inside, onDraw stops the loop and calls the fall listener.
 */
package com.daltedor.painting.view.component.dropview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.daltedor.painting.R;

import java.util.Random;

/**
 * 下雪控件
 */
public class SnowView extends View {
    int MAX_SNOW_COUNT = 40;

    class RefreshSnowHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    invalidate();
                    // Re-posting every 16 ms, about 60 frames a second, keeps the redraw going
                    // until stopSnowFall removes the pending message.
                    sendEmptyMessageDelayed(0, 16);
                    break;
                default:
                    break;
            }
        }
    }

    private Bitmap[] bitmaps;
    private final Paint mPaint = new Paint();
    private SnowFallCallBack callBack;
    private final Random random = new Random();
    private Snow[] snows = new Snow[MAX_SNOW_COUNT];

    /**
     * container height
     */
    int view_height = 0;
    /**
     * container width
     */
    int view_width = 0;
    public SnowView(Context context) {
        super(context);
        setBitmaps();
    }

    public SnowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBitmaps();
    }

    public SnowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBitmaps();
    }


    int MAX_SPEED = 14;

    /**
     * uper snow pic size
     */
    private int img_height = 0;

    private int img_width = 0;

    /**
     * snow pic
     */
    private final int[] imgArr = new int[]{
            R.mipmap.ic_launcher,
    };

    public void setBitmaps() {
        Resources r = getContext().getResources();
        bitmaps = new Bitmap[imgArr.length];

        for (int i = 0; i < imgArr.length; i++) {
            // Each resource must be a bitmap drawable, or this cast throws.
            bitmaps[i] = ((BitmapDrawable) r.getDrawable(imgArr[i])).getBitmap();
            img_height = bitmaps[i].getHeight() > img_height ? bitmaps[i].getHeight() : img_height;
            img_width = bitmaps[i].getWidth() > img_width ? bitmaps[i].getWidth() : img_width;
        }
    }

    public void setFallListener(SnowFallCallBack callBack) {
        this.callBack = callBack;
    }


    private RefreshSnowHandler mRefreSnowHandler = new RefreshSnowHandler();

    /**
     * set view size
     * @param height the snow's  max height
     * @param width the snow's  max width
     */
    public void SetView(int height, int width) {
        // Random.nextInt needs a positive bound, so the width must exceed 50 and the height 100
        // before addRandomSnow runs.
        view_height = height-100;
        view_width = width-50;
    }

    /**
     * add the random snow animation
     */
    public void addRandomSnow() {
        int hspeed;
        for (int i = 0; i < MAX_SNOW_COUNT; i++) {
            // MAX_SPEED / 2 minus 0 to 13 gives -6 to 7 pixels per frame; the compound multiply
            // truncates toward zero, so 7 becomes 5 and -6 becomes -4.
            hspeed = MAX_SPEED / 2 - random.nextInt(MAX_SPEED);
            hspeed *= 0.8;
            // Flakes start with x from 0 to view_width - 1, up to view_height - 1 pixels above the
            // top, falling 5 to 18 pixels per frame.
            snows[i] = new Snow(random.nextInt(view_width), -random.nextInt(view_height), random.nextInt(MAX_SPEED) + 5, hspeed, imgArr.length);
        }
    }

    /**
     * draw every snow
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        boolean isOver = true;
        for (int i = 0; i < MAX_SNOW_COUNT; i++) {
            // Before the first startSnowFall the array holds nulls, so nothing is drawn.
            if (snows[i] == null) {
                return;
            }
            // Only the right and bottom limits are checked, so a flake drifting left past zero
            // keeps falling until it reaches the bottom.
            if (snows[i].coordinate.x < view_width && snows[i].coordinate.y < view_height) {
                isOver = false;

                // Positions advance inside onDraw, so any extra redraw also moves the flakes.
                snows[i].coordinate.y += snows[i].speed;
                snows[i].coordinate.x += snows[i].hSpeed;
                canvas.drawBitmap(bitmaps[snows[i].img], snows[i].coordinate.x, snows[i].coordinate.y, mPaint);
            }
        }
        // When no flake is inside the bounds, the redraw loop is stopped before the listener is
        // notified.
        if (isOver) {
            stopSnowFall();
            if (callBack != null)
                callBack.fallIsOver();
        }
    }

    public interface SnowFallCallBack {
        /**
         * snow is down now
         */
        void fallIsOver();
    }

    /**
     * start snow animation
     */
    public void startSnowFall() {
        addRandomSnow();
        mRefreSnowHandler.sendEmptyMessage(0);
    }

    /**
     * stop  snow animation
     */
    public void stopSnowFall() {
        mRefreSnowHandler.removeMessages(0);
    }


}
