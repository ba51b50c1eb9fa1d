/*
 * Maps the home screen replies. parseHomeFragData reads the "data" object's borderId, turns "star"
 * into a one-element todayStar list with its student works built by hand, and binds banners,
 * greatHomeworks and infos to three lists. parseHomeLoadMoreFragData reads borderId and the next
 * page of infos. showWebbean pulls a single url. Each method prints and swallows failures,
 * returning the bean as filled so far.
 */
package com.daltedor.painting.mapper;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.daltedor.painting.bean.HomeFragBean;
import com.daltedor.painting.bean.HomeFragItemBean;
import com.daltedor.painting.bean.HomeLoadMoreBean;
import com.daltedor.painting.bean.StudentWorks;
import com.daltedor.painting.bean.WebBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeFragDataMapper extends BaseModelDataMapper{
	
/**
 * 首页的总的数据
 * @param response
 * @return
 */
	public HomeFragBean parseHomeFragData(String response){
		HomeFragBean data=new HomeFragBean();
		List<HomeFragItemBean> detailList = new ArrayList<HomeFragItemBean>();
		try {
			JSONObject jsonObject= new JSONObject(response);
			JSONObject jsonObject1= jsonObject.getJSONObject("data");
			// optInt gives 0 when borderId is absent. It is set before anything that can throw, so
			// it survives a later failure.
			data.bordid = jsonObject1.optInt("borderId");
			Log.e("borderId", data.bordid + "");
			// getJSONObject throws when "star" is absent. Then the banner, homework and info lists
			// are never set.
			JSONObject jsnobj= jsonObject1.getJSONObject("star");
			HomeFragItemBean bean = JSON.parseObject(jsonObject1.optString("star"), HomeFragItemBean.class);
			JSONArray jsonArray=jsnobj.getJSONArray("studentWorks");
			List<StudentWorks> works=new ArrayList<StudentWorks>();
			// The works list is built from org.json fields rather than bound by fastjson. With an
			// empty studentWorks array the loop never runs, and worksList keeps whatever fastjson
			// bound from "star".
			for(int g=0;g<jsonArray.length();g++){
				StudentWorks students=new StudentWorks();
				JSONObject objs=jsonArray.getJSONObject(g);
				// A work without id or poster gets 0 or "" rather than failing.
				int id = objs.optInt("id");
				String poster = objs.optString("poster");
				students.id=id;
				students.poster=poster;
				works.add(students);
				bean.worksList=works;
			}
			// On success todayStar always holds exactly one item, the star bean.
			detailList.add(bean);
			data.todayStar = detailList;
			Log.e("--rrrr--", ""+detailList.size());
			// Each key that is absent gives "" to parseArray, so that list is whatever fastjson
			// makes of empty text.
			List<HomeFragItemBean> bannerList = com.alibaba.fastjson.JSONArray.parseArray(jsonObject1.optString("banners"), HomeFragItemBean.class);
			List<HomeFragItemBean> paintlist = com.alibaba.fastjson.JSONArray.parseArray(jsonObject1.optString("greatHomeworks"), HomeFragItemBean.class);
			List<HomeFragItemBean> danceList = com.alibaba.fastjson.JSONArray.parseArray(jsonObject1.optString("infos"), HomeFragItemBean.class);
			
             data.bannerList=bannerList;
             data.paintList=paintlist;
             data.danceList=danceList;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return  data;

}
	/**
	 * 上拉加载更多的数据
	 * @param response
	 * @return
	 */
	public HomeLoadMoreBean parseHomeLoadMoreFragData(String response){
		HomeLoadMoreBean data=new HomeLoadMoreBean();
		try {
			JSONObject jsonObject= new JSONObject(response);
			JSONObject jsonObject1= jsonObject.getJSONObject("data");
			// Load-more replies carry their own borderId, which comes back to the caller together
			// with the next infos page.
			int id = jsonObject1.optInt("borderId");
			data.borderId=id;
			List<HomeFragItemBean> bannerList = com.alibaba.fastjson.JSONArray.parseArray(jsonObject1.optString("infos"), HomeFragItemBean.class);
			data.loadmorelist=bannerList;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return  data;
	}
	public WebBean showWebbean(String response){
		WebBean data=new WebBean();
		try{
			JSONObject jsonObject= new JSONObject(response);
			JSONObject jsonObject1= jsonObject.getJSONObject("data");
			// getString throws when "url" is absent, leaving vewUrl at its default.
			data.vewUrl=jsonObject1.getString("url");
		}catch(Exception e){
			e.printStackTrace();
		}
		return data;
	}

}
