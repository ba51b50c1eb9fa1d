/*
 * Base for the app's dialog fragments, with helpers for toasts, network checks, hiding the
 * keyboard, screen size, Dagger component lookup and one reusable progress dialog. Most helpers
 * call getActivity(), so they should run only while the dialog is attached. The screen-size
 * helpers read the application singleton instead. showLoadingDialog creates the progress dialog
 * once and keeps it in a field, so later calls reuse it and hiddenLoadingDialog can dismiss it.
 */
package com.daltedor.painting.view.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.internal.HasComponent;
import com.daltedor.painting.utils.CustomToast;

/**
 * 项目中所有 Dialog 的 Base
 */
public class BaseDialogFragment extends DialogFragment
{
    /**
     * Stays null until the first showLoadingDialog call and is reused after that, which is why
     * hiddenLoadingDialog checks for null before dismissing.
     */
    private ProgressDialog loadingDialog;

    protected SharePreferenceManager spUtil;
    protected AppApplication mainApplication;

    /**
     * 显示Toast
     *
     * @param text
     * @return void
     */
    public void showToast(String text)
    {
        CustomToast.showToast(getActivity(), text, Toast.LENGTH_SHORT);
    }

    /**
     * 检测是否有网络，无网络时提示
     *
     * @return boolean
     */
    public boolean hasInternetConnected()
    {
        // Starts false, so both a missing ConnectivityManager and a missing active network count
        // as offline.
        boolean hasInternet = false;
        ConnectivityManager cManager = (ConnectivityManager) getActivity().getSystemService(
                getActivity().CONNECTIVITY_SERVICE);
        if (cManager != null)
        {
            NetworkInfo info = cManager.getActiveNetworkInfo();
            // A network that is still connecting counts as connected, so the method returns true
            // before traffic can actually flow.
            if (info != null && info.isConnectedOrConnecting())
            {
                hasInternet = true;
            }
        }

        // The offline toast is shown here as a side effect, so callers only need to branch on the
        // result and should not show their own toast.
        if (!hasInternet)
        {
            CustomToast.showToast(getActivity(), R.string.check_net_error, Toast.LENGTH_SHORT);
        }

        return hasInternet;
    }

    /**
     * 强制关闭输入法键盘
     *
     * @param et 非空时关闭该 view 对应的键盘，为空时不做处理
     * @return void
     */
    public void forceCloseInput(EditText et)
    {
        // The service lookup runs before the null check on et, so the fragment must be attached
        // even when et is null.
        Activity activity = (Activity) this.getActivity();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (et != null)
        {
            // Flag 0 hides the keyboard for the window that owns et, whatever way it was opened.
            imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
        }

    }

    /**
     * 屏幕宽度，取不到时默认 480
     */
    public int getPhoneWith()
    {
        int phoneWidth = AppApplication.getInstance().getScreenSize().screenWidth;
        // A width of zero or less falls back to 480, so callers that size views or divide by the
        // width never get zero.
        if (phoneWidth <= 0)
        {
            phoneWidth = 480;
        }
        return phoneWidth;
    }

    /**
     * 屏幕高度，取不到时默认 800
     */
    public int getPhoneHeight()
    {
        // A height of zero or less falls back to 800, for the same reason as the width fallback.
        int phoneHeight = AppApplication.getInstance().getScreenSize().screenHeight;
        if (phoneHeight <= 0)
        {
            phoneHeight = 800;
        }
        return phoneHeight;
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
        // The host activity must implement HasComponent, or the cast throws ClassCastException.
        // Class.cast also throws if the returned component is not of componentType.
        return componentType.cast(((HasComponent) getActivity()).getComponent());
    }

    /**
     * 获取FragmentTransaction
     *
     * @return android.support.v4.app.FragmentTransaction
     */
    private FragmentTransaction getFragTramsaction()
    {
        return getActivity().getSupportFragmentManager().beginTransaction();
    }

    /**
     * 显示加载框
     *
     * @param tips
     * @return void
     */
    protected void showLoadingDialog(String tips)
    {
        // The dialog is built lazily on first use, so a dialog fragment that never loads creates
        // none.
        if (loadingDialog == null)
        {
            loadingDialog = new ProgressDialog(getActivity());
        }
        // The message is set on every call, so a second call with new tips relabels the same
        // dialog instead of stacking another one.
        loadingDialog.setMessage(tips);
        loadingDialog.show();
    }

    /**
     * 隐藏
     *
     * @return void
     */
    protected void hiddenLoadingDialog()
    {
        if (loadingDialog != null)
        {
            // dismiss keeps the instance, so the next showLoadingDialog call shows this same
            // dialog again.
            loadingDialog.dismiss();
        }
    }

}
