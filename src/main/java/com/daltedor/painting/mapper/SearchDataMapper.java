/*
 * Parses category and search-result replies for the browse and search screens. One method walks a
 * two-level "clist" tree with org.json and maps each leaf with fastjson. The other two read a
 * "data" object's "borderId" and "list" into a combo bean of works or courses. Every method
 * catches exceptions and returns whatever it has built so far, so a failure partway through gives
 * partial results rather than an error.
 */
package com.daltedor.painting.mapper;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.daltedor.painting.bean.ClassifyDetailBean;
import com.daltedor.painting.bean.ClassifyFragBean;
import com.daltedor.painting.bean.ClassifyFragItemBean;
import com.daltedor.painting.bean.CourseSearchBeanAll;
import com.daltedor.painting.bean.HomeSearchAllBean;
import com.daltedor.painting.bean.MyNewCourseBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 查询部分的数据解析
 */
public class SearchDataMapper {
    /**
     * main page classify title intro list
     */
    public List<ClassifyFragBean> parseClassifyDetailActivityData(JSONObject json){
        // Each top-level "clist" entry becomes one ClassifyFragBean, and only its clist field is
        // filled. For example, two groups with 3 and 1 children give a list of two beans holding 3
        // and 1 items.
        List<ClassifyFragBean> classifyFragBeanList=new ArrayList<>();
        try {
            // optJSONArray returns null when "clist" is missing. The length call below then
            // throws, and the caught exception leaves the list empty.
            JSONArray clistArray=json.optJSONArray("clist");


            //组装二级信息
            @SuppressWarnings("Since15")
            JSONArray secondClistArray=new JSONArray();


            for(int i=0;i<clistArray.length();i++){
                JSONObject firstJsonObject=clistArray.getJSONObject(i);
                //每个一级信息
                ClassifyFragBean classifyFragBean=new ClassifyFragBean();
                List<ClassifyFragItemBean> classifyFragItemBeen=new ArrayList<ClassifyFragItemBean>();


                // A group without its own "clist" throws on length() and ends the whole outer
                // loop. Groups added before it are kept.
                JSONArray itemClistArray=firstJsonObject.optJSONArray("clist");

                for(int j=0;j<itemClistArray.length();j++){
                    JSONObject itemJsonObject=itemClistArray.getJSONObject(j);
                    String dataJson=itemJsonObject.toString();
                    ClassifyFragItemBean classifyFragItemBean= JSON.parseObject(dataJson,ClassifyFragItemBean.class);
                    classifyFragItemBeen.add(classifyFragItemBean);

                }
                classifyFragBean.clist = classifyFragItemBeen;
                classifyFragBeanList.add(classifyFragBean);
            }

        }catch (Exception e){
            e.printStackTrace();
        }


        return classifyFragBeanList;
    }

    /**
     * 搜索结果解析:课程 作品
     */
    public HomeSearchAllBean parseClassifyDetailData(String result){
        HomeSearchAllBean comboHomeBean = new HomeSearchAllBean();
        ClassifyDetailBean classifyDetailBean=new  ClassifyDetailBean();

        List<ClassifyDetailBean> list= new ArrayList<>();
        try {
            JSONObject json = new JSONObject(result);
            // getJSONObject and getInt throw when "data" or "borderId" is missing, so the caller
            // gets an empty bean.
            JSONObject jsonObject=json.getJSONObject("data");
            String listStringData=jsonObject.optString("list");//作品集合
            Integer borderId=jsonObject.getInt("borderId");


            Log.e("--xin", borderId.toString());
            classifyDetailBean.borderId=borderId;



            // borderId is copied onto the result only after the list parses. A failure here leaves
            // both fields unset.
            list = com.alibaba.fastjson.JSONArray.parseArray(listStringData, ClassifyDetailBean.class);
            comboHomeBean.borderId=borderId;
            comboHomeBean.list=list;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return comboHomeBean;
    }

    /**
     * 搜索结果解析:课程 作品
     */
    public CourseSearchBeanAll parseCourseDetailData(String result){
        CourseSearchBeanAll comboHomeBean = new CourseSearchBeanAll();
        List<MyNewCourseBean> list = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(result);
            JSONObject jsonObject=json.getJSONObject("data");
            String listStringData=jsonObject.optString("list");//作品集合
            Integer borderId=jsonObject.getInt("borderId");

            // Unlike the work search, borderId is stored before the list parses. A failure in
            // parseArray therefore still returns the border id, with list left unset.
            comboHomeBean.borderId=borderId;
            list = com.alibaba.fastjson.JSONArray.parseArray(listStringData, MyNewCourseBean.class);
            comboHomeBean.list=list;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return comboHomeBean;
    }
}
