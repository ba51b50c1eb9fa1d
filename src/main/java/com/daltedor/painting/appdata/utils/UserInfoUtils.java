/*
 * Keeps the signed-in user's profile in a shared preferences file, and parses a login-style JSON
 * response into that file. A lazily created singleton shares static state: the application
 * context, a preferences handle built from that context on first use, and a cached User.
 * parseResponse pulls fields out of the response and passes them to saveUserInfo, which writes
 * them. The typed getters then read each field back by key. clearUserInfo wipes the file and drops
 * the cached User, so getUserBean rebuilds it. The static JsonObject2HashMap methods separately
 * flatten any JSON tree into single-entry maps.
 */
package com.daltedor.painting.appdata.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.daltedor.painting.appdata.entity.User;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoUtils {

	private static UserInfoUtils userInfoUtils;

	/**
	 * Replaced by the passed application's context on every getInstance call, but the preferences
	 * handle keeps the context it was first built from.
	 */
	private static Context mContext;

	private static SharedPreferences sharedPreferences;

	private static User mUser;

	public static UserInfoUtils getInstance(Application application) {
		if (application instanceof Application) {
			mContext = application.getApplicationContext();
		} else {
			throw new IllegalArgumentException(
					"context must be Application's instance");
		}
		// Created on the first call and returned unchanged on every later call.
		if (userInfoUtils == null) {
			userInfoUtils = new UserInfoUtils();
		}
		return userInfoUtils;
	}

	/**
	 * Built once from preferences and cached until clearUserInfo; later saves do not refresh it, so
	 * it can hold stale values.
	 */
	public User getUserBean() {
		if (mUser == null) {
			mUser = initUser();
			return mUser;
		} else {
			return mUser;
		}
	}

	private User initUser() {
		// userId, photoUrl and nickName are each null if they were never saved.
		User user = new User();
		user.userId = getUserId();
		user.photoUrl = getUserHeadIcon();
		user.nickName = getUserNickName();
		return user;
	}

	private Context getApplicationContext() {
		return mContext;
	}

	private SharedPreferences getUesrInfoSharePreference() {
		// Opened once and then reused by every getter and writer, so only the context set at first
		// access is used to open the file.
		if (sharedPreferences == null) {
			sharedPreferences = getApplicationContext().getSharedPreferences(
					"userinfo", Context.MODE_APPEND);
		}
		return sharedPreferences;
	}

	public void clearUserInfo() {
		SharedPreferences.Editor editor = getUesrInfoSharePreference().edit();
		editor.clear();
		// commit writes synchronously, so getters see an empty file right after this call;
		// resetting mUser makes the next getUserBean call read the file again.
		editor.commit();
		mUser = null;
	}

	/**
	 * get user id
	 */
	public String getUserId() {
		return getUesrInfoSharePreference().getString("userId", null);
	}

	/**
	 * get user head icon
	 */
	public String getUserHeadIcon() {
		return getUesrInfoSharePreference().getString("photoUrl", null);
	}
	
	/**
	 * @return user address
	 */
	public String getUserAddress(){
		return getUesrInfoSharePreference().getString("address",null);
	}
	
	/**
	 * @return user area
	 */
	public String getUserArea(){
		return getUesrInfoSharePreference().getString("area",null);
	}

	/**
	 * get user nick name
	 */
	public String getUserNickName() {
		return getUesrInfoSharePreference().getString("nickName", null);
	}

	/**
	 * get user head icon url
	 */
	public String getUserPhotoUrl() {
		return getUesrInfoSharePreference().getString("photoUrl", null);
	}

	public String getUserSessionId() {
		return getUesrInfoSharePreference().getString("token", null);
	}

	public String getUserPhone() {
		return getUesrInfoSharePreference().getString("phone", null);
	}

	public String getUserGender() {
		return getUesrInfoSharePreference().getString("gender", null);
	}

	/**
	 * Reads a long, matching parseResponse, which stores "fruit" as a Long.
	 */
	public long getUserFruit() {
		return getUesrInfoSharePreference().getLong("fruit", 0);
	}

	public String getUserStringValue(String key) {
		return getUesrInfoSharePreference().getString(key, null);
	}

	public boolean hasUserLogin() {
		// True only when a non-empty userId is stored. parseResponse stores an empty string when
		// userId is absent, and that also reads as logged out.
		return !TextUtils.isEmpty(getUserId());
	}

	/**
	 * used to save userinfo
	 * 
	 * @param infoMap
	 */
	public void saveUserInfo(Map<String, Object> infoMap) {
		SharedPreferences.Editor editor = getUesrInfoSharePreference().edit();
		// Values that are not String, Integer, Long, Boolean or Float, including null, are
		// skipped. Keys already stored but not in the map are kept.
		for (Map.Entry<String, Object> entry : infoMap.entrySet()) {
			String key = entry.getKey();
			Object value = entry.getValue();
			if (value instanceof String) {
				editor.putString(key, (String) value);
			} else if (value instanceof Integer) {
				editor.putInt(key, (Integer) value);
			} else if (value instanceof Long) {
				editor.putLong(key, (Long) value);
			} else if (value instanceof Boolean) {
				editor.putBoolean(key, (Boolean) value);
			} else if (value instanceof Float) {
				editor.putFloat(key, (Float) value);
			}
		}
		// Every entry goes into this one edit and is written synchronously.
		editor.commit();
	}

	/**
	 * Flattens a JSON tree depth first: each scalar leaf becomes a one-entry map appended to
	 * rstList, and a nested key loses its parent key. For {"a":1,"b":{"c":2}} the list gains {a=1}
	 * and then {c=2}.
	 */
	public static void JsonObject2HashMap(JSONObject jo,
			List<Map<?, ?>> rstList) {
		Iterator<String> keys = jo.keys();
		while (keys.hasNext()) {
			try {
				String key1 = keys.next();
				if (jo.get(key1) instanceof JSONObject) {
					JsonObject2HashMap((JSONObject) jo.get(key1), rstList);
				} else if (jo.get(key1) instanceof JSONArray)
					JsonArray2HashMap((JSONArray) jo.get(key1), rstList);
				else {
					json2HashMap(key1, jo.get(key1), rstList);
				}
			} catch (JSONException e) {
				// A failure on one key is printed and the loop moves on to the next key.
				e.printStackTrace();
			}
		}
	}

	public static void json2HashMap(String key, Object value,
			List<Map<?, ?>> rstList) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put(key, value);
		
		rstList.add(map);
	}

	public static void JsonArray2HashMap(JSONArray joArr,
			List<Map<?, ?>> rstList) {
		// Only nested objects and arrays are descended into; scalar elements add nothing to
		// rstList.
		for (int i = 0; i < joArr.length(); i++) {
			try {
				if (joArr.get(i) instanceof JSONObject) {
					JsonObject2HashMap((JSONObject) joArr.get(i), rstList);
				} else if (joArr.get(i) instanceof JSONArray)
					JsonArray2HashMap((JSONArray) joArr.get(i), rstList);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public Map<String, ?> getInfo(String name, int mode, Context context) {
		// Returns every entry stored in the user info file.
		return getUesrInfoSharePreference().getAll();
	}

	public static boolean parseResponse(String result, Application application) {
		boolean success = false;
		try {
			// A malformed string, or a missing result, value or home entry, throws JSONException,
			// which is caught below and gives false. Nothing is saved unless result is "ok".
			JSONObject resultObj = new JSONObject(result);
			Map<String, Object> userData = new HashMap<String, Object>();
			userData.put("errCode", resultObj.optInt("errCode"));
			userData.put("result", resultObj.optString("result"));
			if (resultObj.getString("result").equals("ok")) {
				success = true;
				JSONObject valueObj = resultObj.getJSONObject("value");
				JSONObject homeObj = valueObj.getJSONObject("home");
				int drawMsg, fruitMsg, newFriendMsg;

				drawMsg = homeObj.optInt("drawMsg");
				fruitMsg = homeObj.optInt("fruitMsg");
				newFriendMsg = homeObj.optInt("newFriendMsg");
				userData.put("drawMsg", drawMsg);
				userData.put("fruitMsg", fruitMsg);
				userData.put("newFriendMsg", newFriendMsg);
				// Total unread count: for example 2 draw, 1 fruit and 0 friend messages give 3.
				userData.put("alerts", drawMsg + fruitMsg + newFriendMsg);

				// getJSONObject throws JSONException when "user" is missing, which is caught below.
				JSONObject userObj = valueObj.getJSONObject("user");
				// optString turns an explicit JSON null into the text "null", which is stored as
				// empty; an absent key already gives an empty string.
				if (!userObj.optString("address").equals("null")) {
					userData.put("address", userObj.optString("address"));
				} else {
					userData.put("address", "");
				}

				if (!userObj.optString("area").equals("null")) {
					userData.put("area", userObj.optString("area"));
				} else {
					userData.put("area", "");
				}

				if (!userObj.optString("lastUpdate").equals("null")) {
					userData.put("lastUpdate", userObj.optString("lastUpdate"));
				} else {
					userData.put("lastUpdate", "");
				}

				// The check and the stored value both read "nickName".
				if (userObj.optString("nickName").equals("null")) {
					userData.put("nickName", "");
				} else {
					userData.put("nickName", userObj.optString("nickName"));
				}

				if (!userObj.optString("photoUrl").equals("null")) {
					userData.put("photoUrl", userObj.optString("photoUrl"));
				} else {
					userData.put("photoUrl", "");
				}

				if (!userObj.optString("phone").equals("null")) {
					userData.put("phone", userObj.optString("phone"));
				} else {
					userData.put("phone", "");
				}

				if (!userObj.optString("gender").equals("null")) {
					userData.put("gender", userObj.optString("gender", "\u7537"));
				} else {
					userData.put("gender", "");
				}
				// Boxed as a Long, so saveUserInfo stores it with putLong.
				userData.put("fruit", userObj.optLong("fruit", 0));
				userData.put("fruitId", userObj.optString("fruitId"));
				userData.put("userId", userObj.optString("userId"));

				userData.put("sessionId", userObj.optString("sessionId"));
				// A Boolean, so saveUserInfo stores it with putBoolean.
				userData.put("loginState", true);

				// errCode and result are saved along with every field above.
				UserInfoUtils.getInstance(application).saveUserInfo(userData);
				if (success) {
					return true;
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

}
