package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_business_collect. The screen names the views by letter: B buyTv, C the empty-state include,
 * D the layout holding it, J provideTv, K rcy, L the refresh layout (tfl), M the top image (topBase).
 */
public abstract class ActivityBusinessCollectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView B;

  @NonNull
  public final unnamed.ContentBinding C;

  @NonNull
  public final android.widget.RelativeLayout D;

  @NonNull
  public final android.widget.TextView J;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView K;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout L;

  @NonNull
  public final android.widget.ImageView M;

  protected ActivityBusinessCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView B,
      unnamed.ContentBinding C,
      android.widget.RelativeLayout D,
      android.widget.TextView J,
      androidx.recyclerview.widget.RecyclerView K,
      com.scwang.smart.refresh.layout.SmartRefreshLayout L,
      android.widget.ImageView M) {
    super(_bindingComponent, _root, _localFieldCount);
    this.B = B;
    this.C = C;
    this.D = D;
    this.J = J;
    this.K = K;
    this.L = L;
    this.M = M;
  }
}
