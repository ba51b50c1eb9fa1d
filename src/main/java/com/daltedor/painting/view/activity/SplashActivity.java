/*
 * Shows the splash for SPLASH_TIME and then navigates to the main activity through skipToMainPage,
 * which the presenter can also reach early through SplashPageView. When a user is logged in,
 * initData starts the presenter's auto-login alongside the timer. skipToMainPage, back and
 * onDestroy all cancel the pending runnable, so no navigation fires after the splash has left.
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;
import android.os.Handler;

import com.daltedor.painting.R;
import com.daltedor.painting.internal.components.DaggerSplashComponent;
import com.daltedor.painting.presenter.SplashPresenter;
import com.daltedor.painting.view.SplashPageView;

import javax.inject.Inject;

/**
 * 启动页: shows the splash picture, refreshes a stored login in the background and then moves on
 * to the main screen.
 */
public class SplashActivity extends BaseActivity implements SplashPageView {

    /**
     * How long the splash picture stays, in milliseconds.
     */
    private static final int SPLASH_TIME = 2000;

    @Inject
    SplashPresenter mPresenter;

    /**
     * Created with the activity on the main thread, so the delayed runnable runs on the UI thread.
     */
    private final Handler mHandler = new Handler();

    private final Runnable skipRunnable = new Runnable() {
        @Override
        public void run() {
            skipToMainPage();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Injection must come before setListeners, which hands this view to mPresenter, and before
        // initData, which calls it.
        initializeInjector();
        setupTopBar();
        setupViews();
        setListeners();
        initData();
    }

    private void initializeInjector() {
        DaggerSplashComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected void setupTopBar() {
        setTranslucentStatus(true);
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void setListeners() {
        mPresenter.setSplashPageView(this);
    }

    @Override
    protected void initData() {
        // Auto-login only when a token is stored; the presenter skips the request otherwise.
        if (isUserLogin()) {
            mPresenter.userAutoLogin();
        }
        // The timer starts whether or not auto-login ran; with SPLASH_TIME at 2000, the main
        // screen opens two seconds after onCreate unless it is cancelled.
        mHandler.postDelayed(skipRunnable, SPLASH_TIME);
    }

    @Override
    public void skipToMainPage() {
        // Removing the runnable first means an early call from the presenter keeps the timer from
        // navigating a second time.
        mHandler.removeCallbacks(skipRunnable);
        navigator.navigateToMainActivity(this, null);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back on the splash leaves the app without opening the main screen afterwards.
        mHandler.removeCallbacks(skipRunnable);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // This also covers destruction without back, so the runnable never runs on a destroyed
        // activity.
        mHandler.removeCallbacks(skipRunnable);
        super.onDestroy();
    }
}
