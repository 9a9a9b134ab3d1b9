/*
 * Exposes four views of the release-success layout to code, a banner and three text views; the
 * data-binding base class keeps the root view and binding component.
 */
package com.dd.tab3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_release_success.
 */
public abstract class ActivityReleaseSuccessBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final android.widget.TextView comeOnTv;

  @NonNull
  public final android.widget.TextView toHomeTv;

  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * Arguments follow field order: banner, comeOnTv, toHomeTv, tvTip. The last three are all
   * TextViews, so swapping two of them compiles but binds the wrong views.
   */
  protected ActivityReleaseSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner banner, android.widget.TextView comeOnTv, android.widget.TextView toHomeTv, android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.comeOnTv = comeOnTv;
    this.toHomeTv = toHomeTv;
    this.tvTip = tvTip;
  }
}
