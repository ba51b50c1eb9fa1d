/*
 * Produces an ApkUpdateBean for a response string, building on the shared JSON mapping base class.
 */
package com.daltedor.painting.mapper;

import com.daltedor.painting.bean.ApkUpdateBean;

public class ApkUpdateMapper extends BaseModelDataMapper{
    public ApkUpdateBean parseApkUpdateDataBean(String result){
        ApkUpdateBean apkUpdateBean = new ApkUpdateBean();
        return apkUpdateBean;
    }
}
