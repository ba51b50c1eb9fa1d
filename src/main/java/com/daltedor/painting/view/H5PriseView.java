package com.daltedor.painting.view;

/**
 * Two no-argument callbacks that show and dismiss a progress bar.
 */
public interface H5PriseView {
    void onShowProgressBar();
    void dissMissProgressBar();
}
