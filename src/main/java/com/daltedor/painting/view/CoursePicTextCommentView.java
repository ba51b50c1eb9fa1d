/*
 * Two no-argument callbacks that show and hide a progress indicator.
 */
package com.daltedor.painting.view;

public interface CoursePicTextCommentView {
    void coursePictextCommentShow();
    void coursePictextCommentHide();
}
