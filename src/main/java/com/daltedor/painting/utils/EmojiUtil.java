/*
 * Rewrites text so that each flagged char appears as its hex value in braces; all other chars are
 * copied unchanged.
 */
package com.daltedor.painting.utils;

public class EmojiUtil {

    public static String getString(String text) {
        String result = "";
        int len = text.length();
        for (int i = 0; i < len; i++) {
            char codePoint = text.charAt(i);
            if (isEmojiCharacter(codePoint)) {
                String code = "{" + Integer.toHexString(codePoint) + "}";
                result = result + code;
            } else {
                result = result + codePoint;
            }
        }
        return result;
    }

    /**
     * Flags control chars 0x1–0x8, 0xB, 0xC and 0xE–0x1F, surrogate halves, and 0xFFFE/0xFFFF. So
     * U+1F600, stored as a surrogate pair, becomes {d83d}{de00}.
     */
    private static boolean isEmojiCharacter(char codePoint) {
        return !((codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
    }


}
