/*
 * View contract that shows and hides a progress bar and receives a list of VideoList items.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.VideoList;

import java.util.List;

public interface TurtailActiView {
    public void showProBar();
    public void hideProBar();
    public void getTurtailActiBean(List<VideoList> turtailActiBeens);

}
