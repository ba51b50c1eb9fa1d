/*
 * Turns course-related server replies into beans: catalogue lists, appraisals, course detail,
 * WeChat pay info, videos with their guide entries, usable coupons and the brief course page. Each
 * method reaches the wanted field through org.json and hands that field's raw text to fastjson for
 * typed binding. Any exception is printed and swallowed, so the caller gets the default object
 * made at the start, or whatever was set before the failure. Video parsing has one shape in two
 * places: each video's "content" string is itself JSON, and its "v" flag is copied onto every
 * guide entry in its "list".
 */
package com.daltedor.painting.mapper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.daltedor.painting.bean.AppRaiseDataBean;
import com.daltedor.painting.bean.BotrhAllbean;
import com.daltedor.painting.bean.ConpouCanUseBean;
import com.daltedor.painting.bean.CourseCatalogBean;
import com.daltedor.painting.bean.CourseGetDetailBean;
import com.daltedor.painting.bean.CourseGuideBean;
import com.daltedor.painting.bean.CoursePageData;
import com.daltedor.painting.bean.VideoList;
import com.daltedor.painting.bean.WechatPayInfoBean;
import com.daltedor.painting.bean.YiXiuTeacher;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CourseDetailDataMapper extends BaseModelDataMapper{
	
	/**
	 * Takes an already parsed reply object. When "lnlist" is absent, optString gives "", and the
	 * returned list is whatever fastjson's parseArray makes of that text, not the empty list made
	 * above.
	 */
	public List<CourseCatalogBean> parseCourseCatalogData(JSONObject jsonObject){
		List<CourseCatalogBean> list = new ArrayList<CourseCatalogBean>();
		try {
			String str = jsonObject.optString("lnlist");
			list = JSONArray.parseArray(str,CourseCatalogBean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * On success, returns a one-element list whose bean holds the reply's borderId and its
	 * comments. Any failure, including a missing "data", "borderId" or "comments", returns an
	 * empty list.
	 */
	public List<BotrhAllbean> parseAppraiseData(String response){
		List<AppRaiseDataBean> list = new ArrayList<AppRaiseDataBean>();
		List<BotrhAllbean> allList=new ArrayList<BotrhAllbean>();
		BotrhAllbean botrhAllbean=new BotrhAllbean();
		try {
			JSONObject jsonObject= new JSONObject(response);
			JSONObject data = jsonObject.getJSONObject("data");
			// getInt throws when borderId is absent or not numeric, so the add below never runs
			// and the list stays empty.
			Integer id = data.getInt("borderId");
			botrhAllbean.borderId=id;
			list = JSONArray.parseArray(data.getString("comments"),AppRaiseDataBean.class);
			botrhAllbean.list=list;
		// Adding happens last, inside the try, so a partly filled bean is never returned.
		allList.add(botrhAllbean);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return allList;
	}
	
	public CourseGetDetailBean parseGetDetailData(String response){
		CourseGetDetailBean list = new CourseGetDetailBean();
		try {
			JSONObject jsonObject= new JSONObject(response);
			// getJSONObject throws when "data" is absent or not an object, which routes such
			// replies to the default bean made above.
			JSONObject data = jsonObject.getJSONObject("data");
			list = JSON.parseObject(jsonObject.optString("data"), CourseGetDetailBean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return list;
	}
	
	public WechatPayInfoBean parseGetPayInforData(String response){
		  WechatPayInfoBean list = new WechatPayInfoBean();
		try {
			JSONObject jsonObject= new JSONObject(response);
			JSONObject data = jsonObject.getJSONObject("data");
		  // Binding starts again from the "data" text, so the bean is filled only by fastjson's
		  // field matching.
		  list = JSON.parseObject(jsonObject.optString("data"), WechatPayInfoBean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	
	public List<VideoList> parseGetVideoData(String response){
		List<VideoList> list =new ArrayList<VideoList>();
		try {
			JSONObject jsonObject= new JSONObject(response);
			// "data" is read twice: fastjson builds the beans, and the org.json array below walks
			// the same elements. Index i pairs the two, relying on equal order and length.
			list  = JSONArray.parseArray(jsonObject.optString("data"), VideoList.class);
			org.json.JSONArray jsonArray= jsonObject.getJSONArray("data");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObj = jsonArray.optJSONObject(i);
				String claasStr= jsonObj.optString("content");
				
				// A video without "content" gets "" from optString and keeps no guide list.
				if(!"".equals(claasStr)){
					JSONObject json= new JSONObject(claasStr);
					// optBoolean gives false when "v" is absent. For example, content
					// {"v":true,"list":[{},{}]} gives two guide beans, each with v true, attached
					// to video i.
					boolean v=json.optBoolean("v");
					List<CourseGuideBean> couGu= JSONArray.parseArray(json.optString("list"), CourseGuideBean.class);
					for(int a=0;a<couGu.size();a++){
						CourseGuideBean courseGuideBean=couGu.get(a);
						courseGuideBean.v=v;
					}
					list.get(i).courseGuideBeanList=couGu;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	
	public List<ConpouCanUseBean> parseCanuseCouponData(String response){
		List<ConpouCanUseBean> list =new ArrayList<ConpouCanUseBean>();
		try {
			JSONObject jsonObject= new JSONObject(response);
			// getString throws when "data" is absent, so such replies return the empty list.
			String str= jsonObject.getString("data");
		  list = JSONArray.parseArray(str,ConpouCanUseBean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	
	public CoursePageData parseCourseDetailBriefData(String respnose){
		CoursePageData data = new CoursePageData();
		
		try {
			JSONObject jsonObject= new JSONObject(respnose);
			JSONObject jsonObj = jsonObject.getJSONObject("data");
			// The strict getters throw on the first missing or mistyped field. Fields set before
			// that point stay set on the returned object, and later ones keep their defaults.
			data.title = jsonObj.getString("title");
			data.poster = jsonObj.getString("poster");
			data.join=jsonObj.getBoolean("join");
			data.hasCollected=jsonObj.getBoolean("hasCollected");
			data.price=jsonObj.getDouble("price");
			data.vipPrice=jsonObj.getDouble("vipPrice");
			data.studentNumber=jsonObj.getInt("studentNumber");
			data.degree=jsonObj.getInt("degree");
			data.age=jsonObj.getString("age");
			data.purpose=jsonObj.getString("purpose");
			data.description=jsonObj.getString("description");
			
			List<CourseCatalogBean> catalogBeans = JSONArray.parseArray(jsonObj.optString("relatedCourses"), CourseCatalogBean.class);
			List<YiXiuTeacher> teacherBeans = JSONArray.parseArray(jsonObj.optString("teacher"),YiXiuTeacher.class);
			// Fetching "videos" as an org.json array throws when it is absent. That also skips the
			// catalogue and teacher assignments further down.
			org.json.JSONArray jsonArray= jsonObj.getJSONArray("videos");
			List<VideoList> videoBeans = JSONArray.parseArray(jsonObj.optString("videos"), VideoList.class);
			if(videoBeans!=null){
				data.videoListList=videoBeans;
			}
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObj2 = jsonArray.optJSONObject(i);
				String claasStr= jsonObj2.optString("content");
				
				if(!"".equals(claasStr)){
					JSONObject json= new JSONObject(claasStr);
					boolean v=json.optBoolean("v");
					
					List<CourseGuideBean> couGu= JSONArray.parseArray(json.optString("list"), CourseGuideBean.class);
					for(int a=0;a<couGu.size();a++){
						CourseGuideBean courseGuideBean=couGu.get(a);
						courseGuideBean.v=v;
					}
					// videoBeans comes from the same "videos" text as jsonArray, so index i names
					// the same video in both.
					videoBeans.get(i).courseGuideBeanList=couGu;
				
					videoBeans.get(i).courseGuideBeanList.size();
				}
			}
			
			// These assignments come after the video loop, so a failure inside the loop leaves
			// catalogList and teacherList unset.
			if(catalogBeans != null) {
				data.catalogList = catalogBeans;
			}
			if(teacherBeans != null) {
				data.teacherList = teacherBeans;
				
				
			}
					
		} catch (Exception e) {
			e.printStackTrace();
		}
		return  data;
	}
}
