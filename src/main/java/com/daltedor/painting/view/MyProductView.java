/*
 * Renders one UserHomePageBean and shows or stops a refresh bar.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.UserHomePageBean;

public interface MyProductView {
    void renderUserHomePageData(UserHomePageBean data);
    void stopRefreshBar();
    void showRefreshBar();
}
