/*
 * Callbacks for a message toast, a phone change carrying a tag and an int, and hiding progress.
 */
package com.daltedor.painting.view;

public interface ChangePhoneView {
    void showToast(String msg);
    void changePhoneSuccess(String eventTag, int eventList);
    public void hideProgressBar();

}
