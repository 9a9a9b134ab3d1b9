package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_business_subscribe. The screen names the views by letter: B add (addSubscribeTv), C top image
 * (bgIv), J buy tab, L empty state (noDataLl), M provide tab, N list (rcy), P empty text (remindTv), Q refresh layout (srl).
 */
public abstract class ActivityBusinessSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView B;

  @NonNull
  public final android.widget.ImageView C;

  @NonNull
  public final android.widget.TextView J;

  @NonNull
  public final android.widget.LinearLayout L;

  @NonNull
  public final android.widget.TextView M;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView N;

  @NonNull
  public final android.widget.TextView P;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Q;

  protected ActivityBusinessSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView B,
      android.widget.ImageView C,
      android.widget.TextView J,
      android.widget.LinearLayout L,
      android.widget.TextView M,
      androidx.recyclerview.widget.RecyclerView N,
      android.widget.TextView P,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Q) {
    super(_bindingComponent, _root, _localFieldCount);
    this.B = B;
    this.C = C;
    this.J = J;
    this.L = L;
    this.M = M;
    this.N = N;
    this.P = P;
    this.Q = Q;
  }
}
