/*
 * Stores the screen's single FrameLayout, passed in by a subclass, for callers to place content
 * in.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_frame_layout: the container a page's fragment goes in.
 */
public abstract class ActivityFrameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameLayout;

  protected ActivityFrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }
}
