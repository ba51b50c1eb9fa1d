/*
 * Callbacks receiving uploaded voice and picture URLs, a publish success, progress control and a
 * toast message.
 */
package com.daltedor.painting.view;

public interface GetUpVoiceDataView {
    void getUpVioceData(String imageUrl);
    void getUpPicturesData(String pictureUrl);

    void publishSuccess();

    void showProgressBar();

    void hideProgressBar();

    void showToast(String message);
}
