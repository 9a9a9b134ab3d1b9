/*
 * Abstract binding base that exposes the seven views of the layout as public final fields and
 * holds the ItemTab1ViewModel variable. The constructor receives views that a subclass has already
 * found and stores them, passing the component, root and local-field count on to ViewDataBinding.
 * setVm is abstract, so the subclass decides how a new model reaches the views.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_fragment_tab1, one feed page: the supply/buy tabs, the post list, the empty and location prompts.
 */
public abstract class ItemTab1BindingBase extends ViewDataBinding {
  @NonNull
  public final com.dd.core.view.DrawableTextView layoutEmpty;

  @NonNull
  public final android.widget.LinearLayout llToLocation;

  @NonNull
  public final androidx.core.widget.NestedScrollView layoutContent;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewV2;

  @NonNull
  public final android.widget.TextView tvToLocation;


  @Nullable
  public com.dd.tab1.ItemTab1ViewModel vm;

  public abstract void setVm(@Nullable com.dd.tab1.ItemTab1ViewModel vm);

  protected ItemTab1BindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.dd.core.view.DrawableTextView layoutEmpty,
      android.widget.LinearLayout llToLocation,
      androidx.core.widget.NestedScrollView layoutContent,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.recyclerview.widget.RecyclerView recyclerViewV2,
      android.widget.TextView tvToLocation) {
    // _localFieldCount is the number of observables the subclass registers; this base only
    // forwards it.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.llToLocation = llToLocation;
    this.layoutContent = layoutContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewV2 = recyclerViewV2;
    this.tvToLocation = tvToLocation;
  }
}
