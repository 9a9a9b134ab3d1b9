package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for hint_layout, the empty-state include: its container, image and text. The screens
 * that include it name these three views in several ways; each of those names is kept here.
 */
public abstract class ContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  /** The container, as some screens name it. */
  @NonNull
  public final LinearLayout emptyView, loadingLayout;

  /** The image, as some screens name it. */
  @NonNull
  public final ImageView ivEmptyImg;

  /** The text, as some screens name it (BusinessCollectActivity: D). */
  @NonNull
  public final TextView emptyTv, emptyTextView, emptyTipTv, D;

  protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyContainer, ImageView emptyImage, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyView = loadingLayout = emptyContainer;
    this.emptyImage = ivEmptyImg = emptyImage;
    this.emptyText = emptyTv = emptyTextView = emptyTipTv = D = emptyText;
  }
}
