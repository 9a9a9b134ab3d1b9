/*
 * Holds the state for a screen with two RecyclerViews, each with its own item list, layout manager
 * creator, divider creator and item binding, all exposed as public fields for data binding. Each
 * view arrives through its binding command (rvView or rvViewV2), which stores it and then calls an
 * empty hook that subclasses override. The setters that touch mRecyclerView or mRecyclerViewV2
 * need that command to have run first.
 */
package com.dd.core.base;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.dd.core.binding.viewadapter.recyclerview.DividerFactory;
import com.dd.core.binding.viewadapter.recyclerview.DividerFactory.DividerCreator;
import com.dd.core.binding.viewadapter.recyclerview.DividerLine;
import com.dd.core.binding.viewadapter.recyclerview.LayoutManagers;
import com.dd.core.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerCreator;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingConsumer;
import unnamed.BindingCommand;
import unnamed.BR;

public class BaseRecyclerDoubleViewModel extends BaseViewModel {
    /**
     * Items of the first list; an ObservableArrayList notifies its observers on each add or
     * remove, so a bound adapter can follow the changes.
     */
    public ObservableList<BaseViewModel> items = new ObservableArrayList<>();
    public ObservableList<BaseViewModel> itemsV2 = new ObservableArrayList<>();
    /**
     * Default creators for the first list: a linear layout manager and no divider. The second list
     * has its own pair below.
     */
    public LayoutManagerCreator layoutManager = LayoutManagers.linear();
    public DividerCreator lineManager = DividerFactory.no();
    /**
     * 底部条目的布局管理器
     */
    public LayoutManagerCreator layoutManagerV2 = LayoutManagers.linear();
    /**
     * 底部条目的间隔线布局管理
     */
    public DividerCreator lineManagerV2 = DividerFactory.no();
    /**
     * RecyclerView的条目展示
     **/
    public ItemBinding<BaseViewModel> itemBinding;
    /**
     * 底部RecyclerView的条目展示
     **/
    public ItemBinding<BaseViewModel> itemBindingV2;
    /**
     * Null until rvView runs, and mRecyclerViewV2 until rvViewV2 runs. Each setter that uses one
     * of them throws NullPointerException if called earlier.
     */
    public RecyclerView mRecyclerView;
    public RecyclerView mRecyclerViewV2;

    /**
     * Both item layouts bind each item to the same variable, BR.viewModel, so both layouts
     * must declare it.
     */
    public BaseRecyclerDoubleViewModel(int itemViewModel,int itemViewModelV2) {
        // With a single layout id, every item of that list is shown with the same layout.
        itemBinding = ItemBinding.of(BR.viewModel, itemViewModel);
        itemBindingV2 = ItemBinding.of(BR.viewModel, itemViewModelV2);
    }

    /**
     * The view is stored before the hook runs, so an override of getRecyclerView can already use
     * mRecyclerView.
     */
    public BindingCommand<RecyclerView> rvView = new BindingCommand<>(new BindingConsumer<RecyclerView>() {
        @Override
        public void call(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
            getRecyclerView();
        }
    });
    /**
     * Same order as rvView, for the second list: store the view, then call getRecyclerViewV2.
     */
    public BindingCommand<RecyclerView> rvViewV2 = new BindingCommand<>(new BindingConsumer<RecyclerView>() {
        @Override
        public void call(RecyclerView recyclerView) {
            mRecyclerViewV2 = recyclerView;
            getRecyclerViewV2();
        }
    });
    //子类扩展绑定
    public void getRecyclerView() {

    }

    //子类扩展绑定
    public void getRecyclerViewV2() {

    }
    // 设置顶部RecyclerView的所有条目的不同类型布局
    public void setItemBinding(int itemViewModel) {
        // Like the constructor, this binds to BR.viewModel, so the new layout must declare that
        // variable.
        itemBinding = ItemBinding.of(BR.viewModel, itemViewModel);
    }


    // 设置底部RecyclerView的所有条目的不同类型布局
    public void setItemBindingV2(int itemViewModelV2) {
        itemBindingV2 = ItemBinding.of(BR.viewModel, itemViewModelV2);
    }
    // 设置顶部RecyclerView的布局管理器 LinearLayoutManager?GridLayotManager?
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    // 设置底部RecyclerView的布局管理器 LinearLayoutManager?GridLayotManager?
    public void setLayoutManagerV2(RecyclerView.LayoutManager layoutManager) {
        mRecyclerViewV2.setLayoutManager(layoutManager);
    }

    /**
     * 设置顶部RecyclerView的条目间隔线
     *
     * @param drawMode 间隔线的配置
     */
    public void setLineManager(DividerLine.LineDrawMode drawMode) {
        // Each call adds one more decoration and keeps the earlier ones, so calling it twice draws
        // dividers twice.
        mRecyclerView.addItemDecoration(new DividerLine(mRecyclerView.getContext(), drawMode));
    }

    /**
     * 设置底部RecyclerView的条目间隔线
     *
     * @param drawMode 间隔线的配置
     */
    public void setLineManagerV2(DividerLine.LineDrawMode drawMode) {
        mRecyclerViewV2.addItemDecoration(new DividerLine(mRecyclerViewV2.getContext(), drawMode));
    }


    // 设置顶部RecyclerView的布局管理器(样式)
    public void setLayoutManager(LayoutManagerCreator layoutManagerCreator) {
        // The creator receives the RecyclerView to build its manager. Each call also installs a
        // new DefaultItemAnimator.
        mRecyclerView.setLayoutManager(layoutManagerCreator.create(mRecyclerView));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    // 设置底部RecyclerView的布局管理器(样式)
    public void setLayoutManagerV2(LayoutManagerCreator layoutManagerCreator) {
        // Same as setLayoutManager(LayoutManagerCreator), for the second list.
        mRecyclerViewV2.setLayoutManager(layoutManagerCreator.create(mRecyclerViewV2));
        mRecyclerViewV2.setItemAnimator(new DefaultItemAnimator());
    }

}
