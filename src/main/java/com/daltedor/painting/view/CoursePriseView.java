/*
 * Two no-argument callbacks that show and hide a course progress bar.
 */
package com.daltedor.painting.view;

public interface CoursePriseView {
    void showCourseProgressBar();
    void hideCourseProgressBar();
}
