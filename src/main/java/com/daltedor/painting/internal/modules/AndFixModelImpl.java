/*
 * Turns a JSON response text into a PatchBean and pushes it to an RxJava subscriber, or reports
 * the failure to that subscriber as an error.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.bean.PatchBean;

import org.json.JSONObject;

import rx.Subscriber;

public class AndFixModelImpl implements AndFixModel {
    private void parsePatchResponse(String value, Subscriber<? super PatchBean> subscriber) {
        try {
            JSONObject jsonObject = new JSONObject(value);
            jsonObject.optString("result");
            String errCode = jsonObject.optString("errCode");
            String data = jsonObject.optString("value");
            PatchBean patch = new PatchBean();
            // Only an errCode of exactly "0" counts as success. Any other code, including a
            // missing field, goes to onError with the code as the exception message.
            if("0".equals(errCode)){
                //升级成功
                JSONObject jsonData = new JSONObject(data);
                // optInt and optString fall back to 0 or a blank string for missing keys instead
                // of throwing, so a payload with missing fields still yields a PatchBean.
                patch.versionCode = jsonData.optInt("appVersionCode");
                patch.appVersion = jsonData.optString("appVersion");
                patch.createdDttm = jsonData.optString("createdDttm");
                patch.patchUrl = jsonData.optString("patchUrl");
                patch.md5Patch = jsonData.optString("md5Patch");
                subscriber.onNext(patch);
            }else {
                //升级失败
                subscriber.onError(new Exception(errCode));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions thrown anywhere inside the try are forwarded as onError, including one
            // thrown by subscriber.onNext itself.
            subscriber.onError(e);
        }

    }
}
