/*
 * Callbacks taking the updated YiXiuUser after a nickname change, or a message string.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.appdata.entity.YiXiuUser;

public interface AlterNickNameView {
    public void alterNickSuccess(YiXiuUser yiXiuUser);
    public void showToast(String msg);
}
