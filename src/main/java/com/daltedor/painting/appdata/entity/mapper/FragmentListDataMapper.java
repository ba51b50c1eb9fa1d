/*
 * Parses a paged list response into a RESTResult whose data is the raw JSONObject items under
 * value.items. errCode, result and pageState are copied first, so if a later step fails, those
 * fields stay set on the returned result.
 */
package com.daltedor.painting.appdata.entity.mapper;

import com.daltedor.painting.appdomain.bean.RESTResult;
import com.daltedor.painting.appdomain.mapper.FragListDataMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentListDataMapper implements FragListDataMapper {
    @Inject
    public FragmentListDataMapper(){

    }

    @Override
    public RESTResult<List> transform(String jsonStr) {
        RESTResult<List> restResult = new RESTResult<>();
        try {
            JSONObject json = new JSONObject(jsonStr);
            restResult.setErrCode(json.optString("errCode", "-1"));
            restResult.setResult(json.optString("result"));
            restResult.setPageState(json.optString("pageState"));
            // A missing "value" object or "items" array throws here; the catch below handles it
            // and leaves data unset.
            restResult.setData(JsonToList(json.optJSONObject("value").optJSONArray("items")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return restResult;
    }


    /**
     * Elements that are not objects become null entries, because optJSONObject returns null for
     * them.
     */
    private List JsonToList(JSONArray arr){
        List list = new ArrayList();
        for(int i=0;i<arr.length();i++){
            list.add(arr.optJSONObject(i));
        }
        return list;
    }
}
