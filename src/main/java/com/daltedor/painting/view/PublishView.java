/*
 * Shows and closes loading, then reports success with a SaveHomeWorkPictureBean, or reports
 * failure.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.SaveHomeWorkPictureBean;

public interface PublishView {
    void showLoading();

    void closeLoading();

    void publishSuccess(SaveHomeWorkPictureBean data);

    void publishFailor();
}
