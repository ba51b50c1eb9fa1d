/*
 * Callbacks to show and hide a progress indicator and to receive an ActiveGetCardBean.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.ActiveGetCardBean;

public interface ActiveGetCardView {
    public void showActiveCardProgress();
    public void hideActiveCardProgress();
    public void getCardData(ActiveGetCardBean activeGetCardBean);
}
