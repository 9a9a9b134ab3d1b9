/*
 * Exposes the two views of the category layout that code reaches, a text view and the category
 * list; the data-binding base class keeps the root view and binding component.
 */
package com.dd.tab2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_category, the release category chooser.
 */
public abstract class ActivityCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView fastReleaseTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A subclass passes the views already found in the inflated layout; the constructor only stores
   * them, once, in final fields.
   */
  protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView fastReleaseTv, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastReleaseTv = fastReleaseTv;
    this.recyclerView = recyclerView;
  }
}
