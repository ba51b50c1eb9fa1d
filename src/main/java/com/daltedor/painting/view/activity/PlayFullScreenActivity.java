package com.daltedor.painting.view.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.appdata.common.YIXIUImageUtil;
import com.daltedor.painting.view.video.gsyvideoplayer.GSYVideoPlayer;
import com.daltedor.painting.view.video.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Plays one lesson video in landscape over the whole screen. The video url comes in the "string"
 * extra (QuickOpenActUtil.openNexStringdPage).
 */
public class PlayFullScreenActivity extends BaseActivity {

    @Bind(R.id.videoView)
    StandardGSYVideoPlayer mVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_full_screen);
        ButterKnife.bind(this);
        setupTopBar();
        setupViews();
        setListeners();
        initData();
    }

    @Override
    protected void setupTopBar() {

    }

    @Override
    protected void setupViews() {
        // The screen is already full, so the player's own title and enlarge button are hidden.
        mVideoView.getTitleTextView().setVisibility(View.GONE);
        mVideoView.getFullscreenButton().setVisibility(View.GONE);
    }

    @Override
    protected void setListeners() {
        mVideoView.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("string");
        if (TextUtils.isEmpty(url)) {
            showToast("视频地址为空");
            finish();
            return;
        }
        mVideoView.setUp(YIXIUImageUtil.getLoadImgUrl(url), false, null, "");
        mVideoView.startPlayLogic();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoPlayer.releaseAllVideos();
    }
}
