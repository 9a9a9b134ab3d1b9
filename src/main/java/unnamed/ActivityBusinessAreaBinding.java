/*
 * Holds direct references to the area screen's views so callers reach them without findViewById. A
 * subclass supplies the views through the protected constructor, which stores each in its final
 * field. Two are RecyclerViews, one is a LinearLayout and the rest are TextViews.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_business_area. The screen names the views by letter: D cityAllTv, J cityRcy, K editTv,
 * L labelTv, M provinceAllTv, N provinceRcy, O saveTv.
 */
public abstract class ActivityBusinessAreaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout allLl;

  @NonNull
  public final android.widget.TextView bottom;

  @NonNull
  public final android.widget.TextView D;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView J;

  @NonNull
  public final android.widget.TextView K;

  @NonNull
  public final android.widget.TextView L;

  @NonNull
  public final android.widget.TextView M;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView N;

  @NonNull
  public final android.widget.TextView O;

  /**
   * Each argument goes into the field of the same name, by position. Nothing here checks them, so
   * the NonNull marks on the fields hold only if the caller passes non-null views.
   */
  protected ActivityBusinessAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout allLl,
      android.widget.TextView bottom,
      android.widget.TextView D,
      androidx.recyclerview.widget.RecyclerView J,
      android.widget.TextView K,
      android.widget.TextView L,
      android.widget.TextView M,
      androidx.recyclerview.widget.RecyclerView N,
      android.widget.TextView O) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLl = allLl;
    this.bottom = bottom;
    this.D = D;
    this.J = J;
    this.K = K;
    this.L = L;
    this.M = M;
    this.N = N;
    this.O = O;
  }
}
