/*
 * View contract that toggles separate list and upload progress bars, receives
 * PkDescriptionListBean lists and a production id String, and reports upload success and
 * ShareModel share data.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.PkDescriptionListBean;
import com.daltedor.painting.share.model.ShareModel;

import java.util.List;

public interface PkdescriptionView {
   void showProgressBar();
   void hideProgressBar();
   void getPkDetaliListData(List<PkDescriptionListBean> listBean);
   void getUpLoadPkProduction(String id);
   void showPkUploadProgressBar();
   void hidePkUploadProgressBar();
   void upLoadSuccess();
   void getPkDescriptionShareData(ShareModel shareModel);
}
