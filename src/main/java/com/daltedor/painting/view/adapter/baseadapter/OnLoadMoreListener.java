/*
 * Callback asking the list owner to load more data, with a reload flag.
 */
package com.daltedor.painting.view.adapter.baseadapter;

public interface OnLoadMoreListener {

    void onLoadMore(boolean isReload);
}
