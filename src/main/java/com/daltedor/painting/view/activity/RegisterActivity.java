/*
 * Registration screen that collects a phone number, an SMS code and a password, and hands them to
 * RegisterPresenter. Requesting a code starts a 60-second countdown kept in AppApplication, so the
 * countdown goes on after the screen is closed and reopened. setupViews resumes it when the stored
 * time is above 0. Text watchers switch the button states while the user types. onClick checks
 * phone, then code, then password before sending. mTimer being non-null marks a running countdown.
 */
package com.daltedor.painting.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.internal.components.DaggerRegisterComponent;
import com.daltedor.painting.presenter.RegisterPresenter;
import com.daltedor.painting.utils.ClickUtil;
import com.daltedor.painting.utils.CustomToast;
import com.daltedor.painting.view.RegisterView;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * @Description 注册页面
 * @ClassName RegisterActivity
 */

public class RegisterActivity extends BaseActivity implements RegisterView {

    @Bind(R.id.imageButton_back)
    ImageButton setImage;//返回键

    @Bind(R.id.tv_title)
    TextView titleText;//标题

    @Bind(R.id.et_phone_num)
    EditText phoneNum;//手机号
    @Bind(R.id.et_code_num)
    EditText codeNum;//验证码
    @Bind(R.id.et_psw)
    EditText pswContent;//密码
    @Bind(R.id.btn_get_code)
    Button getCodeBtn;//获取验证码
    @Bind(R.id.btn_register)
    Button registerBtn;//注册
    @Bind(R.id.ll_go_login)
    LinearLayout goLogin;//跳转登录


    @Inject
    RegisterPresenter registerPresenter;

    /**
     * Non-null only while a countdown runs. The phone watcher reads this to keep the code button
     * disabled.
     */
    private Timer mTimer = null;
    private CountTimeTask countTimeTask = null;
    /**
     * Period in milliseconds between countdown ticks, so one second is counted per tick.
     */
    private final int STEP_COUNT = 1000;
    private boolean isGotCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_activity);
        ButterKnife.bind(this);
        // Must run before setupViews, which calls registerPresenter.setView.
        initializeInjector();
        setTranslucentStatus(true);
        setupTopBar();
        setupViews();
        setListeners();
    }

    @Override
    protected void setupTopBar() {
        //设置状态栏颜色
        setStatusBarBackGroundColor(R.color.status_color);
    }

    @Override
    protected void setupViews() {
        registerPresenter.setView(this);
        //设置标题
        titleText.setText(R.string.yi_xiu_ge_register);
        // Resumes a countdown left by an earlier visit. For example, with 40 stored, the button is
        // disabled and the first tick shows "39s".
        int time = AppApplication.getInstance().getValidateCodeTime();
        if (time > 0) {
            setGetCodeBtnEnable(false);
            startTimer();
        }
    }

    @Override
    protected void initData() {

    }

    private void initializeInjector() {
        DaggerRegisterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected void setListeners() {
        //设置手机号和验证码输入框监听
        phoneNum.addTextChangedListener(textWatcher);
        codeNum.addTextChangedListener(textWatcher2);
    }

    @OnClick({R.id.btn_get_code, R.id.ll_go_login, R.id.btn_register, R.id.rl_back})
    public void onClick(View view) {
        // Clicks that ClickUtil reports as fast repeats are ignored.
        if (!ClickUtil.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.btn_get_code:
                    if (!checkPhoneNum()) {
                        showToast("请输入手机号码");
                        phoneNum.requestFocus();
                        break;
                    }

                    // The count is stored before startTimer because each tick reads and decrements
                    // the stored value. The first tick runs at once and shows "59s".
                    AppApplication.getInstance().setValidateCodeTime(60);
                    setGetCodeBtnEnable(false);
                    startTimer();
                    // The countdown is already running when the request goes out, whatever the
                    // server replies.
                    registerPresenter.getPhoneCodeFromServer(phoneNum.getText().toString());

                    break;

                case R.id.rl_back:
                    finish();
                    break;

                case R.id.ll_go_login:
                    skipToLogin();
                    break;

                case R.id.btn_register:
                    // Checks run in a fixed order, and the first failure focuses its field and
                    // stops the registration.
                    if (!checkPhoneNum()) {
                        showToast("请输入手机号码");
                        phoneNum.requestFocus();
                        break;
                    }

                    if (!checkValidateCode()) {
                        showToast("请输入验证码");
                        codeNum.requestFocus();
                        break;
                    }

                    // validatePswFormat shows its own message, so no toast is needed here.
                    if (!validatePswFormat()) {
                        pswContent.requestFocus();
                        break;
                    }

                    // The password is sent only after validatePswFormat has accepted it.
                    registerPresenter.sendRegister(codeNum.getText().toString(), phoneNum.getText().toString(),
                            pswContent.getText().toString());

                    break;
            }
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String phone = phoneNum.getText().toString();
            // The code button is enabled only for exactly 11 characters and while no countdown is
            // running.
            setGetCodeBtnEnable(mTimer == null && !TextUtils.isEmpty(phone) && phone.length() == 11);
        }
    };

    private TextWatcher textWatcher2 = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The register button is enabled only when the phone has 11 characters and the code is
            // non-empty.
            setLoginBtnEnable(checkValidateCode());
        }
    };

    /**
     * @return true, 密码格式正确 否则返回false
     */
    private boolean validatePswFormat() {
        String psw = pswContent.getText().toString();
        // Accepts 8 to 16 letters and digits that are neither all digits nor all letters. For
        // example, "abc12345" passes, while "12345678" and "abcdefgh" fail.
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$";
        if (TextUtils.isEmpty(psw)) {
            showToast("请输入密码");
        } else if (!psw.matches(regex)) {
            showToast("请输入数字和字母");
        } else if (psw.length() >= 6 && psw.length() <= 16) {
            return true;
        } else {
            showToast("密码长度为6~16");
        }
        return false;
    }

    private boolean checkPhoneNum() {
        String phone = phoneNum.getText().toString();
        // Only the length is checked, so any 11 characters pass.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            return true;
        }
        return false;
    }

    /**
     * 检查获取校验码的电话是否正确或者验证码是否为空
     */
    private boolean checkValidateCode() {
        String phone = phoneNum.getText().toString();
        String code = codeNum.getText().toString();

        // The code counts as filled in only when the phone number is also 11 characters.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            if (!TextUtils.isEmpty(code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both references are nulled, so mTimer being null reliably means that no countdown is
     * running.
     */
    private void cancelTimer() {
        if (countTimeTask != null) {
            countTimeTask.cancel();
            countTimeTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void startTimer() {
        // Stops any running countdown first, so two timers never decrement the shared count.
        cancelTimer();
        mTimer = new Timer();
        countTimeTask = new CountTimeTask();
        mTimer.schedule(countTimeTask, 0, STEP_COUNT);
    }

    class CountTimeTask extends TimerTask {

        @Override
        public void run() {
            // TimerTask runs on the Timer's own thread, so the button is updated on the UI thread.
            runOnUiThread(new Runnable() {
                public void run() {
                    int time = AppApplication.getInstance().getValidateCodeTime();
                    // Decrements and then tests. For example, from 1 it shows "0s", and on the
                    // next tick it reaches -1, restores the label and stops. A full countdown from
                    // 60 therefore takes about 61 ticks.
                    if (--time >= 0) {
                        getCodeBtn.setText(time + "s");
                        AppApplication.getInstance().setValidateCodeTime(time);
                    } else {
                        getCodeBtn.setText(R.string.get_phone_code);
                        // Re-enables the button only if the phone field holds 11 characters at
                        // that moment.
                        setGetCodeBtnEnable(checkPhoneNum());
                        cancelTimer();
                    }
                }
            });
        }
    }

    private void setGetCodeBtnEnable(boolean enable) {
        // Uses setClickable rather than setEnabled, so the drawable and text colour are what show
        // the state: opaque white when usable, grey otherwise.
        getCodeBtn.setClickable(enable);
        getCodeBtn.setBackgroundResource(enable ? R.drawable.login_code_btn_pressed : R.drawable.login_code_btn_normal);
        getCodeBtn.setTextColor(enable ? 0xffffffff : 0xff999999);
    }

    private void setLoginBtnEnable(boolean enable) {
        registerBtn.setClickable(enable);
        registerBtn.setBackgroundResource(enable ? R.drawable.shape_logout_pressed : R.drawable.login_btn_normal);
        registerBtn.setTextColor(enable ? 0xffffffff : 0xff999999);
    }

    public void registerSuccess() {
        finish();
    }

    public void skipToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // Request code 2 is matched in onActivityResult.
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the login screen returns result code 3, this screen closes as well.
        if (requestCode == 2 && resultCode == 3) {
            finish();
        }
    }

    @Override
    public void showToast(String str) {
        // Replaces the base toast with CustomToast, using the short duration.
        CustomToast.showToast(RegisterActivity.this, str, Toast.LENGTH_SHORT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so they no longer touch this screen's views. The remaining time stays in
        // AppApplication and is resumed on the next visit.
        cancelTimer();
    }
}
