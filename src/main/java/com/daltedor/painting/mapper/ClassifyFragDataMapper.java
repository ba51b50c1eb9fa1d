/*
 * Parses a classify page response into one ClassifyFragBean with banner, arts, music and dance
 * item lists, returned inside a single-element list.
 */
package com.daltedor.painting.mapper;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.daltedor.painting.bean.ClassifyFragBean;
import com.daltedor.painting.bean.HomeFragItemBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ClassifyFragDataMapper extends BaseModelDataMapper {
    public List<ClassifyFragBean> parseClassifyFragData(String result) {
        List<ClassifyFragBean> list;
        list = new ArrayList<>();
        ClassifyFragBean  classifyFragBean=new ClassifyFragBean();
        try {
            JSONObject jsonObject = new JSONObject(result).getJSONObject("data");
             // Each section is a JSON array string under data, parsed by fastjson into
             // HomeFragItemBean lists.
             classifyFragBean.bannerList= JSONArray.parseArray(jsonObject.optString("banners"), HomeFragItemBean.class);

          classifyFragBean.  arts = JSONArray.parseArray(jsonObject.optString("arts"), HomeFragItemBean.class);
            classifyFragBean. music = JSONArray.parseArray(jsonObject.optString("music"), HomeFragItemBean.class);
            classifyFragBean.dance = JSONArray.parseArray(jsonObject.optString("dance"), HomeFragItemBean.class);
            // The bean is added before the size logging, so an exception while logging, such as
            // from a null list, still leaves the bean in the returned list.
            list.add(classifyFragBean);
            Log.e("fl", "" +classifyFragBean.bannerList.size());
            Log.e("fl", "" +classifyFragBean.music.size());
            Log.e("fl", "" +classifyFragBean.dance.size());
            Log.e("fl", "" +list.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

}
