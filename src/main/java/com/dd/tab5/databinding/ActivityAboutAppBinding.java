/*
 * Exposes the one list view of the document-list layout; the data-binding base class keeps the
 * root view and binding component.
 */
package com.dd.tab5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_about_app: the list of documents.
 */
public abstract class ActivityAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A subclass passes the list found in the inflated layout; it is stored once.
   */
  protected ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
