/*
 * A single no-argument callback, showSuccessDialog.
 */
package com.daltedor.painting.view;

public interface CourseCommentView {
    void showSuccessDialog();
}
