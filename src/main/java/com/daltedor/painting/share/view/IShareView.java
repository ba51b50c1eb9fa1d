/*
 * Callbacks through which SharePresenter reports a fetched ShareModel or a failed request.
 */
package com.daltedor.painting.share.view;

import com.daltedor.painting.share.model.ShareModel;

public interface IShareView {

    void onError();

    void onShareEntitySuccess(ShareModel model);
}
