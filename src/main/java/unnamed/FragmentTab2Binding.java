/*
 * Keeps four views of fragment_tab2, a phone row, a text, an image and a WeChat row, each assigned
 * once by the constructor from views that a subclass has found in the layout.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_tab2, the entrusted-disposal tab.
 */
public abstract class FragmentTab2Binding extends ViewDataBinding {
  /**
   * The field is named exactly as the id R.id.PhoneLl, capital P included.
   */
  @NonNull
  public final android.widget.LinearLayout PhoneLl;

  @NonNull
  public final android.widget.TextView czTv;

  @NonNull
  public final android.widget.ImageView iv;

  @NonNull
  public final android.widget.LinearLayout wechatLl;

  protected FragmentTab2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout PhoneLl, android.widget.TextView czTv, android.widget.ImageView iv, android.widget.LinearLayout wechatLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PhoneLl = PhoneLl;
    this.czTv = czTv;
    this.iv = iv;
    this.wechatLl = wechatLl;
  }
}
