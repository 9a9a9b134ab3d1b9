/*
 * Exposes four views of the account-cancellation layout to code; the data-binding base class keeps
 * the root view and the binding component.
 */
package com.dd.tab5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_account_destory: the notice, the reason field, its counter and the confirm button.
 */
public abstract class ActivityAccountDestroyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentTv;

  @NonNull
  public final android.widget.EditText reasonEt;

  @NonNull
  public final android.widget.TextView countTv;

  @NonNull
  public final android.widget.TextView confirmTv;

  /**
   * Arguments follow field order: content, reason, count, confirm. Three of them are TextViews, so
   * a swapped pair compiles but binds the wrong views.
   */
  protected ActivityAccountDestroyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView contentTv,
      android.widget.EditText reasonEt,
      android.widget.TextView countTv,
      android.widget.TextView confirmTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.reasonEt = reasonEt;
    this.countTv = countTv;
    this.confirmTv = confirmTv;
  }
}
