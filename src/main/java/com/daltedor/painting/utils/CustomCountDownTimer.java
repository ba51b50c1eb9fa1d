/*
 * Shows a remaining time as days, hours and minutes, or shows a single text view in its place, and
 * counts down one second at a time. The layout is inflated into this LinearLayout, and initView
 * finds the child views and builds an inner CountDownTimer. setTime then either shows the text
 * view and fires the finish listener at once, or shows the countdown row and starts the timer.
 * Each timer finish subtracts 1000 ms, redraws the fields and restarts until time is no longer
 * positive.
 */
package com.daltedor.painting.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltedor.painting.R;

import java.lang.ref.SoftReference;

public class CustomCountDownTimer extends LinearLayout {

    private SoftReference<Context> softReferenceContext;
    private TextView textview_millisecond, textview_second, textview_mitute, textview_calc, textview_dian1, textview_dian2;
    private LinearLayout linear_daojishi;
    private CountDownTimer countDownTimer;
    /**
     * Remaining time in milliseconds; it only drops inside the inner timer's onFinish, by one
     * second per run.
     */
    private long time = 0;
    private static final String TAG = "CustomCountDownTimer";


    private Handler handler;
    private SoftReference<Handler> handlerSoftReference;

    public CustomCountDownTimer(Context context) {
        super(context);
        this.softReferenceContext = new SoftReference<Context>(context);
        this.handler = new Handler();
        this.handlerSoftReference = new SoftReference<Handler>(handler);
        View view = View.inflate(softReferenceContext.get(), R.layout.layout_my_countdowntimer, this);
        initView(view);
    }

    public CustomCountDownTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.softReferenceContext = new SoftReference<Context>(context);
        View view = View.inflate(softReferenceContext.get(), R.layout.layout_my_countdowntimer, this);
        initView(view);
    }

    public CustomCountDownTimer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.softReferenceContext = new SoftReference<Context>(context);
        View view = View.inflate(softReferenceContext.get(), R.layout.layout_my_countdowntimer, this);
        initView(view);
    }

    /**
     * Must run after construction, because the timer it starts is built in initView. A zero or
     * negative time skips the countdown and calls the listener directly.
     */
    public void setTime(long time) {
        this.time = time;

        if (this.time <= 0) {
            this.setCalcing();
            if (onFinishCountDownTimer != null) {
                onFinishCountDownTimer.onFinish();
            }
        } else {
            linear_daojishi.setVisibility(VISIBLE);
            textview_calc.setVisibility(GONE);
            countDownTimer.start();
        }
    }

    public void setCalcing() {
        linear_daojishi.setVisibility(GONE);
        textview_calc.setVisibility(VISIBLE);
    }

    public void setCalcing2Name(String name) {
        linear_daojishi.setVisibility(GONE);
        textview_calc.setVisibility(VISIBLE);
        textview_calc.setText(name);
    }

    public void setTextSize() {
        textview_calc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);

        textview_mitute.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        textview_second.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        textview_millisecond.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        textview_dian1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        textview_dian2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
    }

    private void initView(View view) {
        linear_daojishi = (LinearLayout) view.findViewById(R.id.linear_daojishi);
        textview_dian1 = (TextView) view.findViewById(R.id.textview_dian1);
        textview_dian2 = (TextView) view.findViewById(R.id.textview_dian2);
        textview_calc = (TextView) view.findViewById(R.id.textview_calc);
        textview_mitute = (TextView) view.findViewById(R.id.textview_mitute);
        textview_second = (TextView) view.findViewById(R.id.textview_second);
        textview_millisecond = (TextView) view.findViewById(R.id.textview_millisecond);

        textview_mitute.setText("00");
        textview_second.setText("00");
        textview_millisecond.setText("00");

        // One-second cycle: onFinish does the counting and restarts this same timer, so the
        // countdown is a chain of one-second runs.
        countDownTimer = new CountDownTimer(1000, 1) {
            @Override
            public void onTick(long millisUntilFinished) {

                if (textview_millisecond != null) {
                    if ((int) millisUntilFinished < 10) {

                    }
                }
            }

            @Override
            public void onFinish() {
                // Once time has run out, the views are hidden and the listener is called only if a
                // listener is set; without one, both views stay as they are.
                if (time <= 0) {
                    if (onFinishCountDownTimer != null) {
                        linear_daojishi.setVisibility(GONE);
                        textview_calc.setVisibility(GONE);
                        onFinishCountDownTimer.onFinish();
                    }

                } else {
                    // Deducts the second and splits the rest into days, hours and minutes, each
                    // padded to two digits. Example: 90061000 becomes 90060000, giving 1 day (01),
                    // then a remainder of 3660000 giving 1 hour (01), then 60000 giving 1 minute
                    // (01). Leftover seconds are not shown.
                    time -= 1000;

                    // Days go to textview_mitute, hours to textview_second and minutes to
                    // textview_millisecond.
                    textview_mitute.setText(time / 1000 / 60 / 60 / 24 < 10 ? "0" + (time / 1000 / 60 / 60 / 24) : "" + (time / 1000 / 60 / 60 / 24));
                    long t = time % (1000 * 60 * 60 * 24);
                    textview_second.setText(t / 1000 / 60 / 60 < 10 ? "0" + (t / 1000 / 60 / 60) : "" + (t / 1000 / 60 / 60));
                    t = t % (1000 * 60 * 60);
                    textview_millisecond.setText(t / 1000 / 60 < 10 ? "0" + (t / 1000 / 60) : "" + (t / 1000 / 60));
                    countDownTimer.start();
                }
            }
        };

    }


    /**
     * Starts the timer whatever time holds; if time is not positive, the next finish takes the
     * run-out branch.
     */
    public void startCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On re-attach the timer restarts from a clean state. The count resumes from the stored
        // time, so time spent detached is not deducted.
        if (countDownTimer != null && time > 0) {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops the timer from updating views or calling the listener after the
        // view leaves the window.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDetachedFromWindow();
    }


    /**
     * Called from setTime for non-positive times and from the timer when the count runs out.
     */
    public OnFinishCountDownTimer onFinishCountDownTimer;

    public void setOnFinishCountDownTimer(OnFinishCountDownTimer onFinishCountDownTimer) {
        this.onFinishCountDownTimer = onFinishCountDownTimer;
    }

    public interface OnFinishCountDownTimer {
        void onFinish();
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            onFinishCountDownTimer.onFinish();
        }
    };



}
