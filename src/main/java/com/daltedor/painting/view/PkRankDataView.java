/*
 * Single callback that delivers a ShareModel to the implementing view.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.share.model.ShareModel;

public interface PkRankDataView {
     void getPankShareData(ShareModel shareModel);
}
