/*
 * Holds the logged-in user's profile and session fields, and fills part of them from a server JSON
 * reply. initFromUserInfoJson reads message counts from the "home" object and profile fields from
 * the "value" object. Each string goes through FilterNullEmptyString, while gender passes through
 * OptGenderStr and then getGenderStr to become a code. The method leaves password, loginType,
 * isFirstLogin, loginTime, extra and isCurrent unchanged.
 */
package com.daltedor.painting.bean;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class User implements Serializable {
    public String userName;
    public String userId;
    public String userPhoto;
    public String fruitId;
    public String sessionId;
    public String phone;
    public String userArea;
    public String userAddress;
    public String gender;
    public String loginTime;
    public String extra;
    public String isCurrent;
    public String password;

    public int fruitNum;
    public int loginType;
    public int unreadMessageCount;
    public int isFirstLogin;//0:否，1：是


    /**
     * A null valueObj leaves every field unchanged.
     */
    public void initFromUserInfoJson(JSONObject valueObj) {


        if (valueObj != null) {
            JSONObject messageObj = valueObj.optJSONObject("home");

            // Requires "home" and "value" objects: optJSONObject returns null for a missing key,
            // and the calls on messageObj and infoObj would then throw NullPointerException.
            // Missing counts read as 0.
            int drawMsg = messageObj.optInt("drawMsg");
            int fruitMsg = messageObj.optInt("fruitMsg");
            int newFriendMsg = messageObj.optInt("newFriendMsg");

            JSONObject infoObj = valueObj.optJSONObject("value");

            userAddress = FilterNullEmptyString(infoObj.optString("address"));
            userArea = FilterNullEmptyString(infoObj.optString("area"));
            fruitNum = infoObj.optInt("fruit");
            // A missing, "null" or empty gender defaults to "男", which getGenderStr turns into
            // "0".
            gender = getGenderStr(OptGenderStr(infoObj));
            userName = FilterNullEmptyString(infoObj.optString("nickName"));
            userPhoto = FilterNullEmptyString(infoObj.optString("photoUrl"));
            // Sum of the three counts; for example, drawMsg 2, fruitMsg 0 and newFriendMsg 3 give
            // 5.
            unreadMessageCount = drawMsg + fruitMsg + newFriendMsg;
            phone = FilterNullEmptyString(infoObj.optString("phone"));
            userId = FilterNullEmptyString(infoObj.optString("userId"));
            fruitId = FilterNullEmptyString(infoObj.optString("fruitId"));
            sessionId = FilterNullEmptyString(infoObj.optString("sessionId"));
        }
    }


    private String FilterNullEmptyString(String value) {
        // Turns a Java null or the literal text "null" into ""; any other value, including "",
        // passes through unchanged.
        return value == null || "null".equals(value) ? "" : value;
    }

    private String OptGenderStr(JSONObject valueObj) {
        String gender = FilterNullEmptyString(valueObj.optString("gender"));
        if (TextUtils.isEmpty(gender)) {
            gender = "男";
        }

        return gender;
    }

    private String getGenderStr(String genderStr) {
        // Only "男" maps to "0"; every other string maps to "1".
        return "男".equals(genderStr) ? "0" : "1";
    }


}
