/*
 * Maps a news-list reply. fastjson binds the reply text to a CommonBean, and any parse failure is
 * printed and swallowed, so the caller always receives a non-null list.
 */
package com.daltedor.painting.mapper;

import com.alibaba.fastjson.JSON;
import com.daltedor.painting.bean.CommonBean;
import com.daltedor.painting.bean.NewsFragBean;

import java.util.ArrayList;
import java.util.List;

public class NewsFragDataMapper extends BaseModelDataMapper{

	public List<NewsFragBean> parseNewsFragValue(String response){
		List<NewsFragBean> data = new ArrayList<NewsFragBean>();
		try {
			CommonBean bean = JSON.parseObject(response, CommonBean.class);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
	}


}
