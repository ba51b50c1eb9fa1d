/*
 * View contract with paired show and hide callbacks for three progress bars, plus update, delete
 * and finish notifications.
 */
package com.daltedor.painting.view;

public interface LiveCourseFinishView {
  void showLiveCourseFinishBar();
  void hideLiveCourseFinishBar();
  void setUpdatContent();
  void showUpdateProgressBar();
  void hideUpdateProgressBar();
  void showDeleteProgressBar();
  void hideDeleteProgressBar();
  void deleSussess();
  void liveCourseFinish();

}
