/*
 * Text checks used on user input: emptiness, a weighted length and a character whitelist.
 */
package com.daltedor.painting.appdata.utils;

import java.util.regex.Pattern;

public class StringUtil {

    private static final Pattern SPECIAL = Pattern.compile("[^a-zA-Z0-9\\u4e00-\\u9fa5]");

    /**
     * True for null, "", blank text and the text "null" (what "" + null gives).
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str.trim());
    }

    /**
     * Length counting a Chinese character as two and any other character as one.
     */
    public static int getWordCount(String str) {
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // e.g. "ab中" counts 4; a null string throws.
            count += (c >= '\u4e00' && c <= '\u9fa5') ? 2 : 1;
        }
        return count;
    }

    /**
     * True when the text holds anything other than letters, digits and Chinese characters.
     */
    public static boolean isConSpeCharacters(String str) {
        // find stops at the first other character, so a space gives true and "" gives false.
        return SPECIAL.matcher(str).find();
    }
}
