/*
 * Holds the three views of the city location layout as public final fields: the list, the overlay
 * text and the side index bar. A subclass sets them once through the protected constructor.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_location: the city list, the index letter overlay and the side index bar.
 */
public abstract class ActivityLocationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView overlayTextView;

  @NonNull
  public final com.zaaach.citypicker.view.SideIndexBar sideIndexBar;

  /**
   * Each argument is stored in its matching field, so a subclass must pass the views in exactly
   * this order and with these types.
   */
  protected ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView overlayTextView, com.zaaach.citypicker.view.SideIndexBar sideIndexBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.overlayTextView = overlayTextView;
    this.sideIndexBar = sideIndexBar;
  }
}
