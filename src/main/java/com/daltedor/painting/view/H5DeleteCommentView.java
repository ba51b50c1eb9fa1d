/*
 * Callbacks to show and dismiss progress and to signal that a comment was deleted.
 */
package com.daltedor.painting.view;

public interface H5DeleteCommentView {
     void showDeleteProgressBar();
     void dissDeleteMissProgressBar();
     void deleteCommentView();
}
