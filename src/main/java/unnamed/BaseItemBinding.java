/*
 * Base binding for a post row. It exposes the row's two icon ImageViews, the rounded thumbnail and
 * the title, price, unit and time TextViews as public final fields, plus a nullable view model
 * field. setVm is left for a subclass to implement with an ItemTab1RvTwoViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a post row (item_vp_rv_tab1_two and the grid form item_vp_rv_tab1_two2).
 */
public abstract class BaseItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView vipIconView;

  @NonNull
  public final android.widget.ImageView certificateIconView;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView thumbView;

  @NonNull
  public final android.widget.TextView unitTextView;

  @NonNull
  public final android.widget.TextView priceView;

  @NonNull
  public final android.widget.TextView priceUnitView;

  @NonNull
  public final android.widget.TextView timeView;

  @NonNull
  public final android.widget.TextView titleView;


  /**
   * Public and nullable; nothing in this class assigns it, so it stays null until some other code
   * does.
   */
  @Nullable
  public com.dd.tab1.ItemTab1RvTwoViewModel viewModel;

  public abstract void setVm(@Nullable com.dd.tab1.ItemTab1RvTwoViewModel vm);

  /**
   * Each view is stored as passed, in this order. Five of the eight are TextViews, so a mix-up
   * among them would still compile.
   */
  protected BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView vipIconView,
      android.widget.ImageView certificateIconView,
      com.google.android.material.imageview.ShapeableImageView thumbView,
      android.widget.TextView unitTextView,
      android.widget.TextView priceView,
      android.widget.TextView priceUnitView,
      android.widget.TextView timeView,
      android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vipIconView = vipIconView;
    this.certificateIconView = certificateIconView;
    this.thumbView = thumbView;
    this.unitTextView = unitTextView;
    this.priceView = priceView;
    this.priceUnitView = priceUnitView;
    this.timeView = timeView;
    this.titleView = titleView;
  }
}
