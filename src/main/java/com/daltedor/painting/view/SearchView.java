/*
 * View contract that renders a HomeSearchAllBean or a list of ClassifyDetailBean, dismisses a
 * progress bar, and shows toast messages.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.ClassifyDetailBean;
import com.daltedor.painting.bean.HomeSearchAllBean;

import java.util.List;

public interface SearchView {
    void renderFragByListData(HomeSearchAllBean fragData);
    void renderFragByAddData(List<ClassifyDetailBean> fragData);
    void dissProgressbar();
    void showToast(String msg);
}
