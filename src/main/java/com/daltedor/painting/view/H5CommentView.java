/*
 * Callbacks to show and dismiss progress and to signal that a comment finished.
 */
package com.daltedor.painting.view;

public interface H5CommentView {
    void showProgressBarNew();
    void dissMissProgressBarNew();
    void h5CommentView();
}
