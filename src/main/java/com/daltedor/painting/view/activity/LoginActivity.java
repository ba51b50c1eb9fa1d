/*
 * Login screen for phone number plus password, or for WeChat through ShareSDK. Input is checked
 * locally, then a loading dialog is shown and LoginPresenter is asked to log in. The presenter
 * answers through the LoginView methods showToast, which ends the wait, and skipToMainActivity,
 * which ends the screen. Every exit, whether success, the back key or the back button, goes
 * through finishWithResult so the caller always receives a result.
 */
package com.daltedor.painting.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.internal.components.DaggerRegisterComponent;
import com.daltedor.painting.presenter.LoginPresenter;
import com.daltedor.painting.utils.ClickUtil;
import com.daltedor.painting.utils.CustomToast;
import com.daltedor.painting.view.LoginView;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * @Description 登录页面: phone number + password, or WeChat. On success the presenter has already
 * stored the user (and its token) and posted UserLoginMsg; this screen then returns to its caller
 * with result code 3 and loginResult = LOGIN_SUCCESS.
 * @ClassName LoginActivity
 */
public class LoginActivity extends BaseActivity implements LoginView, PlatformActionListener {

    /**
     * Result code that RegisterActivity and MainActivity read as "logged in".
     */
    private static final int RESULT_LOGIN = 3;

    @Bind(R.id.tv_title)
    TextView titleText;//标题
    @Bind(R.id.et_phone_num)
    EditText phoneNum;//手机号
    @Bind(R.id.et_psw)
    EditText pswContent;//密码
    @Bind(R.id.btn_submit)
    Button loginBtn;//登录

    @Inject
    LoginPresenter mPresenter;

    /**
     * The order of these steps matters: views are bound before setupViews uses titleText, and
     * injection runs before setListeners uses mPresenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Without this injection mPresenter stays null, and setListeners would throw on its first
        // line.
        initializeInjector();
        setTranslucentStatus(true);
        setupTopBar();
        setupViews();
        setListeners();
    }

    /**
     * A new RegisterComponent is built on every onCreate, using the application component and this
     * activity's module.
     */
    private void initializeInjector() {
        DaggerRegisterComponent.builder()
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
        titleText.setText("登录");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        // This registers the activity as the presenter's LoginView, so login results come back
        // through showToast and skipToMainActivity.
        mPresenter.setView(this);
    }

    @OnClick({R.id.rl_back, R.id.btn_submit, R.id.tv_go_register, R.id.tv_forget_psw, R.id.relv_weachet})
    public void onClick(View view) {
        // A click that ClickUtil counts as a fast double click is dropped entirely, in addition to
        // the binder's own debouncing.
        if (!ClickUtil.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.rl_back:
                    // The back row ends the screen as cancelled, the same as the hardware back
                    // key.
                    finishWithResult(LOGIN_CANCEL);
                    break;
                case R.id.btn_submit:
                    // The phone number is trimmed but the password is not, so leading or trailing
                    // spaces count as password characters.
                    String phone = phoneNum.getText().toString().trim();
                    String psw = pswContent.getText().toString();
                    // Only the length is checked. "13800000000" (11 characters) passes, while "
                    // 138 0000 0000 " trims to 13 characters and is rejected with the same prompt
                    // as an empty field.
                    if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                        showToast("请输入手机号码");
                        phoneNum.requestFocus();
                        break;
                    }
                    if (TextUtils.isEmpty(psw)) {
                        showToast("请输入密码");
                        pswContent.requestFocus();
                        break;
                    }
                    // The keyboard is hidden and the dialog shown before the request; a later
                    // showToast from the presenter hides the dialog again.
                    hideSoftInput();
                    showLoadingDialog("");
                    mPresenter.userLogin(phone, psw);
                    break;
                case R.id.tv_go_register:
                    // Login stays open underneath; when the user returns, onRestart checks whether
                    // registering already stored a logged-in user.
                    startActivity(new Intent(this, RegisterActivity.class));
                    break;
                case R.id.tv_forget_psw:
                    startActivity(new Intent(this, ChangePaswActivity.class));
                    break;
                case R.id.relv_weachet:
                    weChatLogin();
                    break;
            }
        }
    }

    /**
     * WeChat sign-in through ShareSDK; its user info is then sent to user/wechatLogin.
     */
    private void weChatLogin() {
        // If the WeChat client is not installed, a toast is shown and no listener is set.
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        if (!weChat.isClientValid()) {
            showToast("您还未安装微信客户端");
            return;
        }
        // The listener must be set before showUser, because ShareSDK reports the outcome only
        // through onComplete, onError or onCancel.
        weChat.setPlatformActionListener(this);
        weChat.showUser(null);
    }

    /**
     * Runs on a ShareSDK thread; res holds WeChat's user info fields.
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // String.valueOf turns a missing key into the text "null". With no "unionid" entry, for
        // example, unionId becomes "null" and is still sent to the presenter.
        final String nickName = String.valueOf(res.get("nickname"));
        final String openId = String.valueOf(res.get("openid"));
        final String headImg = String.valueOf(res.get("headimgurl"));
        final String sex = String.valueOf(res.get("sex"));
        final String unionId = String.valueOf(res.get("unionid"));
        // The dialog and the presenter call are moved to the UI thread because this callback comes
        // from a ShareSDK thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog("");
                mPresenter.wechatLogin(nickName, openId, headImg, sex, unionId);
            }
        });
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // The throwable is dropped; the user only sees a generic failure toast.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("微信登录失败");
            }
        });
    }

    @Override
    public void onCancel(Platform platform, int action) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("已取消微信登录");
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Registering from here logs the user in (RegisterPresenter stores the user), so the
        // login screen is no longer needed when the user comes back to it.
        if (SharePreferenceManager.isLogin(this)) {
            // This finishes with LOGIN_SUCCESS, so the caller receives result code 3 as if the
            // user had logged in here.
            skipToMainActivity();
        }
    }

    @Override
    public void onBackPressed() {
        // This overrides the default back behaviour so the caller gets RESULT_CANCELED plus a
        // loginResult extra instead of no data.
        finishWithResult(LOGIN_CANCEL);
    }

    @Override
    public void showToast(String str) {
        // Every message goes through here, so any presenter error toast also closes the loading
        // dialog opened before the request.
        hiddenLoadingDialog();
        CustomToast.showToast(LoginActivity.this, str, Toast.LENGTH_SHORT);
    }

    /**
     * The presenter calls this after the user is stored; the caller is returned to rather than a
     * new main screen being opened.
     */
    @Override
    public void skipToMainActivity() {
        // The dialog is closed first because finishing does not close it.
        hiddenLoadingDialog();
        finishWithResult(LOGIN_SUCCESS);
    }

    private void finishWithResult(int loginResult) {
        // For example, LOGIN_SUCCESS gives result code 3 with loginResult = LOGIN_SUCCESS.
        // LOGIN_CANCEL gives RESULT_CANCELED (0), still with loginResult attached.
        Intent data = new Intent();
        data.putExtra("loginResult", loginResult);
        setResult(loginResult == LOGIN_SUCCESS ? RESULT_LOGIN : RESULT_CANCELED, data);
        finish();
    }
}
