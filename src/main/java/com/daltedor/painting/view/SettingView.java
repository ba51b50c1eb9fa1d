/*
 * Callbacks for log-out success or failure and for showing a toast.
 */
package com.daltedor.painting.view;

public interface SettingView {
    void logOutSuccess();
    void logOutFailure();
    void showToast(String message);
}
