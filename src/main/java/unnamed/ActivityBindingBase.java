/*
 * Abstract data binding for activity_supply_msg: the constructor stores 17 views handed over by a
 * subclass and fills the four alias fields from them, and subclasses supply setVm. The aliases are
 * references to the same view objects as their sources, not copies, so a text set on selectOneText
 * shows on tvWhatClass too.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dd.tab1.viewmodel.SupplyMsgViewModel;

/**
 * Binding for activity_supply_msg: title and search bars, the three filters, the post list and its empty view.
 * selectOneText, selectTwoText and selectThreeText are the filter labels; focusView is the root, which takes
 * the focus from the search box.
 */
public abstract class ActivityBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final com.dd.core.view.DrawableTextView emptyView;

  @NonNull
  public final android.widget.EditText etJumpSearch;

  @NonNull
  public final android.widget.LinearLayout searchBar;

  @NonNull
  public final android.widget.LinearLayout llCurrAddress;

  @NonNull
  public final android.widget.LinearLayout llFabuTime;

  @NonNull
  public final android.widget.LinearLayout titleBar;

  @NonNull
  public final android.widget.LinearLayout llWhatClass;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView sivRankGrid;

  @NonNull
  public final android.widget.ImageView sivRankList;

  @NonNull
  public final android.widget.TextView tvBackArrow;

  @NonNull
  public final android.widget.TextView tvCurrAddress;

  @NonNull
  public final android.widget.TextView tvFabuTime;

  @NonNull
  public final android.widget.TextView tvWhatClass;

  @NonNull
  public final android.view.View maskView;

  @NonNull
  public final android.widget.TextView selectOneText;

  @NonNull
  public final android.widget.TextView selectTwoText;

  @NonNull
  public final android.widget.TextView selectThreeText;

  @NonNull
  public final android.widget.LinearLayout focusView;

  /**
   * setVm is abstract, so how this field gets filled is up to the subclass.
   */
  @Nullable
  public SupplyMsgViewModel vm;

  public abstract void setVm(@Nullable SupplyMsgViewModel vm);

  /**
   * A subclass must pass the views in exactly this parameter order; two swapped views of the same
   * type still compile but land in the wrong fields.
   */
  protected ActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout contentLayout,
      com.dd.core.view.DrawableTextView emptyView,
      android.widget.EditText etJumpSearch,
      android.widget.LinearLayout searchBar,
      android.widget.LinearLayout llCurrAddress,
      android.widget.LinearLayout llFabuTime,
      android.widget.LinearLayout titleBar,
      android.widget.LinearLayout llWhatClass,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.ImageView sivRankGrid,
      android.widget.ImageView sivRankList,
      android.widget.TextView tvBackArrow,
      android.widget.TextView tvCurrAddress,
      android.widget.TextView tvFabuTime,
      android.widget.TextView tvWhatClass,
      android.view.View maskView) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.etJumpSearch = etJumpSearch;
    this.searchBar = searchBar;
    this.llCurrAddress = llCurrAddress;
    this.llFabuTime = llFabuTime;
    this.titleBar = titleBar;
    this.llWhatClass = llWhatClass;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.sivRankGrid = sivRankGrid;
    this.sivRankList = sivRankList;
    this.tvBackArrow = tvBackArrow;
    this.tvCurrAddress = tvCurrAddress;
    this.tvFabuTime = tvFabuTime;
    this.tvWhatClass = tvWhatClass;
    this.maskView = maskView;
    // These read the constructor's parameters, so either name reaches the same TextView, and code
    // that uses both must agree on its text.
    this.selectOneText = tvWhatClass;
    this.selectTwoText = tvCurrAddress;
    this.selectThreeText = tvFabuTime;
    // focusView and contentLayout name one LinearLayout, so a change to the focus or visibility of
    // either affects both.
    this.focusView = contentLayout;
  }
}
