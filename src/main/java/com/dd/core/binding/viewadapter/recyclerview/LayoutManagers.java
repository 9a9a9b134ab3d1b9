/*
 * Builds deferred RecyclerView layout managers: each static method captures its settings and
 * returns a creator that makes a new linear, grid or staggered-grid manager on every create call,
 * taking the context from the RecyclerView it is handed.
 */
package com.dd.core.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class LayoutManagers {

    public interface LayoutManagerCreator {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }

    /**
     * Uses the default vertical, non-reversed linear layout.
     */
    public static LayoutManagerCreator linear() {
        return hasFixedSize -> new LinearLayoutManager(hasFixedSize.getContext());
    }

    /**
     * @param orientation 方向:LinearLayoutManager.VERTICAL 或 HORIZONTAL
     * @param reverseLayout 是否倒序显示:  是:true 倒序 否:false 顺序
     */
    public static LayoutManagerCreator linear(int orientation, boolean reverseLayout) {
        return hasFixedSize -> new LinearLayoutManager(hasFixedSize.getContext(),orientation,reverseLayout);
    }

    /**
     * Grid with spanCount spans in the default vertical orientation.
     */
    public static LayoutManagerCreator grid(int spanCount) {
        return hasFixedSize -> new GridLayoutManager(hasFixedSize.getContext(), spanCount);
    }

    /**
     * Needs no context, so the RecyclerView passed to create is not read; orientation is a
     * StaggeredGridLayoutManager constant.
     */
    public static LayoutManagerCreator staggeredGrid(int spanCount, int orientation) {
        return hasFixedSize -> new StaggeredGridLayoutManager(spanCount, orientation);
    }

    /**
     * @param spanCount 列数
     * @param orientation 方向
     * @param reverseLayout 是否倒序显示:  是:true 倒序 否:false 顺序
     */
    public static LayoutManagerCreator grid(int spanCount, int orientation, boolean reverseLayout) {
        return hasFixedSize -> new GridLayoutManager(hasFixedSize.getContext(), spanCount, orientation, reverseLayout);
    }
}
