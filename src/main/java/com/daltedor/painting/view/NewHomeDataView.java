/*
 * View contract that toggles a progress bar and receives a list of MessageTypeBean items.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.MessageTypeBean;

import java.util.List;

public interface NewHomeDataView {
    public void showProgressBar();
     public void hideProgressBar();
      public void getHomeDataView(List<MessageTypeBean> messageTypeBeans);
}
