/*
 * Holds the layout's views as public final fields: a status image, four status text views, the
 * included empty-state binding, a list and its SmartRefreshLayout. A subclass supplies them once
 * through the protected constructor after finding them in the inflated layout.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_my_release: the status image (base), the four status tabs, the empty state, the list (rcy) and
 * its refresh layout (trl).
 */
public abstract class ActivityMyReleaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView statusIv;

  /**
   * This field holds the binding of the included hint_layout rather than a view, so its views are
   * reached through it.
   */
  @NonNull
  public final unnamed.ContentBinding emptyLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView shzTv;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh;

  @NonNull
  public final android.widget.TextView wtgTv;

  @NonNull
  public final android.widget.TextView ysjTv;

  @NonNull
  public final android.widget.TextView yxjTv;

  /**
   * Four TextView parameters share this list, so swapping two of them still compiles. A subclass
   * must therefore keep this order exactly.
   */
  protected ActivityMyReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView statusIv,
      unnamed.ContentBinding emptyLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView shzTv,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh,
      android.widget.TextView wtgTv,
      android.widget.TextView ysjTv,
      android.widget.TextView yxjTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIv = statusIv;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.shzTv = shzTv;
    this.smartRefresh = smartRefresh;
    this.wtgTv = wtgTv;
    this.ysjTv = ysjTv;
    this.yxjTv = yxjTv;
  }
}
