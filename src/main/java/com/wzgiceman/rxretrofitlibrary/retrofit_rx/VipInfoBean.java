/*
 * Response payload of the VIP package endpoint, which pairs a list of purchasable packages with a
 * list of detail entries.
 */
package com.wzgiceman.rxretrofitlibrary.retrofit_rx;

import java.util.List;

/**
 * Class: VipInfoBean
 * Package: com.wzgiceman.rxretrofitlibrary.retrofit_rx
 */

public class VipInfoBean {
    public List<VipPackageBean> vipPackage;
    public List<BannerBean> vipDetail;
}
