/*
 * View contract that toggles a progress bar and receives one InforDetailBean.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.InforDetailBean;

public interface InforDetailView {
    void showProgressBar();
    void dissMissProgressBra();
    void getInforDetailBean(InforDetailBean bean);
}
