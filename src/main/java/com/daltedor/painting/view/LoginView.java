/*
 * Two callbacks: show a text message, or move on to the main activity.
 */
package com.daltedor.painting.view;

/**
 * 登录视图接口
 */
public interface LoginView {
    void showToast(String text);
    void skipToMainActivity();
}
