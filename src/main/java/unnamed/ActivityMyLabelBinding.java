/*
 * Typed holder for the views of the activity_my_label layout, with static factories that either
 * inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The overloads
 * without a component argument first fetch DataBindingUtil's default component and then delegate.
 * The abstract class only stores view references; a concrete subclass supplies them through the
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import com.dd.tab5.R;

public abstract class ActivityMyLabelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView recommendLabel;

  /**
   * Each view argument is stored unchanged in the final field of the same name, so a subclass must
   * pass them in exactly this order; arguments of the same type, such as the TextViews or the two
   * RecyclerViews, still compile if swapped and then bind the wrong view. _localFieldCount goes to
   * ViewDataBinding, which keeps that many slots for observed fields.
   */
  public ActivityMyLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View dividerView, TextView firstText, TextView secondText,
      TextView thirdText, RecyclerView firstList, TextView fourthText, RecyclerView secondList,
      TextView saveTv,
      TextView recommendLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstList = firstList;
    this.fourthText = fourthText;
    this.secondList = secondList;
    this.saveTv = saveTv;
    this.recommendLabel = recommendLabel;
  }

  /**
   * Uses the default component from DataBindingUtil, so callers need not supply one.
   */
  @NonNull
  public static ActivityMyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyLabelBinding>inflateInternal(inflater, R.layout.activity_my_label, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyLabelBinding>inflateInternal(inflater, R.layout.activity_my_label, null, false, component);
  }

  /**
   * For a view already inflated from activity_my_label; the result of ViewDataBinding.bind is cast
   * to this type.
   */
  public static ActivityMyLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyLabelBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_label);
  }
}
