/*
 * Maps follow and friend-list replies. doFollowResult binds the whole reply to CommonBean, and
 * parseFrindListData binds the "entity" field to a list of FansBean.
 */
package com.daltedor.painting.mapper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.daltedor.painting.bean.CommonBean;
import com.daltedor.painting.bean.FansBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FansDataMapper {
public CommonBean  doFollowResult(String response){
	CommonBean data = new CommonBean();
	// Has no try, so malformed text makes fastjson throw to the caller. A null result keeps the
	// fresh bean.
	CommonBean bean=JSON.parseObject(response, CommonBean.class);
	if(bean!=null){
		data=bean;
	}
	return  data;
}


public List<FansBean> parseFrindListData(String response){
	List<FansBean> list= new ArrayList<FansBean>();
	try {
		JSONObject object = new JSONObject(response);
		String data= object.optString("entity");
		// A missing "entity" gives "", and the list becomes whatever fastjson makes of that.
		list=JSONArray.parseArray(data,FansBean.class);
	} catch (Exception e) {
		e.printStackTrace();
	}
    return list;
}

}
