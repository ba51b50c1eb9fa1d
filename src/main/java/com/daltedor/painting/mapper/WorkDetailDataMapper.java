/*
 * Parses replies for the work detail screen. parseCommentValue maps a comment reply onto
 * CommonBean with fastjson and never returns null: a null result is replaced with a new bean, and
 * an exception leaves the bean created first.
 */
package com.daltedor.painting.mapper;

import com.alibaba.fastjson.JSON;
import com.daltedor.painting.bean.CommonBean;
import com.daltedor.painting.bean.HomeWorkDetailBean;
import com.daltedor.painting.bean.HomeWorkDetailProduction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 作品详情的DataMapper
 */
public class WorkDetailDataMapper extends BaseModelDataMapper {
    public HomeWorkDetailBean parseHomeWorkDetailInfo(String s) {
        HomeWorkDetailBean homeWorkDetailBean = new HomeWorkDetailBean();

        return homeWorkDetailBean;
    }

    public CommonBean parseCommentValue(String value) {
        CommonBean commonBean = new CommonBean();
        try {
            // A fastjson exception skips this assignment, so the pre-built CommonBean is returned.
            // This matches the null case handled just below.
            commonBean = JSON.parseObject(value, CommonBean.class);
            if (commonBean == null) {
                commonBean = new CommonBean();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonBean;
    }

    /**
     * 我的作品 解析
     */
    public List<HomeWorkDetailProduction> parseProductionList(String jsonData) {
        List<HomeWorkDetailProduction> homeWorkDetailProductions = new ArrayList<>();
        try {

            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArray = new JSONArray(jsonObject.optString("workposts"));


        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return homeWorkDetailProductions;
    }
}
