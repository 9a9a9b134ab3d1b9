/*
 * Exposes the followed-shops layout's included empty-state binding, its list and its
 * SmartRefreshLayout as public fields, which the concrete binding's constructor sets.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_my_attention: the empty state, the list (rcy) and its refresh layout.
 */
public abstract class MyAttentionBinding extends ViewDataBinding {
  @NonNull
  public final unnamed.ContentBinding emptyLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srl;

  protected MyAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      unnamed.ContentBinding emptyLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout srl) {
    // Each field is assigned once here and is final afterwards, so these views stay attached to
    // the binding for its whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.srl = srl;
  }
}
