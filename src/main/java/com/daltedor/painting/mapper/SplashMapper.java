/*
 * Reads the update check reply used at startup into an ApkUpdateBean, taking every field from the
 * nested "android" object with fastjson.
 */
package com.daltedor.painting.mapper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.daltedor.painting.bean.ApkUpdateBean;

/**
 * 启动页相关的Mapper
 */
public class SplashMapper extends BaseModelDataMapper {

    public ApkUpdateBean transformApkUpdateBean(String jsonStr) {
        ApkUpdateBean updateBean = new ApkUpdateBean();

        // There is no try block here, so malformed text throws to the caller, unlike the other
        // mappers.
        com.alibaba.fastjson.JSONObject json = JSON.parseObject(jsonStr);
        com.alibaba.fastjson.JSONObject androidJsonObject = json.getJSONObject("android");
        // When the reply has no "android" object, the bean is returned with its default field
        // values.
        if (androidJsonObject != null) {
            updateBean.serverUrl = androidJsonObject.getString("url");
            updateBean.versionName = androidJsonObject.getString("version");
            // getIntValue and getBooleanValue give 0 and false for missing keys. The string
            // getters give null.
            updateBean.versionCode = androidJsonObject.getIntValue("versioncode");
            updateBean.updateContent = androidJsonObject.getString("changelogs");
            updateBean.isForceUpdate = androidJsonObject.getBooleanValue("isforce");
            updateBean.fileSize = androidJsonObject.getString("fileSize");
            updateBean.md5 = androidJsonObject.getString("md5");
        }

        return updateBean;
    }

}
