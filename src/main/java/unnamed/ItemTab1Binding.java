/*
 * Binds an ItemTab1ViewModel to a layout with a pull-to-refresh container and two RecyclerViews,
 * passing the model's layout managers, refresh and load-more commands, view callbacks, item
 * bindings and item lists to those views. Setters and list-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and updates
 * only the views the set bits cover. The two item lists are watched as observable fields 0 and 1,
 * so their change events come back through onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.dd.core.base.BaseViewModel;
import com.dd.core.binding.viewadapter.recyclerview.LayoutManagers;
import com.dd.core.binding.viewadapter.recyclerview.RecyclerViewBindings;
import com.dd.core.view.DrawableTextView;
import com.dd.tab1.ItemTab1ViewModel;
import com.dd.tab1.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemTab1Binding extends ItemTab1BindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps the ids of views that have no binding expression to their slots in the array built by
   * mapBindings; slots 0 to 3 hold the bound views that the constructor reads.
   */
  public static final SparseIntArray sViewsWithIds;
  
  // Dirty bits: 1 = vm.items, 2 = vm.itemsV2, 4 = vm, 8 = invalidate all
  public long mDirtyFlags = -1L;
  
  public final LinearLayout rootLayout;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nsv_scroll, 4);
    sViewsWithIds.put(R.id.dtv_empty, 5);
    sViewsWithIds.put(R.id.ll_to_location, 6);
    sViewsWithIds.put(R.id.tv_to_location, 7);
  }
  
  /**
   * mapBindings walks the view tree under root and fills an eight-slot array from view tags and
   * sViewsWithIds, which the private constructor then casts into typed fields.
   */
  public ItemTab1Binding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  
  private ItemTab1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable fields, local ids 0 and 1, that this binding may register
    // listeners for.
    super(bindingComponent, root, 2, (DrawableTextView)bindings[5], (LinearLayout)bindings[6], (NestedScrollView)bindings[4], (SmartRefreshLayout)bindings[2], (RecyclerView)bindings[1], (RecyclerView)bindings[3], (TextView)bindings[7]);
    this.rootLayout = (LinearLayout)bindings[0];
    // Tags on the bound views are cleared once mapping has used them; invalidateAll then schedules
    // the first full bind.
    this.rootLayout.setTag(null);
    this.smartRefreshLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.recyclerViewV2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  /**
   * Called from onFieldChange for local field 0. It sets the items bit and returns true only when
   * fieldId equals BR.items, so the base class schedules a rebind; otherwise it returns false and
   * the event is ignored.
   */
  private boolean onChangeVmItems(ObservableList<BaseViewModel> vmItems, int fieldId) {
    if (fieldId == BR.items) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Works like onChangeVmItems for local field 1 and sets the itemsV2 bit; it also matches only
   * BR.items.
   */
  private boolean onChangeVmItemsV2(ObservableList<BaseViewModel> vmItemsV2, int fieldId) {
    if (fieldId == BR.items) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public void executeBindings() {
    long l;
    // Flags are copied and cleared under the lock, so a change that arrives while views are
    // updating sets fresh bits and is applied on the next pass instead of being lost.
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ItemTab1ViewModel model = this.vm;
    BindingCommand<RecyclerView> rvView;
    LayoutManagers.LayoutManagerCreator mylayoutManagerV2;
    ItemBinding itemBindingV2;
    ObservableList itemsV2;
    ItemBinding itemBinding;
    ObservableList items;
    BindingCommand<RecyclerView> rvViewV2;
    BindingCommand<SmartRefreshLayout> onRefreshCommand;
    BindingCommand<SmartRefreshLayout> refreshView;
    LayoutManagers.LayoutManagerCreator myLayoutManager;
    BindingCommand<SmartRefreshLayout> onLoadMoreCommand;
    // Masks combine bits: 0xC is vm or invalidate-all, 0xD adds items, 0xE adds itemsV2. Example:
    // if only vm.items changed, l = 1, so the 0xC test fails and the commands are not applied, 0xD
    // passes so items is re-read and re-registered, 0xE fails, and only recyclerView gets a new
    // adapter.
    if ((0xFL & l) != 0L) {
      // A null model leaves every command and layout manager null, and those nulls are still
      // passed to the views below.
      if ((l & 0xCL) != 0L && model != null) {
        myLayoutManager = model.getMyLayoutManager();
        rvView = model.rvView;
        mylayoutManagerV2 = model.getMylayoutManagerV2();
        onRefreshCommand = model.getOnRefreshCommand();
        rvViewV2 = model.rvViewV2;
        refreshView = model.getRefreshView();
        onLoadMoreCommand = model.getOnLoadMoreCommand();
      } else {
        myLayoutManager = null;
        rvView = null;
        rvViewV2 = null;
        mylayoutManagerV2 = null;
        onRefreshCommand = null;
        refreshView = null;
        onLoadMoreCommand = null;
      } 
      if ((l & 0xDL) != 0L) {
        if (model != null) {
          itemBinding = model.itemBinding;
          items = model.items;
        } else {
          itemBinding = null;
          items = null;
        } 
        // Re-registering slot 0 moves the list listener to the current items list, or drops it
        // when the list is null, so changes to the list itself return through onFieldChange.
        updateRegistration(0, items);
      } else {
        itemBinding = null;
        items = null;
      } 
      if ((l & 0xEL) != 0L) {
        if (model != null) {
          itemBindingV2 = model.itemBindingV2;
          itemsV2 = model.itemsV2;
        } else {
          itemsV2 = null;
          itemBindingV2 = null;
        } 
        // Does the same for slot 1 with itemsV2.
        updateRegistration(1, itemsV2);
      } else {
        itemsV2 = null;
        itemBindingV2 = null;
      } 
    } else {
      onRefreshCommand = null;
      onLoadMoreCommand = null;
      rvView = null;
      myLayoutManager = null;
      rvViewV2 = null;
      itemsV2 = null;
      refreshView = null;
      mylayoutManagerV2 = null;
      itemBindingV2 = null;
      itemBinding = null;
      items = null;
    } 
    // Commands and layout managers depend only on vm, so they are reapplied only when the vm or
    // invalidate-all bit is set, never for a change to a list alone.
    if ((l & 0xCL) != 0L) {
      ReplyCommandHelper.replyCurrentView(this.smartRefreshLayout, refreshView);
      RecyclerViewBindings.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, onRefreshCommand, onLoadMoreCommand);
      ReplyCommandHelper.replyCurrentView(this.recyclerView, rvView);
      RecyclerViewBindings.setLayoutManager(this.recyclerView, myLayoutManager);
      ReplyCommandHelper.replyCurrentView(this.recyclerViewV2, rvViewV2);
      RecyclerViewBindings.setLayoutManager(this.recyclerViewV2, mylayoutManagerV2);
    } 
    // Each RecyclerView gets its own item binding and list, with the other adapter options left
    // null.
    if ((0xDL & l) != 0L)
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null); 
    if ((l & 0xEL) != 0L)
      BindingRecyclerViewAdapters.setAdapter(this.recyclerViewV2, itemBindingV2, itemsV2, null, null, null, null); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
      case 1:
        return onChangeVmItemsV2((ObservableList<BaseViewModel>)object, fieldId);
      case 0:
        break;
    } 
    return onChangeVmItems((ObservableList<BaseViewModel>)object, fieldId);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if ((BR.vm == variableId || BR.viewModel == variableId)) {
      setVm((ItemTab1ViewModel)variable);
      return true;
    } 
    return false;
  }
  
  @Override
  public void setVm(ItemTab1ViewModel model) {
    this.vm = model;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
}
