/*
 * Two render callbacks take a ClassfyForBorid, one to set the list and one to add to it, plus
 * methods to show and stop a refresh bar.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.ClassfyForBorid;

public interface ClassifyDetailFragView {
    public void renderFragByListData(ClassfyForBorid courseDetailIntroduceBean);
    public void renderFragByAddData(ClassfyForBorid courseDetailIntroduceBean);

    void showRefreshBar();

    void stopRefreshBar();
}
