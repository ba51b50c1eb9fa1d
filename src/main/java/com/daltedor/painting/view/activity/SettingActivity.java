/*
 * Routes every row of the settings screen through one onClick, which opens the matching screen,
 * starts WeChat authorization, clears the cache or asks the presenter to log out. The presenter
 * answers through the SettingView callbacks logOutSuccess and logOutFailure. ShareSDK answers the
 * WeChat request through the PlatformActionListener methods, which move their results to the UI
 * thread before they reach the presenter or a toast. onCreate finds the two text views before
 * setupViews writes them, and it injects mPresenter before setListeners gives it this view.
 */
package com.daltedor.painting.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.manager.DataCleanManager;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.bean.UserLoginMsg;
import com.daltedor.painting.internal.components.DaggerSettingComponent;
import com.daltedor.painting.presenter.SettingPresenter;
import com.daltedor.painting.utils.ClickUtil;
import com.daltedor.painting.view.SettingView;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * @Description 设置页面: bind phone / WeChat, change password, clear the cache, feedback, about us
 * and log out.
 * @ClassName SettingActivity
 */
public class SettingActivity extends BaseActivity implements SettingView, View.OnClickListener, PlatformActionListener {

    @Inject
    SettingPresenter mPresenter;

    TextView titleText;//标题
    TextView tvClearNum;//缓存大小

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);
        titleText = (TextView) findViewById(R.id.tv_title);
        tvClearNum = (TextView) findViewById(R.id.tv_clear_num);
        // Injection must precede setListeners, which registers this activity with mPresenter.
        initializeInjector();
        setTranslucentStatus(true);
        setupTopBar();
        setupViews();
        setListeners();
    }

    private void initializeInjector() {
        DaggerSettingComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected void setupTopBar() {
        setStatusBarBackGroundColor(R.color.status_color);
    }

    @Override
    protected void setupViews() {
        titleText.setText("设置");
        // The size is read once here and again after clearing; it is not refreshed otherwise.
        tvClearNum.setText(DataCleanManager.getTotalCacheSize(AppApplication.getInstance()));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        // The view is registered before any click listener exists, so no click can reach the
        // presenter without it.
        mPresenter.setSettingView(this);
        // Each id must exist in setting_activity; a missing one makes findViewById return null and
        // setOnClickListener throw.
        int[] ids = {R.id.rl_back, R.id.rl_bind_phone, R.id.rl_bind_wechat, R.id.rl_change_psw,
                R.id.relv_clear, R.id.rl_feedback, R.id.rl_about_us, R.id.btn_logout};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Taps that ClickUtil judges too close to the previous one are dropped, so a double tap
        // can't open a screen twice or send two logout requests.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_bind_phone:
                startActivity(new Intent(this, PhoneActivity.class));
                break;
            case R.id.rl_bind_wechat:
                Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
                // Without the WeChat client, authorization is not started and only a toast is
                // shown.
                if (!weChat.isClientValid()) {
                    showToast("您还未安装微信客户端");
                    break;
                }
                weChat.setPlatformActionListener(this);
                // The outcome arrives in onComplete, onError or onCancel, because this activity
                // was set as the platform's listener just above.
                weChat.showUser(null);
                break;
            case R.id.rl_change_psw:
                startActivity(new Intent(this, ChangePaswActivity.class));
                break;
            case R.id.relv_clear:
                // After clearing, the size is read again, so the label shows what remains.
                DataCleanManager.clearAllCache(AppApplication.getInstance());
                tvClearNum.setText(DataCleanManager.getTotalCacheSize(AppApplication.getInstance()));
                showToast("缓存已清理");
                break;
            case R.id.rl_feedback:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.rl_about_us:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.btn_logout:
                // The dialog stays until the presenter calls logOutSuccess or logOutFailure, and
                // both of them hide it.
                showLoadingDialog("");
                mPresenter.userLoginOut();
                break;
        }
    }

    /**
     * Runs on a ShareSDK thread; the WeChat open id and nickname are stored on the user.
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // String.valueOf turns a missing key into the text "null" rather than a null reference, so
        // bindWeiChat receives non-null strings.
        final String openId = String.valueOf(res.get("openid"));
        final String nickName = String.valueOf(res.get("nickname"));
        // Moving to the UI thread lets the presenter and the view callbacks it triggers touch
        // views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPresenter.bindWeiChat(openId, nickName);
            }
        });
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("微信绑定失败");
            }
        });
    }

    /**
     * A cancelled authorization shows no toast and makes no presenter call.
     */
    @Override
    public void onCancel(Platform platform, int action) {
    }

    /**
     * The server has dropped the token: the stored user goes too and listeners learn of the logout.
     */
    @Override
    public void logOutSuccess() {
        hiddenLoadingDialog();
        // The stored user is cleared before the event is posted, so subscribers that read
        // SharePreferenceManager already see the logged-out state.
        SharePreferenceManager.clearUserInfos(AppApplication.getInstance());
        EventBus.getDefault().post(new UserLoginMsg());
        finish();
    }

    @Override
    public void logOutFailure() {
        hiddenLoadingDialog();
        // The screen stays open after a failed logout, so the button can be tapped again.
        showToast("退出登录失败");
    }
}
