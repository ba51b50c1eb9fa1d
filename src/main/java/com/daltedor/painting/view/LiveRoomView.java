/*
 * View contract that shows and hides a bar and receives a list of LiveRoomListBean.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.LiveRoomListBean;

import java.util.List;

public interface LiveRoomView {
       public void showBar();
       public void hideBar();
       public void getLivewRoomDatabean(List<LiveRoomListBean> liveRoomListBeans);
}
