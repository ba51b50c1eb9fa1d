/*
 * A single callback receiving a list of VideoList items to show.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.VideoList;

import java.util.List;

public interface GetVideoListView {
    public void showList(List<VideoList>videoListList);
}
