/*
 * Changes a user's password using a phone number, an SMS code and a repeated new password, on the
 * register_activity layout with btm_line hidden and the confirmation field shown. onCreate
 * inflates and binds the views, injects the UserInfoPresenter and registers the activity as its
 * change-password and change-phone view before text watchers are attached. The get-code countdown
 * is stored in AppApplication, so a pending count is picked up again when the screen reopens. A
 * java.util.Timer ticks once per second and hops to the UI thread to update the button.
 * changePaswSuccess and hideDialog show a progress indicator and then move on to LoginActivity.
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.internal.components.DaggerUserInfoComponent;
import com.daltedor.painting.presenter.UserInfoPresenter;
import com.daltedor.painting.utils.ClickUtil;
import com.daltedor.painting.utils.CustomToast;
import com.daltedor.painting.view.ChangePasward;
import com.daltedor.painting.view.ChangePhoneView;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class ChangePaswActivity extends BaseActivity implements ChangePhoneView,ChangePasward {

    String titleStr;
    /**
     * Both are replaced by startTimer and nulled by cancelTimer; a cancelled Timer cannot schedule
     * again, so each countdown builds a fresh Timer and task.
     */
    private Timer mTimer = new Timer();
    private CountTimeTask countTimeTask = new CountTimeTask();
    /**
     * Tick period in milliseconds passed to Timer.schedule, so the stored count drops by one each
     * second.
     */
    private final int STEP_COUNT = 1000;
    private boolean isGotCode = false;

    @Inject
    UserInfoPresenter mPresenter;

    @Bind(R.id.imageButton_back)
    ImageButton setImage;
    @Bind(R.id.tv_title)
    TextView titleText;
    @Bind(R.id.et_phone_num)
    EditText phoneNum;
    @Bind(R.id.et_code_num)
    EditText codeNum;
    @Bind(R.id.btn_get_code)
    Button getCodeBtn;
    @Bind(R.id.btn_register)
    Button btn_register;

    @Bind(R.id.ll_set_psw)
    LinearLayout ll_set_psw;

    @Bind(R.id.et_psw)
    EditText      et_psw;
    @Bind(R.id.querenet_psw)
    EditText      querenet_psw;

    @Bind(R.id.rl_go_login)
    RelativeLayout rl_go_login;

    @Bind(R.id.btm_line)
    View    btm_line;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.register_activity);
        ButterKnife.bind(this);
        // Injection fills mPresenter, which setupViews dereferences, so it must run before that
        // call; ButterKnife.bind above has to come first for the same reason with the view fields.
        initializeInjector();
        setTranslucentStatus(true);
        setupTopBar();
        setupViews();
        setListeners();
    }

    @Override
    protected void setupTopBar() {
        setStatusBarBackGroundColor(R.color.status_color);
        // Adjusts the shared layout for this screen by hiding the bottom line, showing the
        // password confirmation field and relabelling the submit button.
        btm_line.setVisibility(View.GONE);
        querenet_psw.setVisibility(View.VISIBLE);
        btn_register.setText("绑定");

    }

    @Override
    protected void setupViews() {
        mPresenter.setChangePaswView(this);
        mPresenter.setChangePhoneView(this);
        titleStr = "修改密码";
        titleText.setText("修改密码");

        // A positive value means a countdown is still stored in the application object; for
        // example, 42 left disables the button, and the first tick shows 41s.
        int time = AppApplication.getInstance().getValidateCodeTime();
        if(time > 0){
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
        codeNum.addTextChangedListener(textWatcher2);


    }
    @OnClick({R.id.btn_get_code, R.id.rl_back, R.id.btn_register})
    public void onClick(View view) {
        // Returns early when ClickUtil reports a repeated click too soon after the previous one.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_get_code:
                if(!checkPhoneNum()){
                    showToast("请输入手机号码");
                    phoneNum.requestFocus();
                    return;
                }
                // Storing 60 before starting the timer makes the first tick, which runs at once,
                // read 60 and show 59s; the task re-enables the button once the count goes below
                // zero.
                AppApplication.getInstance().setValidateCodeTime(60);
                setGetCodeBtnEnable(false);
                startTimer();
                mPresenter.getPhoneCodeFromServer(phoneNum.getText().toString());
                break;
            case R.id.btn_register:
                // Checks run in order: phone, then code, then password. checkPasward repeats the
                // first two and adds a non-empty password that equals the confirmation field.
                if(!checkPhoneNum()){
                    showToast("请输入手机号码");
                    phoneNum.requestFocus();
                    return;
                }
                if(!checkValidateCode()){
                    showToast("请输入验证码");
                    codeNum.requestFocus();
                    return;
                }
                if(!checkPasward()){
                    showToast("请确认密码是否正确");
                    codeNum.requestFocus();
                    return;
                }
                // The presenter receives the phone, the code and the new password; the
                // confirmation text is used only for the equality check.
                mPresenter.changePasward(phoneNum.getText().toString(),codeNum.getText().toString(),et_psw.getText().toString());

                break;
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
            // The get-code button is enabled exactly when the phone field holds 11 characters, so
            // 10 or 12 characters disable it; only the length is checked, not whether they are
            // digits.
            String phone = phoneNum.getText().toString();
            setGetCodeBtnEnable(!TextUtils.isEmpty(phone) && phone.length() == 11 ? true : false);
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
            // Enables the submit button when the phone has 11 characters and the code is
            // non-empty; this watcher sits only on the code field, so editing the phone alone does
            // not refresh that state.
            setLoginBtnEnable(checkValidateCode());
        }
    };
    /**
     * True only for an 11-character phone, a non-empty code, a non-empty password and an exactly
     * equal confirmation; an empty confirmation can never match because the password must be
     * non-empty.
     */
    private boolean  checkPasward(){
        String phone = phoneNum.getText().toString();
        String code = codeNum.getText().toString();
        String passward = et_psw.getText().toString();
        String secondpassward = querenet_psw.getText().toString();
        return !TextUtils.isEmpty(phone) && phone.length() == 11 &&
                !TextUtils.isEmpty(code) && !TextUtils.isEmpty(passward) &&
                passward.equals(secondpassward);
    }
    private boolean checkPhoneNum(){
        String phone = phoneNum.getText().toString();
        return !TextUtils.isEmpty(phone) && phone.length() == 11;
    }

    private boolean checkValidateCode(){
        String phone = phoneNum.getText().toString();
        String code = codeNum.getText().toString();
        return !TextUtils.isEmpty(phone) && phone.length() == 11 &&
                !TextUtils.isEmpty(code);
    }
    /**
     * 取消定时器
     */
    private void cancelTimer() {
        // Each field is nulled after cancelling, so a second call, such as from onDestroy after
        // the countdown finished, finds nulls and does nothing.
        if(countTimeTask != null){
            countTimeTask.cancel();
            countTimeTask = null;
        }
        if(mTimer != null){
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void startTimer() {
        // Any running countdown is stopped first, so repeated get-code taps never leave two tasks
        // decrementing the shared count.
        cancelTimer();
        mTimer = new Timer();
        countTimeTask = new CountTimeTask();
        // A delay of 0 runs the first tick immediately, then one tick every STEP_COUNT
        // milliseconds.
        mTimer.schedule(countTimeTask, 0, STEP_COUNT);
    }

    class CountTimeTask extends TimerTask {
        @Override
        public void run() {
            // TimerTask.run executes on the Timer's background thread, while views may only be
            // changed on the main thread, so the tick's work is posted there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int time = AppApplication.getInstance().getValidateCodeTime();
                    // Worked example: a stored 1 gives nextTime 0, which shows 0s and stores 0;
                    // the next tick gives -1, restores the label and stops.
                    int nextTime = --time;
                    if(nextTime >= 0){
                        getCodeBtn.setText(nextTime + "s");
                        AppApplication.getInstance().setValidateCodeTime(nextTime);
                    }else{
                        //定时时间到
                        getCodeBtn.setText(R.string.get_phone_code);
                        // Re-enables the button only if the phone field still holds 11 characters.
                        setGetCodeBtnEnable(checkPhoneNum());
                        // Only the task is cancelled here; the Timer object stays until
                        // cancelTimer or the next startTimer replaces it.
                        countTimeTask.cancel();
                    }
                }
            });
        }
    }

    /**
     * Taps are gated by clickability rather than setEnabled; the background and the ARGB text
     * colour (white when enabled, grey when not) show the state.
     */
    private void setGetCodeBtnEnable(boolean enable){
        getCodeBtn.setClickable(enable);
        getCodeBtn.setBackgroundResource(enable?R.drawable.login_code_btn_pressed:R.drawable.login_code_btn_normal);
        getCodeBtn.setTextColor(enable?0xFFFFFFFF:0xFF999999);
    }

    private void setLoginBtnEnable(boolean enable){
        btn_register.setClickable(enable);
        btn_register.setBackgroundResource(enable? R.drawable.shape_logout_pressed :R.drawable.login_btn_normal);
        btn_register.setTextColor(enable?0xFFFFFFFF:0xFF999999);
    }
    @Override
    public void showToast(String str) {
        CustomToast.showToast(this,str,Toast.LENGTH_SHORT);
    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void changePhoneSuccess(String phone,int id) {

    }

    @Override
    public void changePaswSuccess() {
        showToast("修改密码成功");
        // Shows a cancellable spinning progress HUD held in hud, which hideDialog later dismisses.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setDetailsLabel("正在上传")
                .show();
    }

    @Override
    public void hideDialog() {
        // The HUD is dismissed 200 ms later through this thread's Looper, while LoginActivity is
        // started and this activity finished right away; the null check covers hideDialog running
        // without a prior changePaswSuccess.
        Handler  handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (hud != null) {
                    hud.dismiss();
                }
            }
        }, 200);
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so the timer no longer posts updates to this activity, while the
        // remaining count stays in AppApplication for setupViews to resume.
        cancelTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        //统计事件
        StatService.onPageStart(this, titleStr);
    }
    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, titleStr);
    }
}
