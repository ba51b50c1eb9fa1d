/*
 * View contract for the main page: it receives version and activity-alert beans, switches to the
 * classify fragment, shows toasts or a login dialog, and answers whether the user is logged in.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.ApkVersionInfoBean;
import com.daltedor.painting.bean.HomeActivityAlertBean;

public interface MainHomePage {
    void upDateViewContent(ApkVersionInfoBean stringAjaxBean);
    void changeToClassifyFragment();
    void showToast(String toast);
    void showUserLoginDialog();
    void isShowActivityDialog(HomeActivityAlertBean homeActivityAlertBeans);

    //返回用户登录状态
    boolean validateUserLogin();
}
