/*
 * Reads the saved login token through SharePreferenceManager and gets a device id from a new
 * DeviceIdUtil, both using the application instance.
 */
package com.daltedor.painting.utils;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;

public class NetWorkUtil {

	/**
	 * 用户登录成功后返回的token
	 */
	public static String getUserToken() {
		return SharePreferenceManager.getUserToken(AppApplication.getInstance());
	}

	/**
	 * 生成唯一设备号
	 */
	public static String getDeviceId() {
		DeviceIdUtil deviceIdUtil = new DeviceIdUtil(AppApplication.getInstance());
		return deviceIdUtil.getUniqueID();
	}
}
