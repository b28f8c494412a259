// Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener (not served by any reachable registry):
// called when the user pulls the content up at its bottom.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
