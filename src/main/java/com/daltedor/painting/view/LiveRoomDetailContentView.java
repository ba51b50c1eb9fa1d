/*
 * View contract that shows and hides a progress bar and receives one LiveRoomDetailContent object.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.LiveRoomDetailContent;

public interface LiveRoomDetailContentView {
    public void showProgressBar();
    public void hideProgressBar();
    public void getLiveRoomDetailViewData(LiveRoomDetailContent liveRoomDetailContent);
}
