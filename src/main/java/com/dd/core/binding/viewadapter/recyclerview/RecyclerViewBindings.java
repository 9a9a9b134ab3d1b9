/*
 * Binding adapters that data-binding layouts call to set a list's layout manager and divider and
 * to wire a SmartRefreshLayout's refresh and load-more gestures to commands; each creator or
 * command comes from the layout expression.
 */
package com.dd.core.binding.viewadapter.recyclerview;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.BindingCommand;

/**
 * Binding adapters for lists: layout manager, divider, pull to refresh and load more.
 */
public class RecyclerViewBindings {

    /**
     * A null creator leaves the current layout manager in place; otherwise the creator builds one
     * for this RecyclerView.
     */
    @BindingAdapter("layoutManager")
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerCreator creator) {
        if (creator != null) {
            recyclerView.setLayoutManager(creator.create(recyclerView));
        }
    }

    /**
     * Each call adds another decoration and keeps the ones already present.
     */
    @BindingAdapter("lineManager")
    public static void setLineManager(RecyclerView recyclerView, DividerFactory.DividerCreator creator) {
        if (creator != null) {
            RecyclerView.ItemDecoration decoration = creator.create(recyclerView);
            if (decoration != null) {
                recyclerView.addItemDecoration(decoration);
            }
        }
    }

    /**
     * Both attributes are required by default, so a layout must set both for this adapter to
     * apply.
     */
    @BindingAdapter({"onRefreshCommand", "onLoadMoreCommand"})
    public static void onRefreshAndLoadMoreCommand(SmartRefreshLayout layout, BindingCommand<SmartRefreshLayout> onRefresh,
            BindingCommand<SmartRefreshLayout> onLoadMore) {
        layout.setOnRefreshListener(refreshLayout -> run(onRefresh, layout));
        layout.setOnLoadMoreListener(refreshLayout -> run(onLoadMore, layout));
    }

    private static void run(BindingCommand<SmartRefreshLayout> command, SmartRefreshLayout layout) {
        // A null command makes that gesture do nothing, but its listener is still installed.
        if (command != null) {
            command.execute();
            command.execute(layout);
        }
    }
}
