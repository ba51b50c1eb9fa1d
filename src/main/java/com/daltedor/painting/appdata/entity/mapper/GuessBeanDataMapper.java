/*
 * Singleton-scoped mapper that turns a guess list response into a RESTResult of GuessBean objects
 * holding only programId and programName. The list is built before any header field is set. So any
 * parse failure returns a RESTResult with nothing set, not even the "-1" default error code.
 */
package com.daltedor.painting.appdata.entity.mapper;

import com.daltedor.painting.appdomain.bean.GuessBean;
import com.daltedor.painting.appdomain.bean.RESTResult;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONObject;

@Singleton
public class GuessBeanDataMapper {
    @Inject
    public GuessBeanDataMapper(){}

    public RESTResult<List<GuessBean>> transform(String jsonStr) {
        RESTResult<List<GuessBean>> restResult = new RESTResult<>();
        try {
            JSONObject json = new JSONObject(jsonStr);
            JSONArray arr = json.optJSONObject("value").optJSONArray("items");
            List<GuessBean> guesslist = new ArrayList<>();
            // A non-object element makes item null, so item.optString throws and the catch
            // discards the whole list.
            for(int i=0;i<arr.length();i++){
                JSONObject item = arr.optJSONObject(i);
                GuessBean bean = new GuessBean();
                bean.setProgramId(item.optString("programId"));
                bean.setProgramName(item.optString("programName"));
                guesslist.add(bean);
            }
            restResult.setData(guesslist);
            restResult.setErrCode(json.optString("errCode", "-1"));
            restResult.setPageState(json.optString("pageState"));
            restResult.setResult(json.optString("result"));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return restResult;
    }
}
