/*
 * Static input checks for a password, a phone number and a verification code, plus a private
 * nickname check. Each returns true only when the input passes. The password and nickname checks
 * also show a toast for the first rule that fails.
 */
package com.daltedor.painting.utils;

import android.text.TextUtils;

import com.daltedor.painting.appdata.utils.StringUtil;

public class ValidateUtil {
    public static boolean validatePswFormat(String string) {

        boolean isSuccuss =false;

        int maxLength=16;
        int minLength=6;

        // Allows 8 to 16 letters or digits, and rejects strings that are all digits or all
        // letters. For example, "abcd1234" passes. "12345678" fails the first lookahead, and
        // "abc12" fails the {8,16} length, so both show the letters-and-digits toast.
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$";

        // Null or empty input is caught here first, so matches() is never called on null.
        if(TextUtils.isEmpty(string)){
            CustomToast.showToast("请输入密码", 0);
        }else if(!string.matches(regex)){
            CustomToast.showToast("请输入数字和字母", 0);
        }else if(string.length()<minLength||string.length()>maxLength){
            CustomToast.showToast("密码长度为"+minLength+"~"+maxLength, 0);
        }else {
            isSuccuss=true;
        }

        return isSuccuss;
    }

    /**
     * 方法描述：判断手机号格式是否正确
     *
     * @param phoneNum : 手机号
     */
    public static boolean checkPhoneNum(String phoneNum) {
        boolean isSuccuss = false;
        // Only the length is checked: any 11-character string returns true, digits or not. Null,
        // empty or any other length returns false.
        if (!TextUtils.isEmpty(phoneNum)) {
            int length = phoneNum.length();
            if (length == 11) {
                isSuccuss = true;
            }
        }
        return isSuccuss;
    }

    /**
     * 方法描述：判断验证码格式是否正确
     *
     * @param validateCode : 验证码
     */
    public static boolean checkValidateCode(String validateCode) {
        boolean isSuccuss = false;
        // Any non-null, non-empty string is accepted; the content is not inspected.
        if (!TextUtils.isEmpty(validateCode)) {
            // 判断验证码格式是否正确
            isSuccuss = true;
        }
        return isSuccuss;
    }
    private boolean validateRegisterChar(String registName) {
        boolean isSuccess = false;
        if (!TextUtils.isEmpty(registName)) {

            int lengthWord = StringUtil.getWordCount(registName);

            // The count from StringUtil.getWordCount must be between 2 and 14 inclusive; any other
            // count shows the length toast.
            if (lengthWord <= 14 && lengthWord >= 2) {
                if (StringUtil.isConSpeCharacters(registName)) {
                    CustomToast.showToast("请勿输入特殊字符", 0);
                } else {
                    isSuccess = true;
                }
            } else {
                CustomToast.showToast("请输入2-14个字符(1-7个汉字)", 0);
            }
        } else {
            CustomToast.showToast("请输入昵称", 0);
        }
        return isSuccess;
    }
}
