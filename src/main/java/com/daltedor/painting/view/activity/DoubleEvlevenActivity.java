/*
 * Shows a promotional full-page screen that closes itself after six seconds and links to the VIP
 * page. onCreate runs setupTopBar, setupViews and initData in that order: the status bar is
 * colored first, then the delayed finish is scheduled, then the back image is wired to open
 * VipInfoActivity.
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.daltedor.painting.R;
import com.daltedor.painting.utils.QuickOpenActUtil;
import com.jaeger.library.StatusBarUtil;

/**
 * 双十一
 */

public class DoubleEvlevenActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_double_evleven);
        setupTopBar();
        setupViews();
        initData();
    }

    @Override
    protected void setupTopBar() {
        setTranslucentStatus(true);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.light_yello));
    }

    @Override
    protected void setupViews() {
        Handler handler = new Handler();
        // The Handler is created on the main thread, so finish runs there 6000 ms later, whether
        // or not the VIP page was opened in the meantime.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 6000);

    }

    @Override
    protected void initData() {
        ImageView imageView = (ImageView) findViewById(R.id.img_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuickOpenActUtil.openNextLeftToRigthPage(DoubleEvlevenActivity.this, VipInfoActivity.class);
            }
        });
    }

    @Override
    protected void setListeners() {

    }
}
