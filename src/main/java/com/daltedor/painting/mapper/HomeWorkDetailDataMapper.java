/*
 * Maps homework-detail replies. parseCommentValue binds the whole reply to the shared CommonBean
 * envelope and prints any error. In that case, or when fastjson returns null, the caller gets a
 * freshly made CommonBean instead.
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

public class HomeWorkDetailDataMapper extends BaseModelDataMapper {

	public HomeWorkDetailBean parseHomeWorkDetailInfo(String info){
		HomeWorkDetailBean detailBean = new HomeWorkDetailBean();
		return detailBean;
	}

	public CommonBean parseCommentValue(String response){
		CommonBean data = new CommonBean();
		try {
			// fastjson returns null for empty input, which the check below turns into the fresh
			// bean.
			CommonBean bean = JSON.parseObject(response, CommonBean.class);
			if(bean != null) {
				data = bean;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
	}
	/**
	 * 作业解析
	 * @param response
	 * @return
	 */
	public List<HomeWorkDetailProduction> parseProductionList(String response){
		List<HomeWorkDetailProduction>  detailList = new ArrayList<HomeWorkDetailProduction>();
		try {
			JSONObject jsonObject1= new JSONObject(response);
			String str= jsonObject1.optString("workposts");
			
			
			new JSONArray(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return detailList;
	}
}
