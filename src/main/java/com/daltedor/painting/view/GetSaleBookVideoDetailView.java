/*
 * Callbacks for a video detail screen: progress control, video detail data, a ShareModel for
 * sharing, and a list of CourseGuideBean.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.CourseGuideBean;
import com.daltedor.painting.bean.SaleBookVideoDetailBean;
import com.daltedor.painting.share.model.ShareModel;

import java.util.List;

public interface GetSaleBookVideoDetailView {

    void showProgress();

    void hideProgress();

    public void getSaleBookVideoData(SaleBookVideoDetailBean saleBookVideoDetailBean);

    void onShareEntitySuccess(ShareModel shareModel);

    void getData(List<CourseGuideBean> courseGuideBeanList);
    /**
     * A second, separate pair of progress callbacks for sending a code, alongside sendCodeSuccess.
     */
    void showCodeProgress();

    void hideCodeProgress();

    void sendCodeSuccess();

    /**
     * Two distinct no-argument delete outcomes: deleteSuccess and deleteProductionSuccess.
     */
    void deleteSuccess();
    void deleteProductionSuccess();
}
