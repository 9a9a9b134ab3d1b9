/*
 * Abstract base of activity_big_image's binding. The constructor passes the component, the root
 * and the observed-field count up to ViewDataBinding, and keeps the image view that a subclass
 * finds.
 */
package com.dd.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_big_image: the full-screen image.
 */
public abstract class ActivityBigImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView photoView;

  protected ActivityBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }
}
