// Stand-in for scwang90's SmartRefreshLayout 1.0.x interface com.scwang.smartrefresh.layout.api.RefreshLayout
// (1.x is not served by any registry): what listeners receive, giving access to the layout view.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

public interface RefreshLayout {
    ViewGroup getLayout();
}
