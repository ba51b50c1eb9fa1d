/*
 * Callbacks taking an updated YiXiuUser, or a birthday time given as a string.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.appdata.entity.YiXiuUser;

public interface BirthDayView {
    public void alterBirthSuccess(YiXiuUser yiXiuUser);
    public void setBirthDayTime(String time);
}
