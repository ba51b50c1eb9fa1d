/*
 * Callbacks taking the updated YiXiuUser after a gender change, or a message string.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.appdata.entity.YiXiuUser;

public interface AlterGenderView {
    public void alterGenderSuccess(YiXiuUser yiXiuUser);
    public void showToast(String msg);
}
