/*
 * View contract that receives a list of PkUserInforBean, and a ShareModel once a share entity
 * succeeds.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.PkUserInforBean;
import com.daltedor.painting.share.model.ShareModel;

import java.util.List;

public interface PkUserInforView {
     void getPkUserInforData (List<PkUserInforBean> bean);
     void onShareEntitySuccess(ShareModel shareModel);
}
