/*
 * Updates the head icon by URL, hides a loading dialog, and receives a YiXiuUser when a head-icon
 * change succeeds.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.appdata.entity.YiXiuUser;

public interface UserInfoView {
    void updateUserHeadIcon(String headIconUrl);
    void hideLoadingDialog();
    void alterHeadIconSuccess(YiXiuUser bean);
}
