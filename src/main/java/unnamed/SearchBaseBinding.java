/*
 * Keeps the twelve views of the bidding list layout as public final fields, which a concrete
 * binding fills once through the constructor. It declares no data of its own, so all binding logic
 * belongs to that subclass.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_bidding_list.
 */
public abstract class SearchBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backIv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl;

  @NonNull
  public final android.widget.TextView pmhTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcy;

  @NonNull
  public final android.widget.TextView regionTv;

  @NonNull
  public final android.widget.TextView rrpTv;

  @NonNull
  public final android.widget.TextView searchTv;

  @NonNull
  public final android.widget.ImageView shareIv;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final android.widget.TextView stateTv;

  @NonNull
  public final android.widget.LinearLayout topSearch;

  @NonNull
  public final android.widget.TextView typeTv;

  /**
   * The parameters follow the fields in alphabetical order. Several share a type, so swapped
   * TextView arguments would still compile and land on the wrong fields.
   */
  protected SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backIv, androidx.constraintlayout.widget.ConstraintLayout cl, android.widget.TextView pmhTv, androidx.recyclerview.widget.RecyclerView rcy, android.widget.TextView regionTv, android.widget.TextView rrpTv, android.widget.TextView searchTv, android.widget.ImageView shareIv, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout, android.widget.TextView stateTv, android.widget.LinearLayout topSearch, android.widget.TextView typeTv) {
    // _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.cl = cl;
    this.pmhTv = pmhTv;
    this.rcy = rcy;
    this.regionTv = regionTv;
    this.rrpTv = rrpTv;
    this.searchTv = searchTv;
    this.shareIv = shareIv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateTv = stateTv;
    this.topSearch = topSearch;
    this.typeTv = typeTv;
  }
}
