/*
 * Static string helpers for path parsing, format checks, number parsing, hex conversion and emoji
 * detection. The str2 methods return a caller-chosen default instead of throwing. The equality
 * checks treat null and empty strings alike.
 */
package com.daltedor.painting.multiselect.utilities;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

	public static String getLastPathSegment(String filePath) {
		String lastPathSegment = "";
		if (filePath != null && filePath.length() != 0) {
			String[] pathSegments = filePath.split("/");
			// A path made only of slashes splits into an empty array, so the result stays empty. A
			// trailing slash is dropped by split, so "a/b/" gives "b".
			if (pathSegments.length > 0) {
				lastPathSegment = pathSegments[pathSegments.length - 1];
			}
		}

		return lastPathSegment;
	}
	
	public static boolean isNumeric(String str){ 
		  // Needs one or more ASCII digits, so "", "-5" and "1.5" all give false.
		  Pattern pattern = Pattern.compile("[0-9]+"); 
		  Matcher isNum = pattern.matcher(str);
		  return isNum.matches();
	}

	public static boolean isMobile(String mobile) {
		// Exactly eleven digits: a 1, then 3, 4, 5, 7 or 8, then nine more.
		return Pattern.matches("[1][34578]\\d{9}", mobile);
	}

	public static boolean isEmail(String email) {
		return Pattern.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*", email);
	}

	public static boolean isNull(String str) {
		// Whitespace-only input counts too, so "  " gives true.
		if (str == null || str.trim().length() == 0 || str.equals("")) {
			return true;
		}
		return false;
	}

	public static double str2Double(String string) {
		// NaN as the default lets callers tell a failed parse from a real 0 by using Double.isNaN.
		return str2Double(string, Double.NaN);
	}
	public static double str2Double(String string, double defaultValue) {
		if (!TextUtils.isEmpty(string)) {
			try {
				defaultValue = Double.parseDouble(string);
			} catch (Exception exception) {
			}
		}
		return defaultValue;
	}

	public static int str2Int(String string) {
		// With 0 as the default, "0", "abc" and an overflowing "99999999999" all give 0.
		return str2Int(string, 0);
	}
	public static int str2Int(String string, int defaultValue) {
		if (!TextUtils.isEmpty(string)) {
			try {
				defaultValue = Integer.parseInt(string);
			} catch (Exception exception) {
			}
		}
		return defaultValue;
	}

	public static long str2Long(String string) {
		return str2Long(string, 0L);
	}
	public static long str2Long(String string, long defaultValue) {
		if (!TextUtils.isEmpty(string)) {
			try {
				defaultValue = Long.parseLong(string);
			} catch (Exception exception) {
			}
		}
		return defaultValue;
	}

	public static String bytes2HexString(byte[] src) {
		if (src == null) {
			return null;
		}
		StringBuilder hexString = new StringBuilder();
		for (byte b : src) {
			// Masking with 0xFF stops sign extension, so byte -1 gives "ff" and not "ffffffff".
			// One-digit values are padded, so 10 gives "0a".
			String temp = Integer.toHexString(b & 0xFF);
			if (temp.length() == 1) {
				hexString.append("0").append(temp);
			} else {
				hexString.append(temp);
			}
		}
		return hexString.toString();
	}

	public static byte[] hexString2bytes(String hexString) {
		int length = hexString == null ? 0 : hexString.length();
		if (length == 0){
			return new byte[0];
		}
		if (length % 2 != 0) {
			// Odd input gets a 0 before its last digit, so "abc" becomes "ab0c" and decodes to
			// 0xab, 0x0c. length still holds 3, and the loop stops after reading index 2.
			hexString = String.format("%s0%s", hexString.substring(0, length - 1), hexString.substring(length - 1, length));
		}
		byte[] out = new byte[(length / 2) + (length % 2)];
		for (int n = 0; n < length; n += 2) {
			out[n / 2] = (byte) Integer.parseInt(hexString.substring(n, n + 2), 16);
		}
		return out;
	}




	/**
	 * 检测是否有emoji字符
	 * @return 一旦含有就返回true
	 */
	public static boolean containsEmoji(String source) {
		int len = source.length();
		for (int i = 0; i < len; i++) {
			// Reads UTF-16 units one by one, so a character above U+FFFF arrives as two surrogate
			// halves.
			char codePoint = source.charAt(i);
			if (isEmojiCharacter(codePoint)) {
				//判断到了这里表明，确认有表情字符
				return true;
			}
		}
		return false;
	}

	private static boolean isEmojiCharacter(char codePoint) {
		// Returns true for surrogate halves, for control characters other than tab, LF and CR, and
		// for 0xFFFE and 0xFFFF. This means a BMP symbol such as U+2600 gives false.
		return !((codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
				(codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
				((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
				&& (codePoint <= 0x10FFFF)));
	}


	public static boolean isEqual(@Nullable String str1, @Nullable String str2) {
		// null and "" count as equal, so isEqual(null, "") is true.
		boolean str1IsEmpty = TextUtils.isEmpty(str1);
		boolean str2IsEmpty = TextUtils.isEmpty(str2);
		if (str1IsEmpty && str2IsEmpty) {
			return true;
		} else if (str1IsEmpty || str2IsEmpty) {
			return false;
		}
		return str1.equals(str2);
	}

	public static boolean isEqualIgnoreCase(@Nullable String str1, @Nullable String str2) {
		boolean str1IsEmpty = TextUtils.isEmpty(str1);
		boolean str2IsEmpty = TextUtils.isEmpty(str2);
		if (str1IsEmpty && str2IsEmpty) {
			return true;
		} else if (str1IsEmpty || str2IsEmpty) {
			return false;
		}
		return str1.equalsIgnoreCase(str2);
	}

}
