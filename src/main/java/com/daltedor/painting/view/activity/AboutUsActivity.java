/*
 * Displays the About Us screen. It inflates the layout, binds the views, makes the status bar
 * translucent with the status_color background and sets the title text. Tapping the back row
 * closes the activity.
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltedor.painting.R;
import com.daltedor.painting.utils.ClickUtil;
import com.daltedor.painting.view.webview.XProgressWebView;

public class AboutUsActivity extends BaseActivity {


    @Bind(R.id.about_us_webView)
    XProgressWebView mWebView;
    @Bind(R.id.tv_title)
    TextView titleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.about_us_activity);
        // Binding has to follow setContentView, because the views are looked up in the layout that
        // was just inflated.
        ButterKnife.bind(this);
        setTranslucentStatus(true);
        setupTopBar();
        setupViews();
    }


    @Override
    protected void setupTopBar() {
        setStatusBarBackGroundColor(R.color.status_color);
    }

    @Override
    protected void setupViews() {

        titleText.setText(R.string.about_us);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {

    }


    @OnClick({R.id.rl_back})
    public void onClick(View view) {
        // Returns early whenever ClickUtil reports a fast repeated click, so a second quick tap
        // cannot call finish again.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }


}
