/*
 * Holds the state for a pull-to-refresh list: the same items, item binding and layout defaults as
 * the plain list, plus commands for refresh and load-more. The binding uses either one layout id
 * or an OnItemBind. The refresh and load-more commands post event maps from getMap with codes 305
 * and 304. rvView stores the RecyclerView, calls getRecyclerView, then posts a code 309 map
 * holding the view under RECYCLER_VIEW.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.BindingAction;
import unnamed.BindingConsumer;
import unnamed.BindingCommand;
import unnamed.BR;

/**
 * <pre>
 *     desc   : 下拉刷新表格
 * </pre>
 */
public class BaseRefreshViewModel extends BaseViewModel {

    public ObservableList<BaseViewModel> items = new ObservableArrayList<>();
    public ItemBinding<BaseViewModel> itemBinding;
    public RecyclerView mRecyclerView;
    public ObservableField<Boolean> emptyViewIsShow = new ObservableField<>();
    public final String RECYCLER_VIEW = "recycler_view";

    public LayoutManagerCreator layoutManager = LayoutManagers.linear();

    public DividerCreator lineManager = DividerFactory.no();

    //子类扩展绑定
    public void getRecyclerView() {

    }

    public BaseRefreshViewModel(int itemViewModel) {
        this.itemBinding = ItemBinding.of(BR.viewModel, itemViewModel);
        // Starts false so bindings never see null. The OnItemBind constructor does the same.
        emptyViewIsShow.set(false);
    }

    public BaseRefreshViewModel(OnItemBind<BaseViewModel> bind) {
        this.itemBinding = ItemBinding.of(bind);
        emptyViewIsShow.set(false);
    }


    // 设置RecyclerView的所有条目的不同类型布局
    public void setItemBinding(int itemViewModel) {
        // Replaces whatever binding the constructor built, including an OnItemBind one, with a
        // single layout for every item.
        itemBinding = ItemBinding.of(BR.viewModel, itemViewModel);
    }

    /**
     * The map from getMap is posted unchanged. Receivers can only tell load-more (304) from
     * refresh (305) by the code given to getMap.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        //上拉加载
        Map<String, Object> map = getMap(304);
        postPjxEvent(map);
    });

    /**
     * Pull-down counterpart of onLoadMoreCommand. It posts the same kind of map, with code 305.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        //下拉刷新
        Map<String, Object> map = getMap(305);
        postPjxEvent(map);
    });


    //刷新表示
    public BindingCommand<SmartRefreshLayout> refreshView = new BindingCommand<>(new BindingConsumer<SmartRefreshLayout>() {
        @Override
        public void call(SmartRefreshLayout refreshLayout) {
        }
    });

    /**
     * 绑定RecyclerView
     */
    public BindingCommand<RecyclerView> rvView = new BindingCommand<>(new BindingConsumer<RecyclerView>() {
        @Override
        public void call(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
            getRecyclerView();
            // Posted only after mRecyclerView is set and the hook has run, so handlers of this
            // event can use the view model's RecyclerView.
            Map<String, Object> map = getMap(309);
            map.put(RECYCLER_VIEW, recyclerView);
            postPjxEvent(map);
        }
    });

    // 设置RecyclerView的布局管理器 LinearLayoutManager?GridLayotManager?
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // Throws NullPointerException if called before rvView has stored the view.
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 设置RecyclerView的条目间隔线
     *
     * @param drawMode 间隔线的配置
     */
    public void setLineManager(DividerLine.LineDrawMode drawMode) {
        // Each call stacks one more DividerLine on the view. Earlier decorations stay.
        mRecyclerView.addItemDecoration(new DividerLine(mRecyclerView.getContext(), drawMode));
    }
}
