/*
 * Abstract base of activity_web's binding, holding the two views that a subclass finds by id. The
 * constructor passes the component, the root and the count of observed fields to ViewDataBinding
 * and stores both views.
 */
package com.dd.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_web: the status-bar spacer and the web fragment's container.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final android.view.View statusBar;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frameLayout, android.view.View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.statusBar = statusBar;
  }
}
