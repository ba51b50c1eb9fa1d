/*
 * Maps production-detail replies. Comment replies are read from "questionsCommentRepList", and
 * each reply's JSON content is split into text and a voice URL. Two methods read the outcome of
 * posting or praising. parseCommentList reads comments only from a successful envelope and returns
 * the empty list otherwise.
 */
package com.daltedor.painting.mapper;

import com.alibaba.fastjson.JSON;
import com.daltedor.painting.bean.CommonBean;
import com.daltedor.painting.bean.PostCommentBean;
import com.daltedor.painting.bean.ProReply;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProductionDetailDataMapper extends BaseModelDataMapper {

	public List<ProReply> parseProductionDetailInfo(String response){
		List<ProReply> data = new ArrayList<ProReply>();
		try {
			JSONObject jsonObject= new JSONObject(response);
			// optString gives "" when the key is absent.
			String jsonString=jsonObject.optString("questionsCommentRepList");
			List<ProReply> bean = JSON.parseArray(jsonString, ProReply.class);
			for(int i=0;i<bean.size();i++){
				// Each reply's content is itself JSON: "text" goes to contentText and "voices" to
				// audioUrl, which is "" when there is no voice. Content that is not JSON throws,
				// and data stays empty.
				JSONObject json= new JSONObject(bean.get(i).content);
				bean.get(i).contentText=json.optString("text");
				bean.get(i).audioUrl=json.optString("voices");
			}
			if(bean != null) {
				data = bean;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
	}

	public boolean parseCommentValue(String commentVAlue){
		boolean posting=false;
		try {
			JSONObject jsonObject= new JSONObject(commentVAlue);
			 // optBoolean gives false when "success" is absent, and the catch keeps false for
			 // unparseable text.
			 posting=jsonObject.optBoolean("success");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return posting;
	}
	public CommonBean parsePraiseValue(String response){
		CommonBean data = new CommonBean();
		try {
			CommonBean bean = JSON.parseObject(response, CommonBean.class);
			if(bean != null) {
				data = bean;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
	}
	public List<PostCommentBean> parseCommentList(String response){
		List<PostCommentBean> data = new ArrayList<PostCommentBean>();
		// Has no try, so malformed text makes fastjson throw to the caller.
		CommonBean bean = JSON.parseObject(response, CommonBean.class);
		if(bean!=null&&bean.success==true){
			List<PostCommentBean> lists=JSON.parseArray(bean.data, PostCommentBean.class);
			// A successful reply with no comments returns the list made above.
			if(lists!=null&&lists.size()>0){
				data=lists;
			}
		}
		return data;
	}
}
