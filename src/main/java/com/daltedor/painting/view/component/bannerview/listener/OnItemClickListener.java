/*
 * A callback that receives the position of a clicked banner item.
 */
package com.daltedor.painting.view.component.bannerview.listener;

/**
 监听器元素点击事件
 */

public interface OnItemClickListener {

    void onItemClick(int position);

}
