/*
 * View contract with show and hide callbacks and a list of MessageDetailBean results.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.MessageDetailBean;

import java.util.List;

public interface MeaasgeDetailView {
      void show();
      void hide();
      void getMessageDetailBeanData(List<MessageDetailBean> messageDetailBeen);
}
