/*
 * Parses a guess list response into a RESTResult whose data is a list of fully filled GuessBean
 * objects. transform copies the header fields, then hands value.items to arrToList. arrToList maps
 * each item's scalar keys, and its guessOption array, into GuessOption objects. A JSONException
 * while reading one item drops only that item. A missing value or items container aborts transform
 * after the header fields are set.
 */
package com.daltedor.painting.appdata.entity.mapper;

import com.daltedor.painting.appdomain.bean.GuessBean;
import com.daltedor.painting.appdomain.bean.GuessOption;
import com.daltedor.painting.appdomain.bean.RESTResult;
import com.daltedor.painting.appdomain.mapper.FragListDataMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GuessFragListDataMapper implements FragListDataMapper{
    @Inject
    public GuessFragListDataMapper(){

    }
    @Override
    public RESTResult<List> transform(String jsonStr) {
        RESTResult<List> restResult = new RESTResult<>();
        try {
            JSONObject json = new JSONObject(jsonStr);
            restResult.setErrCode(json.optString("errCode", "-1"));
            restResult.setResult(json.optString("result"));
            restResult.setPageState(json.optString("pageState"));
            restResult.setData(arrToList(json.optJSONObject("value").optJSONArray("items")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return restResult;
    }
    /**
     * Expects a non-null array, since arr.length() is called directly.
     */
    public List<GuessBean> arrToList(JSONArray arr){
        List<GuessBean> list = new ArrayList<>();
        for(int i=0;i<arr.length();i++){
            try {
                // getJSONObject throws for a non-object element, and the per-item catch turns that
                // into skipping the item.
                JSONObject item = arr.getJSONObject(i);
                GuessBean itemBean = new GuessBean();
                itemBean.setCommentTotalNo(item.optInt("commentTotalNo"));
                itemBean.setEndDttm(item.optLong("endDttm"));
                itemBean.setFriendNumer(item.optInt("friendNumer"));
                itemBean.setImageUrl(item.optString("imageUrl"));
                itemBean.setLastUpdate(item.optLong("lastUpdate"));
                itemBean.setParticipationNum(item.optInt("participationNum"));
                itemBean.setProgramContent(item.optString("programContent"));
                itemBean.setProgramId(item.optString("programId"));
                itemBean.setProgramName(item.optString("programName"));
                itemBean.setProgramStartTime(item.optLong("programStartTime"));
                itemBean.setRaffleTime(item.optLong("raffleTime"));
                itemBean.setPublish(item.optBoolean("isPublish"));
                itemBean.setThumbImageUrl(item.optString("thumbImageUrl"));
                itemBean.setGuessType(item.optInt("guessType"));
                JSONArray optionArr = item.optJSONArray("guessOption");
                if(optionArr != null) {
                    // Options keep server order, one slot per element. The bean's option array is
                    // set only when guessOption is present; otherwise it is left untouched.
                    GuessOption[] options = new GuessOption[optionArr.length()];
                    for(int j = 0; j < optionArr.length(); j++) {
                        JSONObject optionJson = optionArr.getJSONObject(j);
                        GuessOption guessOption = new GuessOption();
                        guessOption.setOptionId(optionJson.optString("optionId"));
                        guessOption.setOptionName(optionJson.optString("optionName"));
                        guessOption.setOptionValue(optionJson.optInt("optionValue"));
                        // optDouble yields NaN for a missing rate, and the value stays NaN after
                        // the float cast.
                        guessOption.setRate((float)optionJson.optDouble("rate"));
                        JSONArray imageUrlArr = optionJson.optJSONArray("imageUrl");
                        if(imageUrlArr != null) {
                            String[] imagUrls;
                            // Exactly one URL gives a one-element array. Any other length takes
                            // the first two, so extra URLs are dropped, and an empty array throws,
                            // which discards the whole item.
                            if(imageUrlArr.length() == 1) {
                                imagUrls = new String[]{ imageUrlArr.getString(0) };
                            } else {
                                imagUrls = new String[]{ imageUrlArr.getString(0), imageUrlArr.getString(1) };
                            }
                            guessOption.setImageUrl(imagUrls);
                        }

                        // Any option that fails getJSONObject or getString abandons the item, so
                        // partially filled options never reach the list.
                        options[j] = guessOption;
                    }
                    itemBean.setGuessOption(options);
                }

                // Reached only when every option parsed.
                list.add(itemBean);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return list;
    }
}
