// Stand-in for lcodecore's TwinklingRefreshLayout com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
// (not served by any registry): what a TwinklingRefreshLayout calls when a refresh or load-more starts.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
