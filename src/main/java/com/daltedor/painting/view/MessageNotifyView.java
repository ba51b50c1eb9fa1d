/*
 * View contract that toggles a progress bar and receives a list of MessageNotifyBean items.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.MessageNotifyBean;

import java.util.List;

public  interface MessageNotifyView {
    void showProgressBar();
    void hideProgressBar();
    void getMessageNotifyData(List<MessageNotifyBean> messageNotifyBeen);
}
