// Stand-in for scwang90's SmartRefreshLayout 1.0.x listener com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener
// (1.x is not served by any registry): called when a pull starts a refresh or a load-more.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadmoreListener {
    void onRefresh(RefreshLayout refreshlayout);

    void onLoadmore(RefreshLayout refreshlayout);
}
