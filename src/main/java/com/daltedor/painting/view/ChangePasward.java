/*
 * Two no-argument callbacks: a successful password change, and hiding a dialog.
 */
package com.daltedor.painting.view;

public interface ChangePasward {
    public void changePaswSuccess();
    public void hideDialog();
}
