/*
 * Maps login replies. parseLoginInfo copies statusCode and message and binds the "data" object to
 * the user entity. The two WeChat methods bind OAuth and user-info text straight to beans.
 */
package com.daltedor.painting.mapper;

import com.alibaba.fastjson.JSON;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.bean.LoginDataBean;
import com.daltedor.painting.bean.WeChatAuthData;
import com.daltedor.painting.bean.WeChatUserInfo;

import org.json.JSONObject;

public class LoginDataMapper extends BaseModelDataMapper{

	/**
	 * 一修登录返回
	 * @param response
	 * @return
	 */
	public LoginDataBean parseLoginInfo(String response){

		LoginDataBean data = new LoginDataBean();
		JSONObject object;
		try {
			object = new JSONObject(response);
			// optInt and optString give 0 and "" when a key is absent, so callers must check
			// statusCode rather than null.
			data.statusCode = object.optInt("statusCode");
			data.message = object.optString("message");
			String userInfo = object.optString("data");
			// A reply without "data" passes "" to fastjson, and yiXiuUser is whatever that yields.
			data.yiXiuUser = JSON.parseObject(userInfo, YiXiuUser.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return data;
	}
	public WeChatAuthData parseAuthData(String oAuthMessage) {
			// Has no try, so malformed text throws to the caller.
			return JSON.parseObject(oAuthMessage, WeChatAuthData.class);
	}
	public WeChatUserInfo parseWeChatUserData(String userData) {
			return JSON.parseObject(userData, WeChatUserInfo.class);
	}


}
