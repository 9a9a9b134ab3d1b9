/*
 * Abstract data-binding base for the activity_quick_disposal3 layout, holding final references to
 * its views and static factories that create instances. A concrete subclass supplies the views
 * through the constructor. The factories never construct an instance directly; they ask
 * ViewDataBinding to inflate or bind the layout and then cast the result. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dd.tab2.R;
import com.youth.banner.Banner;

public abstract class ActivityQuickDisposal3Binding extends ViewDataBinding {
  public final View bgView;

  public final Banner banner;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  public final ConstraintLayout contentLayout;

  public final TextView tvLabel;

  public final ImageView ivIcon;

  public final ImageView ivArrow;

  public final View dividerView;

  public final ImageView ivClose;

  public final ImageView ivImage;

  public final ImageView ivThumb;

  public final TextView tvPrice;

  public final TextView tvCount;

  public final TextView tvDesc;

  /** bgBase: the view passed as contentLayout. */
  public final ConstraintLayout bgBase;
  /**
   * Stores each view exactly as passed, so a null argument leaves a null field; contentLayout is
   * stored twice, once under bgBase.
   */
  public ActivityQuickDisposal3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, Banner banner, TextView tvTitle, TextView tvSubtitle,
      ConstraintLayout contentLayout, TextView tvLabel, ImageView ivIcon, ImageView ivArrow,
      View dividerView, ImageView ivClose, ImageView ivImage, ImageView ivThumb, TextView tvPrice,
      TextView tvCount, TextView tvDesc) {
    // The local field count tells the base class how many observable fields the subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.banner = banner;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.contentLayout = contentLayout;
    this.tvLabel = tvLabel;
    this.ivIcon = ivIcon;
    this.ivArrow = ivArrow;
    this.dividerView = dividerView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivThumb = ivThumb;
    this.tvPrice = tvPrice;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.bgBase = contentLayout;
  }

  public static ActivityQuickDisposal3Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if given,
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickDisposal3Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only when the binding created for this layout id is a subclass of this
    // type; otherwise ClassCastException is thrown.
    return (ActivityQuickDisposal3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_quick_disposal3, root, attachToRoot, component);
  }

  public static ActivityQuickDisposal3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickDisposal3Binding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false gives a detached view tree that the caller must add
    // itself.
    return (ActivityQuickDisposal3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_quick_disposal3, null, false, component);
  }

  public static ActivityQuickDisposal3Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickDisposal3Binding bind(View view, Object component) {
    // Expects a view already inflated from this layout rather than inflating one.
    return (ActivityQuickDisposal3Binding)ViewDataBinding.bind(component, view, R.layout.activity_quick_disposal3);
  }
}
