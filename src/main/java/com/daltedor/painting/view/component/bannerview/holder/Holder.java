package com.daltedor.painting.view.component.bannerview.holder;

import android.content.Context;
import android.view.View;

/**
 创建View并绑定数据到View上
 */
public interface Holder<T> {

    // 实例化UI控件
    View createView(Context context);

    //在这个地方绑定数据
    void UpdateUI(Context context, int position, T data);
}
