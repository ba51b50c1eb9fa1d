/*
 * Persists app settings and user data in Android SharedPreferences, with each value kept in a
 * preferences file named by one of the private file-name constants. Most public methods are
 * one-key accessors: a setter opens a file, puts one value and commits synchronously, and the
 * paired getter reads the same file and key, with an empty string, 0 or false as the default.
 * Bean-shaped data goes through two private reflection helpers. They map each declared field to a
 * key of the same name, and TYPES picks which typed put or get call to use. Several accessors
 * share files and keys, so a setter and a clear method on the same file affect each other.
 */
package com.daltedor.painting.appdata.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.daltedor.painting.appdata.entity.ScreenSizeBean;
import com.daltedor.painting.appdata.entity.WeChatData;
import com.daltedor.painting.appdata.entity.YiXiuUser;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * All members are static and each call opens its file by name through the given Context, so the
 * class holds no state beyond the TYPES table.
 */
public class SharePreferenceManager {

    /**
     * Codes that TYPES assigns to the supported field types; in setObject, byte, short and int
     * share one path that stores an int entry, while getObject casts each back to its own type.
     */
    public static final int CLZ_BYTE = 1;
    public static final int CLZ_SHORT = 2;
    public static final int CLZ_INTEGER = 3;
    public static final int CLZ_LONG = 4;
    public static final int CLZ_STRING = 5;
    public static final int CLZ_BOOLEAN = 6;
    public static final int CLZ_FLOAT = 7;
    public static final int CLZ_DOUBLE = 8;
    /**
     * Preferences file names: each constant names a separate file, so a key such as token holds a
     * different value in each file.
     */
    private static final String USER_INFO = "userinfo";
    private static final String NORMAL_CONFIG = "normal_config";
    private static final String SP_NAME_SCREEN_SIZE = "sp_name_screen_size";
    private static final String WE_CHAT_TOKEN = "we_chat_token";
    private static final String WE_CHAT_TOKENpay = "we_chat_tokenpay";
    private static final String BIRTHDAY_NAME = "birthday_name";
    private static final String NEW_HEAD_NAME = "new_birthday_name";
    private static final String USER_INFOED = "userinfoed";
    private static final String USER_INFOPAY = "userinfopay";
    private static final String USER_INFOPAY01 = "userinfopay01";
    private static final String USER_INFOPAY02 = "userinfopay02";
    private static final String USER_INFOff = "userinfoff";
    private static final String COURSE_USER_INFOED = "userinfoed_course";
    private static final String TIME_DIFFER = "time_differ";
    private static final String USER_INFOED11 = "aaaa";
    private static final String USER_INFOEDVideo = "Video";
    private static final String USER_INFOED22 = "bbbbb";
    private static final String USER_INFOED33 = "cccc";
    private static final String WECHAT = "weixin";

    /**
     * Keys are the primitive class objects plus String, so boxed fields such as Integer, or fields
     * of any other type, have no entry. A bean handled by setObject or getObject must declare only
     * fields of these eight types, because a missing entry makes get return null, and unboxing
     * that null into int throws a NullPointerException that neither helper catches.
     */
    public static final Map<Class<?>, Integer> TYPES = new HashMap<Class<?>, Integer>();

    static {
        TYPES.put(byte.class, CLZ_BYTE);
        TYPES.put(short.class, CLZ_SHORT);
        TYPES.put(int.class, CLZ_INTEGER);
        TYPES.put(long.class, CLZ_LONG);
        TYPES.put(String.class, CLZ_STRING);
        TYPES.put(boolean.class, CLZ_BOOLEAN);
        TYPES.put(float.class, CLZ_FLOAT);
        TYPES.put(double.class, CLZ_DOUBLE);
    }

    /**
     * 设置任意类型的数据
     *
     * @param ct
     * @param spname
     * @param bean
     */
    private static final void setObject(Context ct, String spname, Object bean) {
        // Clearing first leaves the file holding only this bean's fields, with no keys left over
        // from an earlier bean; with a null bean the method stops after the clear, which is how
        // cleanObject empties the file.
        SharedPreferences settingsPreferences = ct.getSharedPreferences(spname, Context.MODE_PRIVATE);
        // The emptiness check skips a needless clear-and-commit write when the file already has no
        // entries.
        if (!settingsPreferences.getAll().isEmpty()) {
            settingsPreferences.edit().clear().commit();
        }
        if (bean != null) {
            setObject(settingsPreferences, bean);
        }

    }

    /**
     * 清空sp中某任意类型
     *
     * @param ct
     * @param spname
     * @param bean
     */
    private static final void cleanObject(Context ct, String spname, Object bean) {
        // The bean argument is ignored; passing null to setObject clears the file and writes
        // nothing.
        setObject(ct, spname, null);
    }

    /**
     * 获取屏幕的尺寸 长宽
     *
     * @param ct
     * @return
     */
    public static final ScreenSizeBean getScreenSize(Context ct) {
        SharedPreferences settingsPreferences = ct.getSharedPreferences(SP_NAME_SCREEN_SIZE, Context.MODE_PRIVATE);
        // A fresh bean is returned even when nothing was stored, so callers never get null. When
        // the file is empty, the bean keeps whatever values its constructor gave it. Otherwise
        // getObject overwrites every supported field, using 0, false or null for keys absent from
        // the file.
        ScreenSizeBean bean = new ScreenSizeBean();
        if (!settingsPreferences.getAll().isEmpty()) {
            getObject(settingsPreferences, bean);
        }
        return bean;
    }

    public static void saveWeChatOrZhifu(Context context, String data) {
        // Uses key mytoken in the WE_CHAT_TOKENpay file, the same file in which
        // saveNewBirthdayName writes key birthday; the two keys do not overwrite each other.
        SharedPreferences sp = context.getSharedPreferences(WE_CHAT_TOKENpay, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("mytoken", data);
        edit.commit();
    }

    public static String getWeChatOrZhifu(Context context) {
        SharedPreferences sp = context.getSharedPreferences(WE_CHAT_TOKENpay, Context.MODE_PRIVATE);
        return sp.getString("mytoken", "");
    }

    public static void saveNewNickName(Context context, String data) {
        // Stored under key mytoken in the BIRTHDAY_NAME file, not in NEW_HEAD_NAME; getNewNickName
        // reads the same file and key and returns an empty string when nothing is stored.
        SharedPreferences sp = context.getSharedPreferences(BIRTHDAY_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("mytoken", data);
        edit.commit();
    }

    public static String getNewNickName(Context context) {
        SharedPreferences sp = context.getSharedPreferences(BIRTHDAY_NAME, Context.MODE_PRIVATE);
        return sp.getString("mytoken", "");
    }

    public static void saveNewBirthdayName(Context context, String data) {
        // Shares the WE_CHAT_TOKENpay file with saveWeChatOrZhifu but uses key birthday, so
        // getWeChatOrZhifu does not see this value and getNewBirthdayName does not see mytoken.
        SharedPreferences sp = context.getSharedPreferences(WE_CHAT_TOKENpay, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("birthday", data);
        edit.commit();
    }

    public static String getNewBirthdayName(Context context) {
        SharedPreferences sp = context.getSharedPreferences(WE_CHAT_TOKENpay, Context.MODE_PRIVATE);
        return sp.getString("birthday", "");
    }

    public static void saveNewHeadName(Context context, String data) {
        // Key headName in the NEW_HEAD_NAME file, read back by getNewHeadName.
        SharedPreferences sp = context.getSharedPreferences(NEW_HEAD_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("headName", data);
        edit.commit();
    }

    public static String getNewHeadName(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NEW_HEAD_NAME, Context.MODE_PRIVATE);
        return sp.getString("headName", "");
    }

    /**
     * 设置屏幕的尺寸
     *
     * @param context
     * @param bean
     */
    public static final void setScreenSize(Context context, ScreenSizeBean bean) {
        SharedPreferences settingsPreferences = context.getSharedPreferences(SP_NAME_SCREEN_SIZE, Context.MODE_PRIVATE);
        // Same clear-then-write order as the Context overload of setObject, but there is no null
        // check here: bean must be non-null, because the reflection helper calls getClass on it
        // after the file has already been cleared.
        if (!settingsPreferences.getAll().isEmpty()) {
            settingsPreferences.edit().clear().commit();
        }
        setObject(settingsPreferences, bean);
    }

    public static void saveWeChatData(Context context, WeChatData data) {
        // data must be non-null. The WECHAT constant serves as both the file name and the key for
        // the boolean field, and the code string goes under key code.
        SharedPreferences sp = context.getSharedPreferences(WECHAT, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(WECHAT, data.weixin);
        edit.putString("code", data.code);
        edit.commit();
    }

    public static WeChatData getWeChatData(Context context) {
        SharedPreferences sp = context.getSharedPreferences(WECHAT, Context.MODE_PRIVATE);
        // The constructor takes the code first and the flag second; with nothing stored, this
        // yields an empty code and false.
        return new WeChatData(sp.getString("code", ""), sp.getBoolean(WECHAT, false));
    }

    public static void saveWeChatTokenData(Context context, String data) {
        // Key weChatToken in the WE_CHAT_TOKEN file, read back by getWeChatTokenData with an
        // empty-string default.
        SharedPreferences sp = context.getSharedPreferences(WE_CHAT_TOKEN, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("weChatToken", data);
        edit.commit();
    }

    public static String getWeChatTokenData(Context context) {
        SharedPreferences sp = context.getSharedPreferences(WE_CHAT_TOKEN, Context.MODE_PRIVATE);
        return sp.getString("weChatToken", "");
    }

    /**
     * -------------------------------- 用户信息 ------------------------------
     */

    /**
     * 获取用户令牌
     *
     * @param ct
     * @return
     */
    public static final String getUserToken(Context ct) {
        // Reads the token key from the USER_INFO file, which both setUserToken and setString
        // write. clearUserInfos removes it together with the bean fields and the only_wifi flag.
        return ct.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE).getString("token", "");
    }

    /**
     * getStringed and getStringNew read the same file and key, which setStringNew writes and
     * cleaStringNew clears, so they always return the same value.
     */
    public static final String getStringed(Context ct) {
        return ct.getSharedPreferences(USER_INFOED, Context.MODE_PRIVATE).getString("token", "");
    }

    public static final String getStringNew(Context ct) {
        return ct.getSharedPreferences(USER_INFOED, Context.MODE_PRIVATE).getString("token", "");
    }

    /**
     * 设置用户令牌
     *
     * @param ct
     * @param token
     */
    public static final void setUserToken(Context ct, String token) {
        SharedPreferences settingsPreferences = ct.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = settingsPreferences.edit();
        edit.putString("token", token);
        edit.commit();
    }

    /**
     * Writes the same USER_INFO token key as setUserToken, so whichever of the two is called last
     * determines what getUserToken returns.
     */
    public static final void setString(Context ct, String token) {
        SharedPreferences settingsPreferences = ct.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = settingsPreferences.edit();
        edit.putString("token", token);
        edit.commit();
    }

    public static final void setStringHome(Context ct, String token) {
        // Writes the token key of the USER_INFOff file, read back by getHomeStringff.
        SharedPreferences settingsPreferences = ct.getSharedPreferences(USER_INFOff, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = settingsPreferences.edit();
        edit.putString("token", token);
        edit.commit();
    }
    /**
     * The three pay-result slots are separate files, each with its own token key, setter, getter
     * and clear method.
     */
    public static final void setPayResult(Context ct, String token) {
        SharedPreferences settingsPreferences = ct.getSharedPreferences(USER_INFOPAY, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = settingsPreferences.edit();
        edit.putString("token", token);
        edit.commit();
    }public static final void setPayResultSecond(Context ct, String token) {
        SharedPreferences settingsPreferences = ct.getSharedPreferences(USER_INFOPAY01, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = settingsPreferences.edit();
        edit.putString("token", token);
        edit.commit();
    }public static final void setPayResultThird(Context ct, String token) {
        SharedPreferences settingsPreferences = ct.getSharedPreferences(USER_INFOPAY02, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = settingsPreferences.edit();
        edit.putString("token", token);
        edit.commit();
    }
    /**
     * Clears only the first pay-result file; the second and third keep their values until their
     * own clear methods run.
     */
    public static final void cleaPayResult(Context context) {
        SharedPreferences settingsPreferences = context.getSharedPreferences(USER_INFOPAY, Context.MODE_PRIVATE);
        if (!settingsPreferences.getAll().isEmpty()) {
            settingsPreferences.edit().clear().commit();
        }
    }

    public static final String getHomeStringff(Context ct) {
        return ct.getSharedPreferences(USER_INFOff, Context.MODE_PRIVATE).getString("token", "");
    }
    public static final String getPayResult(Context ct) {
        return ct.getSharedPreferences(USER_INFOPAY, Context.MODE_PRIVATE).getString("token", "");
    }public static final String getPayResultSecond(Context ct) {
        return ct.getSharedPreferences(USER_INFOPAY01, Context.MODE_PRIVATE).getString("token", "");
    }

    /**
     * After this clear, getPayResultSecond returns an empty string.
     */
    public static final void cleaPayResultSecond(Context context) {
        SharedPreferences settingsPreferences = context.getSharedPreferences(USER_INFOPAY01, Context.MODE_PRIVATE);
        if (!settingsPreferences.getAll().isEmpty()) {
            settingsPreferences.edit().clear().commit();
        }
    }

    public static final String getPayResultThird(Context ct) {
        return ct.getSharedPreferences(USER_INFOPAY02, Context.MODE_PRIVATE).getString("token", "");
    }

    public static final void cleaPayResultThird(Context context) {
        SharedPreferences settingsPreferences = context.getSharedPreferences(USER_INFOPAY02, Context.MODE_PRIVATE);
        if (!settingsPreferences.getAll().isEmpty()) {
            settingsPreferences.edit().clear().commit();
        }
    }


    public static final void setStringNew(Context ct, String token) {
        SharedPreferences settingsPreferences = ct.getSharedPreferences(USER_INFOED, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = settingsPreferences.edit();
        edit.putString("token", token);
        edit.commit();
    }

    /**
     * Stores an int under key token in the USER_INFOED11 file; getString11 reads it back, with 0
     * as the default.
     */
    public static final void setString11(Context ct, int token) {
        SharedPreferences settingsPreferences = ct.getSharedPreferences(USER_INFOED11, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = settingsPreferences.edit();
        edit.putInt("token", token);
        edit.commit();
    }
    /**
     * Paired with getVideoNext, which reads the same file and key and returns 0 when nothing is
     * stored.
     */
    public static final void setVideNext(Context ct, int token) {
        SharedPreferences settingsPreferences = ct.getSharedPreferences(USER_INFOEDVideo, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = settingsPreferences.edit();
        edit.putInt("token", token);
        edit.commit();
    }

    /**
     * Paired with getString22 on the USER_INFOED22 file; an unset value reads back as 0.
     */
    public static final void setString22(Context ct, int token) {
        SharedPreferences settingsPreferences = ct.getSharedPreferences(USER_INFOED22, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = settingsPreferences.edit();
        edit.putInt("token", token);
        edit.commit();
    }

    /**
     * Paired with getString33 on the USER_INFOED33 file; an unset value reads back as 0.
     */
    public static final void setString33(Context ct, int token) {
        SharedPreferences settingsPreferences = ct.getSharedPreferences(USER_INFOED33, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = settingsPreferences.edit();
        edit.putInt("token", token);
        edit.commit();
    }

    public static final int getString11(Context ct) {
        return ct.getSharedPreferences(USER_INFOED11, Context.MODE_PRIVATE).getInt("token", 0);
    }

    public static final int getString22(Context ct) {
        return ct.getSharedPreferences(USER_INFOED22, Context.MODE_PRIVATE).getInt("token", 0);
    }
    public static final int getVideoNext(Context ct) {
        return ct.getSharedPreferences(USER_INFOEDVideo, Context.MODE_PRIVATE).getInt("token", 0);
    }

    /**
     * After this clear, getString11 returns 0; the files used by setString22, setString33 and
     * setVideNext are not touched.
     */
    public static final void cleaString11(Context context) {
        SharedPreferences settingsPreferences = context.getSharedPreferences(USER_INFOED11, Context.MODE_PRIVATE);
        if (!settingsPreferences.getAll().isEmpty()) {
            settingsPreferences.edit().clear().commit();
        }
    }

    public static final int getString33(Context ct) {
        return ct.getSharedPreferences(USER_INFOED33, Context.MODE_PRIVATE).getInt("token", 0);
    }


    /**
     * The course token lives in its own file, so cleaStringNew does not remove it.
     */
    public static final void setCourseStringNew(Context ct, String token) {
        SharedPreferences settingsPreferences = ct.getSharedPreferences(COURSE_USER_INFOED, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = settingsPreferences.edit();
        edit.putString("token", token);
        edit.commit();
    }

    public static final String getCourseStringNew(Context ct) {
        return ct.getSharedPreferences(COURSE_USER_INFOED, Context.MODE_PRIVATE).getString("token", "");
    }

    /**
     * After this clear, getStringed and getStringNew both return an empty string.
     */
    public static final void cleaStringNew(Context context) {
        SharedPreferences settingsPreferences = context.getSharedPreferences(USER_INFOED, Context.MODE_PRIVATE);
        if (!settingsPreferences.getAll().isEmpty()) {
            settingsPreferences.edit().clear().commit();
        }
    }

    /**
     * The flag shares the USER_INFO file with the token and the user bean, so clearUserInfos
     * resets it to false.
     */
    public static final boolean getOnlyWifi(Context ct) {
        return ct.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE).getBoolean("only_wifi", false);
    }

    public static final void setOnlyWifi(Context ct, boolean isOnly) {
        SharedPreferences settingsPreferences = ct.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = settingsPreferences.edit();
        edit.putBoolean("only_wifi", isOnly);
        edit.commit();
    }

    public static YiXiuUser getUserInfo(Context context) {
        SharedPreferences settingsPreferences = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        YiXiuUser bean = new YiXiuUser();
        // A file holding only the token or only_wifi entries still counts as non-empty, so
        // getObject runs, and any field with no matching key gets 0, false or null.
        if (!settingsPreferences.getAll().isEmpty()) {
            getObject(settingsPreferences, bean);
        }
        return bean;
    }

    public static final void saveUserInfos(Context context, YiXiuUser bean) {
        SharedPreferences settingsPreferences = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        // Unlike setScreenSize, this does not clear the file first. The token and only_wifi
        // entries survive, and keys for fields the bean no longer declares stay behind. bean must
        // be non-null.
        setObject(settingsPreferences, bean);
    }

    public static final void clearUserInfos(Context context) {
        SharedPreferences settingsPreferences = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        // Removes every entry in USER_INFO, including the token, only_wifi and userId, so isLogin
        // then returns false.
        if (!settingsPreferences.getAll().isEmpty()) {
            settingsPreferences.edit().clear().commit();
        }
    }

    public static boolean isLogin(Context context) {
        SharedPreferences sp = context.getSharedPreferences(USER_INFO,
                Context.MODE_APPEND);
        // Login state depends only on a long stored under userId in USER_INFO; a missing key reads
        // as 0 and gives false.
        long userId = sp.getLong("userId", 0);
        return userId != 0 ? true : false;
    }


    /**
     * 利用反射讲对象 存入到 sp
     *
     * @param settingsPreferences
     * @param data
     */
    private static void setObject(SharedPreferences settingsPreferences, Object data) {
        // All edits go into one editor and are committed once after the loop. If a reflection
        // exception stops the loop, the commit is skipped and none of this call's values are
        // written.
        SharedPreferences.Editor editor = settingsPreferences.edit();
        Class<? extends Object> clazz = data.getClass();
        // getDeclaredFields returns only fields declared by the bean's own class, not inherited
        // ones, but it includes any static fields, so their types must also be in TYPES.
        Field[] arrFiled = clazz.getDeclaredFields();
        try {
            for (Field f : arrFiled) {
                //是否可访问
                f.setAccessible(true);
                int type = TYPES.get(f.getType());
                // The switch has a case for every code in TYPES, so every field that passes the
                // lookup is written.
                switch (type) {
                    case CLZ_BYTE:
                    case CLZ_SHORT:
                    case CLZ_INTEGER:
                        // getInt widens byte and short values, so all three types are stored as
                        // int entries; for example, a short 300 is stored as 300 and getObject
                        // casts it back to short.
                        editor.putInt(f.getName(), f.getInt(data));
                        break;
                    case CLZ_LONG:
                        editor.putLong(f.getName(), f.getLong(data));
                        break;
                    case CLZ_STRING:
                        // Under the Android editor contract, putting a null String removes the
                        // key, so a null field reads back as null through getObject.
                        editor.putString(f.getName(), (String) f.get(data));
                        break;
                    case CLZ_BOOLEAN:
                        editor.putBoolean(f.getName(), f.getBoolean(data));
                        break;
                    case CLZ_FLOAT:
                        editor.putFloat(f.getName(), f.getFloat(data));
                        break;
                    case CLZ_DOUBLE:
                        // double 以 float 精度存储
                        editor.putFloat(f.getName(), (float) f.getDouble(data));
                        break;
                }
            }
            // commit writes synchronously on the calling thread, and its boolean result is not
            // checked.
            editor.commit();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * 利用反射讲 sp 数据 读取到 对象中
     *
     * @param settingsPreferences
     * @param bean
     */
    private static void getObject(SharedPreferences settingsPreferences, Object bean) {
        // Every supported field is assigned, so values the bean held before are replaced even for
        // keys absent from the file. If an exception stops the loop, fields before it are already
        // set and later ones keep their earlier values.
        Class<? extends Object> clazz = bean.getClass();
        Field[] arrFiled = clazz.getDeclaredFields();
        try {
            for (Field f : arrFiled) {
                //是否可访问
                f.setAccessible(true);
                int type = TYPES.get(f.getType());
                switch (type) {
                    case CLZ_BYTE:
                        // The narrowing cast keeps the low eight bits, so a stored int outside
                        // byte range wraps, for example 200 reads back as -56; values written by
                        // setObject fit and round-trip unchanged.
                        byte byteValue = (byte) settingsPreferences.getInt(f.getName(), 0);
                        f.set(bean, byteValue);
                        break;
                    case CLZ_SHORT:
                        // Same wrapping for short: a stored 40000 reads back as -25536.
                        short shortValue = (short) settingsPreferences.getInt(f.getName(), 0);
                        f.set(bean, shortValue);
                        break;
                    case CLZ_INTEGER:
                        int intValue = settingsPreferences.getInt(f.getName(), 0);
                        f.set(bean, intValue);
                        break;
                    case CLZ_LONG:
                        long longValue = settingsPreferences.getLong(f.getName(), 0);
                        f.set(bean, longValue);
                        break;
                    case CLZ_STRING:
                        // Absent string keys give null, not the empty string that the one-key
                        // getters return.
                        String str = settingsPreferences.getString(f.getName(), null);
                        f.set(bean, str);
                        break;
                    case CLZ_BOOLEAN:
                        boolean bool = settingsPreferences.getBoolean(f.getName(), false);
                        f.set(bean, bool);
                        break;
                    case CLZ_FLOAT:
                        float floatValue = settingsPreferences.getFloat(f.getName(), 0f);
                        f.set(bean, floatValue);
                        break;
                    case CLZ_DOUBLE:
                        // Reads the float written by setObject and widens it to double, so
                        // precision lost on save is not restored.
                        double doubleValue = settingsPreferences.getFloat(f.getName(), 0.0f);
                        f.set(bean, doubleValue);
                        break;
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }


}
