/*
 * Holds the state for a single RecyclerView list: the observable items, an item binding and
 * defaults for the layout manager and divider. The item binding comes either from one layout id or
 * from an OnItemBind that picks per item. When data binding delivers the RecyclerView, rvView
 * stores it, runs the subclass hook getRecyclerView, and posts an event map from getMap(309)
 * carrying the view under RECYCLER_VIEW.
 */
package com.dd.core.base;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.dd.core.binding.viewadapter.recyclerview.DividerFactory;
import com.dd.core.binding.viewadapter.recyclerview.DividerFactory.DividerCreator;
import com.dd.core.binding.viewadapter.recyclerview.DividerLine;
import com.dd.core.binding.viewadapter.recyclerview.LayoutManagers;
import com.dd.core.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerCreator;

import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.BindingConsumer;
import unnamed.BindingCommand;
import unnamed.BR;

/**
 * <pre>
 *     desc   : 基本的BaseRecyclerView列表
 * </pre>
 */
public class BaseRecyclerViewModel extends BaseViewModel {

    public ObservableList<BaseViewModel> items = new ObservableArrayList<>();
    public ItemBinding<BaseViewModel> itemBinding;
    public RecyclerView mRecyclerView;
    /**
     * Both constructors set this to false, so bindings never read the ObservableField's initial
     * null.
     */
    public ObservableField<Boolean> emptyViewIsShow = new ObservableField<>();
    public final String RECYCLER_VIEW = "recycler_view";

    public LayoutManagerCreator layoutManager = LayoutManagers.linear();

    public DividerCreator lineManager = DividerFactory.no();

    //子类扩展绑定
    public void getRecyclerView() {

    }

    public BaseRecyclerViewModel(int itemViewModel) {
        this.itemBinding = ItemBinding.of(BR.viewModel, itemViewModel);
        emptyViewIsShow.set(false);
    }

    /**
     * The OnItemBind decides the variable and layout for each item, which lets one list mix
     * several layouts.
     */
    public BaseRecyclerViewModel(OnItemBind<BaseViewModel> bind) {
        this.itemBinding = ItemBinding.of(bind);
        emptyViewIsShow.set(false);
    }

    /**
     * 绑定RecyclerView
     */
    public BindingCommand<RecyclerView> rvView = new BindingCommand<>(new BindingConsumer<RecyclerView>() {
        @Override
        public void call(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
            getRecyclerView();
            // This runs after the field is set and the hook has run, so receivers of the event see
            // a fully set up view model.
            Map<String, Object> map = getMap(309);
            // Receivers fetch the RecyclerView from the map by the RECYCLER_VIEW key.
            map.put(RECYCLER_VIEW, recyclerView);
            postPjxEvent(map);
        }
    });

    // 设置RecyclerView的布局管理器 LinearLayoutManager?GridLayotManager?
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 设置RecyclerView的条目间隔线
     *
     * @param drawMode 间隔线的配置
     */
    public void setLineManager(DividerLine.LineDrawMode drawMode) {
        // Adds a decoration on every call without removing earlier ones. Requires rvView to have
        // run first.
        mRecyclerView.addItemDecoration(new DividerLine(mRecyclerView.getContext(), drawMode));
    }

}
