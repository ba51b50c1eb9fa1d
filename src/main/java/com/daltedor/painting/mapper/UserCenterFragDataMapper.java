/*
 * Parses the user center's replies. One method maps the home page "data" object with fastjson. The
 * other turns the "workposts" array into work entries: it replaces each post's JSON "content" with
 * its text and keeps up to three image URLs. Exceptions are printed and the result built so far is
 * returned.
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

/**
 * 用户中心的Mapper
 */
public class UserCenterFragDataMapper extends BaseModelDataMapper {
    /**
     * 解析用户主页
     */
    public UserHomePageBean parseUserHomePageBean(String jsonData) {
        UserHomePageBean userHomePageBean = new UserHomePageBean();
        try {

            // Only org.json's JSONException is caught. An exception thrown by fastjson's parse
            // reaches the caller.
            JSONObject jsonObjectAll = new JSONObject(jsonData);
            String dataString = jsonObjectAll.optString("data");
            // On success this replaces the pre-built bean with fastjson's result exactly as it
            // comes back.
            userHomePageBean = JSON.parseObject(dataString, UserHomePageBean.class);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return userHomePageBean;
    }


    /**
     * 我的作品 解析
     */
    public List<HomeWorkDetailProduction> parseProductionList(String jsonData) {
        List<HomeWorkDetailProduction> homeWorkDetailProductions = new ArrayList<>();
        try {

            JSONObject jsonObject = new JSONObject(jsonData);
            // "workposts" is read as text and parsed again as an array. A missing key makes this
            // throw, which returns an empty list.
            JSONArray jsonArray = new JSONArray(jsonObject.optString("workposts"));
            for (int i = 0; i < jsonArray.length(); i++) {
                String jsonString = jsonArray.getString(i);
                HomeWorkDetailProduction homeWorkDetailProduction = JSON.parseObject(jsonString, HomeWorkDetailProduction.class);
                // Null posts are skipped, so the result can have fewer entries than the array.
                if (homeWorkDetailProduction != null) {
                    // "content" holds a JSON string with "text" and "images". Content is replaced
                    // by the plain text, so this step cannot run twice on the same bean.
                    JSONObject jsonObjectContent = new JSONObject(homeWorkDetailProduction.content);
                    homeWorkDetailProduction.content = jsonObjectContent.optString("text");
                    List<String> imgStr = new ArrayList<>();
                    imgStr = com.alibaba.fastjson.JSONArray.parseArray(jsonObjectContent.optString("images"), String.class);
                    // When "images" is missing or cannot be parsed to a list, pictures keeps its
                    // earlier value.
                    if (imgStr != null) {
                        homeWorkDetailProduction.pictures = imgStr;
                        if (imgStr.size() > 3) {
                            //只保留前3张图
                            List<String> lst_str_tempStrings = imgStr.subList(0, 3);
                            // Copying the subList gives a list of its own instead of a view backed
                            // by the full image list. For example, 5 images become a new list of
                            // the first 3.
                            homeWorkDetailProduction.pictures = new ArrayList<>(lst_str_tempStrings);
                        } else {
                            homeWorkDetailProduction.pictures = imgStr;
                        }
                    }
                    homeWorkDetailProductions.add(homeWorkDetailProduction);
                }

            }


        } catch (Exception ex) {
            // An exception in any post ends the loop. Posts added before it are still returned.
            ex.printStackTrace();
        }

        return homeWorkDetailProductions;
    }
}
