/*
 * Two callbacks: show a text message, or report a successful registration.
 */
package com.daltedor.painting.view;

public interface RegisterView {
    void showToast(String text);
    void registerSuccess();
}
