/*
 * Lets the user bind a new phone number: they enter an 11-character number, request a validate
 * code, then type the code and a password and submit. Clicks go through onClick, which checks the
 * fields and calls the injected UserInfoPresenter; results come back through the ChangePhoneView
 * methods, and hideProgressBar relies on the status code that changePhoneSuccess saves. The
 * get-code countdown is kept in AppApplication's validate code time, not in this screen, and a
 * Timer-driven CountTimeTask lowers it once a second, so a countdown started here resumes when the
 * screen is reopened.
 */
package com.daltedor.painting.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.internal.components.DaggerUserInfoComponent;
import com.daltedor.painting.presenter.UserInfoPresenter;
import com.daltedor.painting.utils.ClickUtil;
import com.daltedor.painting.utils.CustomToast;
import com.daltedor.painting.view.ChangePhoneView;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class PhoneActivity extends BaseActivity implements ChangePhoneView{

    @Bind(R.id.imageButton_back)                ImageButton setImage;
    @Bind(R.id.tv_title)                        TextView titleText;
    @Bind(R.id.et_phone_num)                    EditText phoneNum;
    @Bind(R.id.et_code_num)                     EditText codeNum;
    @Bind(R.id.btn_get_code)                    Button getCodeBtn;
    @Bind(R.id.btn_register)                    Button btn_register;
    @Bind(R.id.ll_set_psw)                      LinearLayout ll_set_psw;
    @Bind(R.id.et_psw)                          EditText et_psw;
    @Bind(R.id.rl_go_login)                     RelativeLayout rl_go_login;
    @Bind(R.id.btm_line)                        View btm_line;

    @Inject UserInfoPresenter mPresenter;
    /**
     * startTimer replaces these and cancelTimer releases them; each Timer runs its own background
     * thread, so the ticks stop only when it is cancelled.
     */
    private Timer mTimer = new Timer();
    private CountTimeTask countTimeTask = new CountTimeTask();
    /**
     * Period of the countdown in milliseconds, so each tick is one second.
     */
    private final int STEP_COUNT = 1000;
    private boolean isGotCode = false;
    /**
     * Status code from the last changePhoneSuccess; it is 0 until then, so hideProgressBar does
     * not navigate before a result arrives.
     */
    private int code;
    private String statusCode;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_activity);
        ButterKnife.bind(this);
        // Injection must come before setupViews, which hands this view to mPresenter; binding
        // first lets setupTopBar and setupViews reach the views.
        initializeInjector();
        setTranslucentStatus(true);
        setupTopBar();
        setupViews();
        setListeners();
    }

    @Override
    protected void setupTopBar() {
        setStatusBarBackGroundColor(R.color.status_color);
        btm_line.setVisibility(View.GONE);
        btn_register.setText("绑定");
    }

    @Override
    protected void setupViews() {
        mPresenter.setChangePhoneView(this);
        titleText.setText(R.string.bind_phone);
        // A positive shared time means a countdown was still running when the screen was left;
        // with 42 stored, the button stays off and the immediate first tick shows 41s.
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
        DaggerUserInfoComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected void setListeners() {
        phoneNum.addTextChangedListener(textWatcher);
        codeNum.addTextChangedListener(codeTextWatcher);
    }


    @OnClick({R.id.rl_back,R.id.btn_get_code,R.id.btn_register})
    public void onClick(View v) {
        // When ClickUtil.isFastDoubleClick reports true the whole click is ignored, on top of the
        // binder's debouncing.
        if (!ClickUtil.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.btn_get_code:
                    if (!checkPhoneNum()) {
                        showToast("请输入手机号码");
                        phoneNum.requestFocus();
                    } else {
                        // The shared time is set before startTimer so the first tick, which runs
                        // at once, shows 59s; the button stops taking clicks before the request is
                        // sent.
                        AppApplication.getInstance().setValidateCodeTime(60);
                        setGetCodeBtnEnable(false);
                        startTimer();
                        mPresenter.getPhoneCodeFromServer(phoneNum.getText().toString());
                    }
                    break;
                case R.id.btn_register:
                    // Checks run in the order phone, code, password, and only the first failing
                    // field gets a toast and focus; each check repeats the earlier ones, so
                    // checkPasward alone covers all three fields.
                    if (!checkPhoneNum()){
                        showToast("请输入手机号码");
                        phoneNum.requestFocus();
                    }else if (!checkValidateCode()){
                        showToast("请输入验证码");
                        codeNum.requestFocus();
                    }else if(!checkPasward()){
                        showToast("请输入密码");
                        et_psw.requestFocus();
                    }else {
                        mPresenter.changeUserPhone(phoneNum.getText().toString(),
                                codeNum.getText().toString(),
                                et_psw.getText().toString());
                    }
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
            // Any edit to the phone field re-enables the code button if the number has 11
            // characters and no countdown is running.
            setGetCodeBtnEnable(!TextUtils.isEmpty(phone) && phone.length() == 11
                    && AppApplication.getInstance().getValidateCodeTime() <= 0);
        }
    };

    private TextWatcher codeTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only edits to the code field refresh the register button; it turns clickable when
            // the phone has 11 characters and the code is non-empty, without looking at the
            // password, which onClick checks.
            setLoginBtnEnable(checkValidateCode());
        }
    };

    private boolean checkPasward(){
        String phone = phoneNum.getText().toString();
        String code = codeNum.getText().toString();
        String passward = et_psw.getText().toString();
        return !TextUtils.isEmpty(phone) && phone.length() == 11 && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(passward);
    }

    private boolean checkPhoneNum(){
        String phone = phoneNum.getText().toString();
        // Only the length is checked here: any 11 characters pass, while 10 or 12 fail.
        return !TextUtils.isEmpty(phone) && phone.length() == 11;
    }

    private boolean checkValidateCode(){
        String phone = phoneNum.getText().toString();
        String code = codeNum.getText().toString();
        return !TextUtils.isEmpty(phone) && phone.length() == 11 && !TextUtils.isEmpty(code);
    }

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
        // Cancelling first keeps a single task ticking the shared time, so starting twice does not
        // make it drop two seconds per second; a cancelled Timer cannot take new tasks, hence the
        // new Timer and task.
        cancelTimer();
        mTimer = new Timer();
        countTimeTask = new CountTimeTask();
        mTimer.schedule(countTimeTask, 0, STEP_COUNT);
    }

    private void setGetCodeBtnEnable(boolean enable) {
        getCodeBtn.setClickable(enable);
        // Clickability is what blocks clicks; the background and the white (0xffffffff) or gray
        // (0xff999999) text only show the state.
        getCodeBtn.setBackgroundResource(enable ? R.drawable.login_code_btn_pressed : R.drawable.login_code_btn_normal);
        getCodeBtn.setTextColor(enable ? 0xffffffff : 0xff999999);
    }

    private void setLoginBtnEnable(boolean enable) {
        btn_register.setClickable(enable);
        btn_register.setBackgroundResource(enable ? R.drawable.shape_logout_pressed : R.drawable.login_btn_normal);
        btn_register.setTextColor(enable ? 0xffffffff : 0xff999999);
    }

    /** Counts down the remaining seconds before a new validate code may be requested. */
    class CountTimeTask extends TimerTask {

        @Override
        public void run() {
            // Timer ticks run on its background thread, so the view changes and the shared time
            // update are moved to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int time = AppApplication.getInstance().getValidateCodeTime();
                    time--;
                    // Trace from 60: ticks store and show 59 down to 0; the next tick computes -1,
                    // leaves 0 stored, restores the label, re-enables the button only if the phone
                    // field is valid and stops the task. The stored 0 is what lets the phone
                    // watcher re-enable the button later.
                    if (time >= 0) {
                        getCodeBtn.setText(time + "s");
                        AppApplication.getInstance().setValidateCodeTime(time);
                    } else {
                        getCodeBtn.setText(R.string.get_phone_code);
                        setGetCodeBtnEnable(checkPhoneNum());
                        countTimeTask.cancel();
                    }
                }
            });
        }
    }

    @Override
    public void showToast(String str) {
        CustomToast.showToast(this, str, 0);
    }

    @Override
    public void changePhoneSuccess(String msg, int code) {
        // The message and code are kept for hideProgressBar; the HUD shows the same message and
        // the user can cancel it.
        statusCode = msg;
        this.code = code;
        showToast(msg);
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setDetailsLabel(msg)
                .show();
    }

    @Override
    public void hideProgressBar() {
        Handler handler = new Handler();
        // The progress dialog stays visible for 500 ms after the response is handled, unless the
        // screen closes first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hud.dismiss();
            }
        }, 500);
        showToast(AppApplication.getInstance().getUserInfo().userName);
        // Only a status code of 200 goes back to the main screen, closing the screens above it; any
        // other code leaves the user here.
        if(code == 200){
            // The dialog is closed at once before navigating, while the delayed dismiss posted
            // above is still pending.
            hud.dismiss();
            startActivity(new Intent(this,MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so no view update runs after destroy; the shared time keeps its value,
        // which setupViews picks up on the next visit.
        cancelTimer();
    }
}
