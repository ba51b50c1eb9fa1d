/*
 * Pulls the homework list out of a reply with fastjson alone. Only a reply whose statusCode is 200
 * is read.
 */
package com.daltedor.painting.mapper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.daltedor.painting.bean.HomeWorkBean;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkFragDataMapper extends BaseModelDataMapper{
/**
 * The homeworks in "data"; a failed or missing reply gives an empty list.
 */
public List<HomeWorkBean> parseHomeWorkFragInfo(String response){
	List<HomeWorkBean> list = new ArrayList<HomeWorkBean>();
	try {
		JSONObject jsonObject = JSON.parseObject(response);
		// getIntValue gives 0 when statusCode is absent, so such replies are treated as failures
		// and return the empty list.
		if (jsonObject != null && jsonObject.getIntValue("statusCode") == 200) {
			// getJSONObject returns null when "data" is absent. The chained call then throws and
			// is caught, leaving the empty list.
			list = JSON.parseArray(jsonObject.getJSONObject("data").getJSONArray("homeworks").toString(), HomeWorkBean.class);
		}
	} catch (Exception e) {
		e.printStackTrace();
	}
	return list;
}

}
