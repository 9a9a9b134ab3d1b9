/*
 * Exposes nine views of the subscription-results layout. There are three condition labels, an
 * empty-state block with its text and action, an included no-data layout and a refresh layout
 * around the list. The data-binding base class keeps the root view and binding component.
 */
package com.dd.tab5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_view_business: the subscription's conditions, the matching posts and the empty states.
 */
public abstract class ActivityViewBusinessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView keyTv;

  @NonNull
  public final android.widget.TextView typeTv;

  @NonNull
  public final android.widget.TextView regionTv;

  @NonNull
  public final android.widget.LinearLayout emptyLayout;

  @NonNull
  public final android.widget.TextView emptyTv;

  @NonNull
  public final android.widget.TextView goTv;

  /**
   * The included layout comes as its own binding, so code reaches its views through this field
   * rather than directly here.
   */
  @NonNull
  public final unnamed.ContentBinding noDataLayout;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Arguments follow field order. Five of them are TextViews, so a swapped pair compiles but binds
   * the wrong views.
   */
  protected ActivityViewBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView keyTv,
      android.widget.TextView typeTv,
      android.widget.TextView regionTv,
      android.widget.LinearLayout emptyLayout,
      android.widget.TextView emptyTv,
      android.widget.TextView goTv,
      unnamed.ContentBinding noDataLayout,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyTv = keyTv;
    this.typeTv = typeTv;
    this.regionTv = regionTv;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.goTv = goTv;
    this.noDataLayout = noDataLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
  }
}
