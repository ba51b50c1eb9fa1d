/*
 * Base for the app's fragments, with helpers for a KProgressHUD spinner, toasts, the soft
 * keyboard, status-bar padding, a login gate and Dagger component lookup, plus back-press and
 * refresh hooks that subclasses can override. onAttach stores the host activity, and getComponent
 * reads that stored value rather than calling getActivity(). Injection therefore only works after
 * attach, and only when the host implements HasComponent. showLoadingDialog and
 * hiddenLoadingDialog share the public hud field, and hiding is delayed by one second.
 */
package com.daltedor.painting.view.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.appdata.utils.LogUtil;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.internal.HasComponent;
import com.daltedor.painting.utils.CustomToast;
import com.daltedor.painting.view.activity.LoginActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * 项目中所有 Fragment 的 Base
 */
public abstract class BaseFragment extends Fragment
{

    protected static final int LOGIN_REQUEST_CODE = 0x5;

    /**
     * Holds only the most recent HUD; each showLoadingDialog call replaces it, so only the last
     * one shown can be dismissed through this field.
     */
    public KProgressHUD hud;

    /**
     * Does nothing in the base class.
     */
    protected void showToastMessage(final String message)
    {

    }

    private ProgressDialog loadingDialog;

    /**
     * 显示加载框
     *
     * @param tips
     * @return void
     */
    public void showLoadingDialog(String tips)
    {

        // The tips text is not passed on, so the HUD shows only a spinner. The user can cancel it,
        // it animates at speed 2 and it dims the content behind it by half.
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

    }

    /**
     * 显示Toast
     */
    public void showToast(String str)
    {
        CustomToast.showToast(getContext(), str, Toast.LENGTH_SHORT);
    }

    /**
     * 延迟 1 秒隐藏加载框
     *
     * @return void
     */
    public void hiddenLoadingDialog()
    {
        // new Handler() binds to the calling thread's looper, so this must be called from a thread
        // with a looper, normally the main thread.
        final Handler handler = new Handler();
        // Dismissal runs 1000 ms later and reads hud at that moment. If showLoadingDialog runs
        // inside that window, the delayed task dismisses the newer HUD and the older one stays on
        // screen.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (hud != null)
                {
                    hud.dismiss();
                }
            }
        }, 1000);
    }

    /**
     * 子Fragment 需要处理返回键时重写该方法
     *
     * @return boolean true 代表消费点击事件， false 代表返回当前 Activity
     */
    public boolean onBackPressed()
    {
        // The default false lets the activity handle back; an override returns true to consume the
        // press.
        return false;
    }

    /**
     * Fragment 的刷新接口，子类按需重写
     *
     * @return void
     */
    public void refresh()
    {

    }

    /**
     * 头视图上  marginTop的值
     * 注意：4.4以下没有状态栏 返回0
     * @return int
     */
    public int marginTopValue()
    {
        int margin = 0;
        // On API 19 and above the margin is the status bar height from the application; below that
        // it is 0, so headers get no extra top padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            margin = AppApplication.getInstance().getStatusBarHeight();
        }
        return margin;
    }

    /**
     * 显示软件盘
     *
     * @param editText
     * @return void
     */
    public void showSoftInput(EditText editText)
    {
        // Focus is requested first because the input method serves the focused view, and
        // showSoftInput may show nothing for a view without focus.
        editText.setFocusable(true);
        editText.requestFocus();
        ((InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE)).showSoftInput(editText,
                0);
    }

    /**
     * 隐藏软件盘
     *
     * @return void
     */
    public void hideSoftInput()
    {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing is hidden if no view in the activity has focus, because getCurrentFocus() then
        // returns null.
        View focus = getActivity().getCurrentFocus();
        if (focus != null)
        {
            // HIDE_NOT_ALWAYS leaves the keyboard up when the user opened it explicitly.
            imm.hideSoftInputFromWindow(focus.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Only an Activity context is stored; any other context leaves mActivity unchanged.
        if (context instanceof Activity)
        {
            mActivity = (Activity) context;
        }
    }

    /*** 声明持有该Fragment的Activity*/
    private Activity mActivity;

    /**
     * 检测用户是否登陆，未登录时跳转登录界面
     */
    public boolean checkUserLogin()
    {
        boolean isUserLogin = true;
        // A userId of 0 counts as logged out: the login screen is started and false is returned so
        // the caller can stop. Nothing here waits for the login result.
        if (SharePreferenceManager.getUserInfo(AppApplication.getInstance()).userId == 0)
        {
            isUserLogin = false;
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
        return isUserLogin;
    }

    /**
     * dagger注解方式注入获取
     *
     * @param componentType
     * @param <C>
     * @return
     */
    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType)
    {
        // mActivity is set in onAttach, so this must run after attach; onCreate meets that.
        LogUtil.i("BaseFragment", "---" + mActivity);
        return componentType.cast(((HasComponent) mActivity).getComponent());
    }

    /**
     * what == 1 and what == 2 each show the spinner, and other values are ignored. The label
     * strings are never displayed because showLoadingDialog ignores its argument.
     */
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(final Message msg)
        {
            super.handleMessage(msg);
            // getActivity() must be non-null when the message is handled, so messages must arrive
            // while the fragment is attached; runOnUiThread runs the task at once if already on
            // the UI thread.
            getActivity().runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    //0x1 登录
                    if (msg.what == 1)
                    {
                        showLoadingDialog("登录中...");
                    } else if (msg.what == 2)
                    {
                        showLoadingDialog("拉起授权中...");
                    }
                }
            });
        }
    };
}
