/*
 * Declares the four views of the category picker layout as public final fields that callers use
 * directly. A subclass fills them once through the protected constructor, after the data-binding
 * library has found them in the inflated layout.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_item_category, the two-list category picker.
 */
public abstract class ActivityItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView allText;

  @NonNull
  public final android.widget.TextView confirmTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView leftRecycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rightRecycler;

  /**
   * The subclass passes views it has already found. _localFieldCount tells the base class how many
   * observable local fields it must track.
   */
  protected ActivityItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView allText, android.widget.TextView confirmTv, androidx.recyclerview.widget.RecyclerView leftRecycler, androidx.recyclerview.widget.RecyclerView rightRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allText = allText;
    this.confirmTv = confirmTv;
    this.leftRecycler = leftRecycler;
    this.rightRecycler = rightRecycler;
  }
}
