/*
 * Converts raw response strings into RESTResult wrappers or CommonBean objects for the mapper
 * subclasses. Two envelope shapes are handled: transform reads the EC, BM and EM keys, while the
 * other transform methods read errCode, result, pageState and value and differ only in how value
 * is typed. Parse failures are printed and the result is returned with whatever fields were set,
 * and isRestResultSuccess then judges any of these results by its error code.
 */
package com.daltedor.painting.mapper;

import com.alibaba.fastjson.JSON;
import com.daltedor.painting.appdata.utils.LogUtil;
import com.daltedor.painting.appdomain.bean.RESTResult;
import com.daltedor.painting.bean.CommonBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class BaseModelDataMapper {

    @Inject
    public BaseModelDataMapper() {
    }



    /**
     * A missing EC gives errCode "-1", so such a result never passes isRestResultSuccess; a BM
     * that is absent or not an object becomes null data.
     */
    public RESTResult<JSONObject> transform(String data){
        LogUtil.i("httpResult====", data);
        RESTResult<JSONObject> result = new RESTResult<JSONObject>();
        // If data is not valid JSON the constructor throws before any setter runs, so the returned
        // result has no fields set by this method.
        try {
            JSONObject jsonObject = new JSONObject(data);
            String errCode = jsonObject.optString("EC","-1");
            result.setErrCode(errCode);
            result.setData(jsonObject.optJSONObject("BM"));
            result.setErrorMsg(jsonObject.optString("EM"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public RESTResult<JSONObject> transformWithOutPageState(String data){

        RESTResult<JSONObject> result = new RESTResult<JSONObject>();
        try {
            JSONObject jsonObject = new JSONObject(data);
            String errCode = jsonObject.optString("errCode","-1");
            result.setErrCode(errCode);
            result.setResult(jsonObject.optString("result"));
            result.setPageState(jsonObject.optString("pageState"));
            result.setData(jsonObject.optJSONObject("value"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    public RESTResult<String> transformStringValue(String data){

        RESTResult<String> result = new RESTResult<>();
        try {
            JSONObject jsonObject = new JSONObject(data);
            String errCode = jsonObject.optString("errCode","-1");
            result.setErrCode(errCode);
            result.setResult(jsonObject.optString("result"));
            result.setPageState(jsonObject.optString("pageState"));
            result.setData(jsonObject.optString("value"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public RESTResult<Long> transformLongValue(String data){

        RESTResult<Long> result = new RESTResult<>();
        try {
            JSONObject jsonObject = new JSONObject(data);
            String errCode = jsonObject.optString("errCode","-1");
            result.setErrCode(errCode);
            result.setResult(jsonObject.optString("result"));
            result.setPageState(jsonObject.optString("pageState"));
            // optLong yields 0 when value is missing or not a number, which cannot be told apart
            // from a real 0.
            result.setData(jsonObject.optLong("value"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public RESTResult<JSONArray> transformJSONArrayValue(String data){

        RESTResult<JSONArray> result = new RESTResult<>();
        try {
            JSONObject jsonObject = new JSONObject(data);
            String errCode = jsonObject.optString("errCode","-1");
            result.setErrCode(errCode);
            result.setResult(jsonObject.optString("result"));
            result.setPageState(jsonObject.optString("pageState"));
            // value is read as text and reparsed: {"value":[1,2]} gives "[1,2]" and a two-element
            // array, while a missing value gives an empty string, whose parse throws and leaves
            // data unset.
            result.setData(new JSONArray(jsonObject.optString("value")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Falls back to a new CommonBean when fastjson returns null, so callers get a non-null bean;
     * parse exceptions are not caught here and reach the caller.
     */
    public CommonBean parseCommonResult(String result){
        CommonBean resultBean = new CommonBean();
        CommonBean bean = JSON.parseObject(result, CommonBean.class);
        if ( bean != null ){
            resultBean = bean;
        }
        return  resultBean;
    }
    /** 判断返回的错误码是否成功 */
    public boolean isRestResultSuccess(RESTResult result){
        // Only the exact string "0" counts as success; "00", "-1" or a null code all return false.
        if ( null == result ){
            return  false;
        }
        return "0".equals(result.getErrCode());
    }

    /**
     * Elements that are not JSON objects are added as null, keeping list positions aligned with
     * the array.
     */
    private List JsonToList(JSONArray jsonArray){
        List resultList = new ArrayList();
        JSONObject jsonObject ;
        for (int i=0;i<jsonArray.length();i++){
            jsonObject = jsonArray.optJSONObject(i);
            resultList.add(jsonObject);
        }

        return resultList;
    }


}
