/*
 * Two no-argument callbacks that show and hide a progress bar.
 */
package com.daltedor.painting.view;

public interface CourseCommentDeleteView {
    void courseDeleteShowProgressBar();
    void courseDeleteHideProgressBar();
}
