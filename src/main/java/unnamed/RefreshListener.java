/*
 * One-method callback that is handed the RefreshLayout on refresh.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 刷新回调
 */
public interface RefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
