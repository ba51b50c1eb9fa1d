/*
 * Serializable user record that can fill itself from a user-info JSON object. initFromUserInfoJson
 * reads each key with a default and passes strings through FilterNullEmptyString, so absent or
 * JSON-null values become empty text. Gender is derived in two steps: OptGenderStr supplies a
 * default, then getGenderStr maps numeric codes to labels. Fields the method never reads, such as
 * password and loginTime, keep their earlier values.
 */
package com.daltedor.painting.appdata.entity;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class User implements Serializable {

    public String userId;
    public String sessionId;
    public String fruitId;
    public String nickName;
    public String gender;
    public String photoUrl;
    public String address;
    public String phone;
    public String area;
    public int fruit;
    public int unreadMessageCount;
    public String isCurrent;
    public String loginTime;
    public String password;

    public int xpValue;
    public int raiseXpValue;
    public int userLevel;
    public int loginType = 0;

    public int isFirstLogin = 0;
    public String privilegeList;
    public int levelDifference;
    public int tickets;
    public double diamonds;
    public int points;

    /**
     * A null object leaves every field untouched. Otherwise each listed field is overwritten, with
     * 0 or empty text when its key is absent. fruit comes from the "energys" key, and raiseXpValue
     * comes from "raiseLevelXpRequired".
     */
    public void initFromUserInfoJson(JSONObject infoObj) {
        if (infoObj != null) {
            address = FilterNullEmptyString(infoObj.optString("address", ""));
            area = FilterNullEmptyString(infoObj.optString("area", ""));
            fruit = infoObj.optInt("energys", 0);
            gender = getGenderStr(OptGenderStr(infoObj));
            nickName = FilterNullEmptyString(infoObj.optString("nickName", ""));
            photoUrl = FilterNullEmptyString(infoObj.optString("photoUrl", ""));
            phone = FilterNullEmptyString(infoObj.optString("phone", ""));
            userId = FilterNullEmptyString(infoObj.optString("userId", ""));
            fruitId = FilterNullEmptyString(infoObj.optString("fruitId", ""));
            sessionId = FilterNullEmptyString(infoObj.optString("sessionId", ""));
            userLevel = infoObj.optInt("userLevel", 0);
            xpValue = infoObj.optInt("xpValue", 0);
            raiseXpValue = infoObj.optInt("raiseLevelXpRequired", 0);
            tickets = infoObj.optInt("tickets", 0);
            diamonds = infoObj.optDouble("diammonds", 0);
            levelDifference = infoObj.optInt("levelDifference", 0);
            points = infoObj.optInt("points", 0);
        }
    }

    /**
     * Maps null, and the literal text "null" that optString yields for a JSON null, to empty text;
     * any other value passes through unchanged.
     */
    private String FilterNullEmptyString(String value) {
        if (value == null || "null".equals(value))
            value = "";
        return value;
    }

    private String OptGenderStr(JSONObject valueObj) {
        String gender = FilterNullEmptyString(valueObj.optString("gender"));
        if (TextUtils.isEmpty(gender))
            gender = "男";
        return gender;
    }

    /**
     * Maps "0" to 男 and "1" to 女. Any other text, including the 男 default from OptGenderStr, is
     * returned unchanged; for example, "2" stays "2".
     */
    private String getGenderStr(String genderStr) {
        if (genderStr.equals("0"))
            genderStr = "男";
        else if (genderStr.equals("1"))
            genderStr = "女";
        return genderStr;
    }

}
