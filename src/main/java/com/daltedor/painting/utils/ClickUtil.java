/*
 * Treats a call that arrives under 500 ms after the last accepted one as a repeat; repeats leave
 * the stored timestamp unchanged.
 */
package com.daltedor.painting.utils;

public class ClickUtil {

    private static long lastClickTime;

    /**
     * 防止执行太快2次点击执行了2次事件.
     * @return true 需要过滤掉这次事件
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

}
