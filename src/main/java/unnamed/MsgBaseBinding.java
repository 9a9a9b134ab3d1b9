/*
 * Holds the four views of the message detail layout as public fields, which a concrete binding
 * fills through the constructor; it binds no data itself.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_msg_info: title (tv_msg_detail_result), time (tv_msg_detail_time), text and HTML content.
 */
public abstract class MsgBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentTv;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.widget.TextView timeTv;

  @NonNull
  public final android.webkit.WebView webView;

  protected MsgBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView contentTv,
      android.widget.TextView titleTv,
      android.widget.TextView timeTv,
      android.webkit.WebView webView) {
    // _localFieldCount passes through to ViewDataBinding as the number of observable slots the
    // concrete binding uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.titleTv = titleTv;
    this.timeTv = timeTv;
    this.webView = webView;
  }
}
