/*
 * Single callback that moves the user on to the main page.
 */
package com.daltedor.painting.view;

/**
 * 闪屏页视图接口
 */
public interface SplashPageView {
    void skipToMainPage();
}
