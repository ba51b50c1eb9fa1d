/*
 * View contract that toggles a bar, receives one LiveRoomDataDetailBean, and declares
 * shouJoinCouse.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.LiveRoomDataDetailBean;

public interface LiveRoomDetailView {
  void showBar();
  void hideBar();
  void getRoomDetailInfor(LiveRoomDataDetailBean listBean);
  void shouJoinCouse();
}
