/*
 * Abstract base for the app's screens. In onCreate it injects dependencies from the application
 * component, paints the status bar black on Lollipop and later, and caches the logged-in flag from
 * shared preferences. It then offers shared helpers for status-bar styling, toasts, login checks,
 * the soft keyboard and adding fragments. Loading indicators come in two kinds: a KProgressHUD
 * kept in hud, and a non-cancellable ProgressDialog. Confirm dialogs share one
 * ConfirmDialogFragment field that stays in place until hiddenConfirmDialog clears it. Login
 * results come back through onActivityResult and are handed to loginStatus for subclasses.
 */
package com.daltedor.painting.view.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.AppUtils;
import com.daltedor.painting.appdata.utils.LogUtil;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.appdata.utils.StringUtil;
import com.daltedor.painting.internal.components.ApplicationComponent;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.navigation.Navigator;
import com.daltedor.painting.utils.CustomToast;
import com.daltedor.painting.utils.PhoneUtils;
import com.daltedor.painting.view.component.SystemBarTintManager;
import com.daltedor.painting.view.fragment.ConfirmDialogFragment;
import com.daltedor.painting.view.fragment.LoadingDialogFrag;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.yanzhenjie.statusview.StatusUtils;
import com.yanzhenjie.statusview.StatusView;

import javax.inject.Inject;

/**
 * 基类
 *
 */

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Holds the runtime subclass's simple name, so log lines such as the one in onActivityResult
     * carry the concrete screen's name.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Loading 对话框
     */
    protected ProgressDialog loadingDialog;

    protected TextView toolbarTitle;


    // 二次确认框
    protected ConfirmDialogFragment confirmDialogFragment = null;

    private ConfirmDialogFragment sessionDialogFragment;

    /**
     * Set once in onCreate from shared preferences, so it keeps that value unless a subclass
     * writes it.
     */
    public boolean isLogin;

    /**
     * Filled by getApplicationComponent().inject(this) in onCreate, so it is null before
     * super.onCreate of this class has run.
     */
    @Inject
    Navigator navigator;
    /**
     * Created on first use by getLoadingDialog and then reused.
     */
    LoadingDialogFrag loadingDialogFragment;
    /**
     * Refers to the most recently created HUD; the delayed hide methods and onStop dismiss
     * whatever this field refers to when they run.
     */
    public KProgressHUD hud;

    /**
     * onActivityResult matches this request code and forwards the "loginResult" extra to
     * loginStatus, which gets 0 when the extra or the intent is absent.
     */
    protected static final int LOGIN_REQUEST_CODE = 50;
    public static final int LOGIN_SUCCESS = 51;
    public static final int LOGIN_CANCEL = 52;
    public static final int LOGIN_ERROR = 53;

    /**
     * This class never calls the four abstract hooks, so each subclass must call them itself in
     * the order it needs.
     */
    protected abstract void initData();


    protected abstract void setListeners();

    protected abstract void setupTopBar();

    protected abstract void setupViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and before anything else in the subclass can touch
        // navigator.
        getApplicationComponent().inject(this);
        setStatusColor();
        isLogin = SharePreferenceManager.isLogin(this);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setStatusColor() {
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.BLACK);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    /**
     * Asks for dark status-bar icons; if the device cannot switch them, the StatusView is painted
     * black instead. Content is then laid out under both the status bar and the navigation bar.
     */
    public void setCommStatus(StatusView mStatusView, Activity context) {
        boolean success = StatusUtils.setStatusBarDarkFont(context, true);
        if (!success) {
            mStatusView.setBackgroundColor(Color.BLACK);
        }
        StatusUtils.setFullToStatusBar(this);
        StatusUtils.setFullToNavigationBar(this);
    }

    /**
     * 简单的吐司
     *
     * @param str
     */
    public void showToast(String str) {
        CustomToast.showToast(this, str, Toast.LENGTH_SHORT);
    }

    /**
     * A userId of 0 in the stored user info counts as not logged in. LoginActivity is then opened
     * with plain startActivity and not for a result, so the LOGIN_REQUEST_CODE path in
     * onActivityResult is not used, and the method returns false.
     */
    public boolean checkUserLogin() {
        if (SharePreferenceManager.getUserInfo(AppApplication.getInstance()).userId == 0) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return false;
        }
        return true;
    }

    /**
     * 设置状态栏背景
     */
    protected void setStatusBarBackGroundColor(int resId) {
        // The status bar is made translucent first, and then SystemBarTintManager draws a view in
        // the resId color behind it. Before KitKat nothing changes.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(resId);//通知栏所需颜色
        }
    }

    /**
     * 设置状态栏透明
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // OR sets only the translucent-status bit and AND with its complement clears only that
            // bit, so all other window flags are kept.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * 获取状态栏高度
     *
     * @return
     */
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the system dimen by name; if it is not found the id is 0 and the method returns
        // 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 添加Fragment到Activity
     *
     * @param containerViewId
     * @param fragment
     */
    protected void addFragment(int containerViewId, Fragment fragment) {
        // Uses the framework FragmentManager because fragment is an android.app.Fragment and not a
        // support fragment; commit is asynchronous.
        FragmentTransaction fragmentTransaction = this.getFragmentManager().beginTransaction();
        fragmentTransaction.add(containerViewId, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Get the Main Application component for dependency injection.
     *
     * @return {@link ApplicationComponent}
     */
    protected ApplicationComponent getApplicationComponent() {
        return ((AppApplication) getApplication()).getApplicationComponent();
    }

    /**
     * Get an Activity module for dependency injection.
     *
     * @return {@link ActivityModule}
     */
    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    private LoadingDialogFrag getLoadingDialog() {
        if (loadingDialogFragment == null) {
            loadingDialogFragment = LoadingDialogFrag.newInstance();
        }
        return loadingDialogFragment;
    }

    private android.support.v4.app.FragmentTransaction getFragTramsaction() {
        return getSupportFragmentManager().beginTransaction();
    }

    /**
     * 显示无文本提示Loading的Dialog
     *
     * @param tips 提示文本
     */
    public void showLoadingDialog(final String tips) {
        // tips is not passed to the HUD, so the spinner shows no label. Each call builds and shows
        // a new HUD and overwrites hud.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * 显示有文本提示Loading的Dialog
     *
     * @param tips 提示文本
     */
    public void showLoadingDialogVithContent(final String tips) {
        // A new HUD is shown only while no HUD is currently showing.
        if (hud == null || !hud.isShowing()) {
            hud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setDetailsLabel(tips)
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
        }
    }

    /**
     * 显示不可以取外部消除的Dialog
     */
    public void showDisCancleLoadingDialog(String tips) {
        // One ProgressDialog is reused. If it is already showing, it is dismissed and shown again
        // with the new message. Both back-press cancelling and outside-touch cancelling are turned
        // off.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        } else {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }

        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setMessage(tips);
        loadingDialog.show();
    }

    /**
     * 隐藏Dialog
     */
    public void hiddenLoadingDialog() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // with one, such as the main thread. The HUD goes away 1000 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (hud != null) {
                    hud.dismiss();
                }
            }
        }, 1000);
    }

    public void hiddenLongLoadingDialog() {
        // Same as hiddenLoadingDialog, but with a 4000 ms delay.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (hud != null) {
                    hud.dismiss();
                }
            }
        }, 4000);
    }

    /**
     * 显示登录对话框
     */
    public void showLoginDialog(boolean isCancelFinish) {
        if (isFinishing()) {
            return;
        }
    }

    /**
     * 显示登录对话框并取消点后执行操作
     * @param cancelListener
     */
    public void showLoginDialog(DialogInterface.OnCancelListener cancelListener) {
        showLoginDialog(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }




    /**
     * Logged in here means the stored token, concatenated onto an empty string, is not empty;
     * checkUserLogin tests the userId instead.
     */
    protected boolean isUserLogin() {
        if (StringUtil.isEmpty("" + SharePreferenceManager.getUserToken(AppApplication.getInstance()))) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 打开软键盘
     *
     * @param editText
     */
    public void showSoftInput(EditText editText) {
        // The EditText is focused first so the input method has a target view; flag 0 means no
        // extra show options.
        editText.setFocusable(true);
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(editText, 0);
    }

    /**
     * 关闭软件盘
     */
    public void hideSoftInput() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the currently focused view's window token; with no
        // focused view nothing happens.
        View focus = getCurrentFocus();
        if (focus != null) {
            inputManager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the activity closes any HUD at once.
        if (hud != null) {
            hud.dismiss();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. AppUtils decides whether the touch falls outside the
        // focused input. The event always goes on to super, so views still receive the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

            if (AppUtils.isShouldHideInput(v, ev, this)) {
                AppUtils.hideSoftInput(v.getWindowToken(), this);
                onTouchHideSoftInput();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Empty hook that subclasses override to react after a touch has hidden the keyboard.
     */
    protected void onTouchHideSoftInput() {

    }


    /**
     * 显示二次确认对话框Fragment
     *
     * @param className 只有该页面正在运行时才显示Dialog
     */
    public void showConfirmDialog(int icon, int msg, int bttton1Text, ConfirmDialogFragment.OnButtonClickListener onButton1ClickListener, int bttton2Text, ConfirmDialogFragment.OnButtonClickListener onButton2ClickListener, String className) {
        // PhoneUtils.isActivityRunning must report className as running, otherwise nothing is
        // shown.
        if (PhoneUtils.isActivityRunning(this, className)) { // 当前存在才可以显示对应Dialog
            // Built only when the field is null. A fragment left from an earlier call keeps its
            // message, icon and button texts, and only its listeners are replaced.
            if (confirmDialogFragment == null) {
                confirmDialogFragment = ConfirmDialogFragment.newInstance(getResources().getString(msg), bttton1Text, R.color.common_text_white, bttton2Text, R.color.common_text_white, icon);
            }
            confirmDialogFragment.setOnButtonOneClickListener(onButton1ClickListener);
            confirmDialogFragment.setOnButtonTwoClickListener(onButton2ClickListener);
            if (!isFinishing()) {
                if (!confirmDialogFragment.isAdded()) {
                    confirmDialogFragment.show(getSupportFragmentManager().beginTransaction(),
                            "confirmDialogFragment_really_complex");
                }
            }
        }
    }

    /**
     * 显示二次确认对话框Fragment - 视图只带一个按钮
     *
     * @param className 只有该页面正在运行时才显示Dialog
     */
    public void showConfirmDialog(int icon, int msg, int bttton1Text, ConfirmDialogFragment.OnButtonClickListener onButtonClickListener, String className) {
        // The isAdded check keeps the dialog from being added again while it is already shown.
        if (PhoneUtils.isActivityRunning(this, className)) { // 当前存在才可以显示对应Dialog
            if (confirmDialogFragment == null) {
                confirmDialogFragment = ConfirmDialogFragment.newInstance(getResources().getString(msg), bttton1Text, R.color.common_text_white, icon, false);
            }
            confirmDialogFragment.setOnButtonOneClickListener(onButtonClickListener);
            if (!isFinishing() && !confirmDialogFragment.isAdded()) {
                confirmDialogFragment.show(getSupportFragmentManager().beginTransaction(),
                        "confirmDialogFragment_complex");
            }
        }
    }

    /**
     * 显示二次确认对话框Fragment - 视图只带一个按钮
     *
     * @param msg       提示语字符串
     * @param className 只有该页面正在运行时才显示Dialog
     */
    public void showConfirmDialog(int icon, String msg, ConfirmDialogFragment.OnButtonClickListener onButtonClickListener, String className) {
        if (PhoneUtils.isActivityRunning(this, className)) { // 当前存在才可以显示对应Dialog
            if (confirmDialogFragment == null) {
                // This variant always uses R.string.done as the button text and passes true where
                // the int-message variant passes false.
                confirmDialogFragment = ConfirmDialogFragment.newInstance(msg, R.string.done, R.color.common_text_white, icon, true);
            }
            confirmDialogFragment.setOnButtonOneClickListener(onButtonClickListener);
            if (!isFinishing()) {
                confirmDialogFragment.show(getSupportFragmentManager().beginTransaction(),
                        "confirmDialogFragment_simple");
            }
        }
    }

    /**
     * 隐藏确认Dialog
     */
    public void hiddenConfirmDialog() {
        // When the activity is finishing, the field is left as it is. Otherwise it is dismissed
        // and cleared, so the next showConfirmDialog builds a fresh fragment with new text.
        if (!isFinishing()) {
            if (confirmDialogFragment != null) {
                confirmDialogFragment.dismiss();
                confirmDialogFragment = null;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.i(TAG, "---result:" + requestCode);
        if (requestCode == LOGIN_REQUEST_CODE) { // 注册登录页面
            // A missing result intent yields 0, which is none of LOGIN_SUCCESS, LOGIN_CANCEL or
            // LOGIN_ERROR.
            int loginResult = data != null ? data.getIntExtra("loginResult", 0) : 0;
            loginStatus(loginResult);
        }
    }

    /**
     * 登录结果，子类可以根据登录结果处理相关信息
     *
     * @param loginResult
     */
    protected void loginStatus(int loginResult) {

    }

    /**
     * Returns the application's status-bar height from KitKat on, the same gate used by
     * setStatusBarBackGroundColor, and 0 on older versions.
     */
    public int marginTopValue() {
        int marginValue = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            marginValue = AppApplication.getInstance().getStatusBarHeight();
        }
        return marginValue;
    }
}
