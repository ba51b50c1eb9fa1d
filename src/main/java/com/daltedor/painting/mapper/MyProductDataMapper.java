/*
 * Maps a user's home page and their posted works. parseUserHomePageBean binds the "entity" field.
 * parseProductionList walks the "workposts" array, replacing each post's JSON content with its
 * text and keeping at most three image URLs. Failures are printed, and whatever was built so far
 * is returned.
 */
package com.daltedor.painting.mapper;

import com.alibaba.fastjson.JSON;
import com.daltedor.painting.bean.HomeWorkDetailProduction;
import com.daltedor.painting.bean.UserHomePageBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyProductDataMapper extends BaseModelDataMapper {
    public UserHomePageBean parseUserHomePageBean(String response) {
        UserHomePageBean data = new UserHomePageBean();
        try {
            JSONObject jsonObject1 = new JSONObject(response);
            String str = jsonObject1.optString("entity");
            // Only org.json's JSONException is caught. An exception from fastjson's binding here
            // reaches the caller.
            data = JSON.parseObject(str, UserHomePageBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * 作业解析
     *
     * @param response
     * @return
     */
    public List<HomeWorkDetailProduction> parseProductionList(String response) {
        List<HomeWorkDetailProduction> detailList = new ArrayList<HomeWorkDetailProduction>();
        try {
            JSONObject jsonObject1 = new JSONObject(response);
            String str = jsonObject1.optString("workposts");
            // A reply without "workposts" gives "", which makes this constructor throw, so the
            // empty list is returned.
            JSONArray array = new JSONArray(str);
            for (int i = 0; i < array.length(); i++) {
                // Each element is taken as JSON text and then bound by fastjson.
                String value = array.getString(i);
                HomeWorkDetailProduction detailBean = JSON.parseObject(value, HomeWorkDetailProduction.class);
                if (detailBean != null) {
                    // A post's content arrives as a JSON string holding "text" and "images", and
                    // the bean's content is overwritten with just the text.
                    JSONObject jsObj = new JSONObject(detailBean.content);
                    detailBean.content = jsObj.optString("text");
                    List<String> pictureList = JSON.parseArray(jsObj.optString("images"), String.class);
                    if (pictureList != null) {
                        detailBean.pictures = pictureList;
                        // Keeps at most three pictures. With five images, subList(0, 3) keeps the
                        // first three, copied into a new ArrayList so the result does not depend
                        // on the full list.
                        if (pictureList.size() > 3) {
                            detailBean.pictures = new ArrayList<>(detailBean.pictures.subList(0, 3));
                        } else {
                            detailBean.pictures = pictureList;
                        }
                    }
                    // An exception while handling a later post stops the loop. Posts added before
                    // it are still returned.
                    detailList.add(detailBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detailList;
    }
}
