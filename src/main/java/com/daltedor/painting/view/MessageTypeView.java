/*
 * View contract that shows and hides a bar and receives MessageTypeBean lists.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.MessageTypeBean;

import java.util.List;

public interface MessageTypeView {
       void showBar();
       void hideBar();
       void getBeanData(List<MessageTypeBean> messageTypeBeen);
}
