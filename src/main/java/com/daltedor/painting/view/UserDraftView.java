/*
 * View contract with progress bars for loading and for deleting, plus MyDraftBean lists and a
 * delete-success callback.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.MyDraftBean;

import java.util.List;

public interface UserDraftView {
    void showProgressBar();
    void hideProgressBar();
    void getDraftData(List<MyDraftBean> list);
    void showDeleteProgress();
    void hideDeleteProgress();
    void deleteSuccess();
}
