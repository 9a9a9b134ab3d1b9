/*
 * Holds final references to the search screen's twelve views, which a subclass constructor passes
 * in. It also has a public vm field for the SearchViewModel. The constructor hands the component,
 * root and local field count to ViewDataBinding, then stores each view. It does not set vm, which
 * stays null until something assigns it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dd.tab1.viewmodel.SearchViewModel;

/**
 * Binding for activity_search: the search box, the supply/buy switch, the history with its delete mode and the
 * hot words.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSearchDelete;

  @NonNull
  public final android.widget.TextView tvAllDelete;

  @NonNull
  public final android.widget.TextView tvAllDeleteOk;

  @NonNull
  public final android.widget.LinearLayout titleBar;

  @NonNull
  public final android.widget.TextView tvBackArrow;

  @NonNull
  public final android.widget.EditText etSearchContent;

  @NonNull
  public final com.dd.core.view.DrawableTextView tvSearchGy;

  @NonNull
  public final com.dd.core.view.DrawableTextView tvSearchQg;

  @NonNull
  public final android.widget.LinearLayout historyLayout;

  /**
   * Typed as a FlowLayout, not a RecyclerView, despite its name; the same holds for hotRecycler.
   */
  @NonNull
  public final com.cy.cyflowlayoutlibrary.FlowLayout historyRecycler;

  @NonNull
  public final android.widget.LinearLayout hotLayout;

  @NonNull
  public final com.cy.cyflowlayoutlibrary.FlowLayout hotRecycler;

  /**
   * Public and mutable with no setter here, so nothing in this class reacts when it is assigned.
   */
  @Nullable
  public SearchViewModel vm;

  /**
   * Protected, so only subclasses and classes in this package can create the binding. The
   * parameter order fixes which view each field receives, so a subclass must pass views in exactly
   * this order.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivSearchDelete,
      android.widget.TextView tvAllDelete,
      android.widget.TextView tvAllDeleteOk,
      android.widget.LinearLayout titleBar,
      android.widget.TextView tvBackArrow,
      android.widget.EditText etSearchContent,
      com.dd.core.view.DrawableTextView tvSearchGy,
      com.dd.core.view.DrawableTextView tvSearchQg,
      android.widget.LinearLayout historyLayout,
      com.cy.cyflowlayoutlibrary.FlowLayout historyRecycler,
      android.widget.LinearLayout hotLayout,
      com.cy.cyflowlayoutlibrary.FlowLayout hotRecycler) {
    // _localFieldCount tells ViewDataBinding how many observable fields a subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchDelete = ivSearchDelete;
    this.tvAllDelete = tvAllDelete;
    this.tvAllDeleteOk = tvAllDeleteOk;
    this.titleBar = titleBar;
    this.tvBackArrow = tvBackArrow;
    this.etSearchContent = etSearchContent;
    this.tvSearchGy = tvSearchGy;
    this.tvSearchQg = tvSearchQg;
    this.historyLayout = historyLayout;
    this.historyRecycler = historyRecycler;
    this.hotLayout = hotLayout;
    this.hotRecycler = hotRecycler;
  }
}
