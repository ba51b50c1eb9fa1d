/*
 * Maps an update check object, which uses app-prefixed key names, onto ApkUpdateBean with
 * org.json's opt getters. Missing keys leave defaults rather than failing.
 */
package com.daltedor.painting.mapper;

import com.daltedor.painting.bean.ApkUpdateBean;

import org.json.JSONObject;

public class UpdateAPKDataMapper extends BaseModelDataMapper {

    /**
     * The opt getters do not throw on absent keys. The catch mainly covers a null jsonObject,
     * which returns the default bean.
     */
    public ApkUpdateBean transformApkUpdateBean(JSONObject jsonObject) {
        ApkUpdateBean updateBean = new ApkUpdateBean();
        try {
            updateBean.serverUrl = jsonObject.optString("appUrl");
            updateBean.versionName = jsonObject.optString("appVersion");
            updateBean.versionCode = jsonObject.optInt("appVersionCode");
            updateBean.updateContent = jsonObject.optString("readme");
            // Only the integer 1 means forced. For example, 0, 2 or a missing key all give false.
            updateBean.isForceUpdate = 1 == jsonObject.optInt("forced");
            updateBean.createTime = jsonObject.optString("createTime");
            updateBean.fileSize = jsonObject.optString("size");
            updateBean.md5 = jsonObject.optString("md5");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return updateBean;
    }
}
