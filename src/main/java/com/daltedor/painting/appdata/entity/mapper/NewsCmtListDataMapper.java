/*
 * Parses a comment list response into a RESTResult whose data is the raw JSONObject entries of
 * value.commentList. Unlike the other list mappers, it reads pageState from inside the value
 * object. It also logs the raw input before parsing.
 */
package com.daltedor.painting.appdata.entity.mapper;

import com.daltedor.painting.appdata.utils.LogUtil;
import com.daltedor.painting.appdomain.bean.RESTResult;
import com.daltedor.painting.appdomain.mapper.FragListDataMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsCmtListDataMapper implements FragListDataMapper {
    @Inject
    public NewsCmtListDataMapper(){

    }
    @Override
    public RESTResult<List> transform(String str) {
        LogUtil.i("TAG",">>>===NewsCmtListDataMapper str:" + str);
        RESTResult<List> restResult = new RESTResult<>();
        try {
            JSONObject json = new JSONObject(str);
            restResult.setErrCode(json.optString("errCode", "-1"));
            restResult.setResult(json.optString("result"));
            // A missing "value" object throws here, after errCode and result are already set, and
            // the catch below handles it.
            restResult.setPageState(json.optJSONObject("value").optString("pageState"));
            restResult.setData(JsonToList(json.optJSONObject("value").optJSONArray("commentList")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return restResult;
    }


    /**
     * Non-object entries are added as null.
     */
    private List JsonToList(JSONArray arr){
        List list = new ArrayList();
        for(int i=0;i<arr.length();i++){
            list.add(arr.optJSONObject(i));
        }
        return list;
    }
}
