/*
 * Abstract binding base for the activity_splash layout, holding its views and a SplashViewModel
 * variable. The subclass supplies the views through the constructor and implements setVm; getVm
 * just returns the mVm field. The static factories inflate or bind the layout through
 * ViewDataBinding and cast the result. Overloads without a component use DataBindingUtil's default
 * component.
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

import com.dd.idlefish.R;
import com.dd.idlefish.splash.SplashViewModel;
import com.youth.banner.Banner;

public abstract class SplashBinding extends ViewDataBinding {
  public final Banner banner;

  public final ConstraintLayout layoutTop;

  public final ConstraintLayout layoutBottom;

  public final ImageView ivSplash;

  public final TextView tvSkip;

  public final ImageView ivSplashImg;

  public final TextView tvPass;

  /**
   * Null until set; getVm returns this field as is.
   */
  public SplashViewModel mVm;

  public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout layoutTop, ConstraintLayout layoutBottom, ImageView ivSplash,
      TextView tvSkip, ImageView ivSplashImg, TextView tvPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.ivSplash = ivSplash;
    this.tvSkip = tvSkip;
    this.ivSplashImg = ivSplashImg;
    this.tvPass = tvPass;
  }

  /**
   * getVm reads mVm, so an implementation must assign mVm for the getter to see the new model.
   */
  public abstract void setVm(SplashViewModel vm);

  public SplashViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  public static SplashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only when the binding created for activity_splash is a subclass of this
    // type.
    return (SplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  public static SplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the caller attaches the view itself.
    return (SplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static SplashBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashBinding bind(View view, Object component) {
    // Binds an already inflated activity_splash view instead of inflating one.
    return (SplashBinding)ViewDataBinding.bind(component, view, R.layout.activity_splash);
  }
}
