/*
 * Callback for a tap on a list row, receiving its holder, item and position.
 */
package com.daltedor.painting.view.adapter.baseadapter;

public interface OnItemClickListeners<T> {

    void onItemClick(ViewHolder holder, T data, int position);
}
