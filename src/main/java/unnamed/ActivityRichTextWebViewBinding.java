/*
 * Holds a typed reference to the single WebView of the activity_rich_text_web_view layout and
 * offers static inflate and bind factories. Overloads without a component pass DataBindingUtil's
 * default component. The others hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and return the binding created for that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dd.core.R;

/**
 * Binding for the rich text web view layout.
 */
public abstract class ActivityRichTextWebViewBinding extends ViewDataBinding {

  @NonNull
  public final WebView webView;

  /**
   * Stores the WebView as passed and gives the superclass its observable slot count.
   */
  public ActivityRichTextWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityRichTextWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the default from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRichTextWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRichTextWebViewBinding>inflateInternal(inflater, R.layout.activity_rich_text_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRichTextWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRichTextWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached from any view group.
    return ViewDataBinding.<ActivityRichTextWebViewBinding>inflateInternal(inflater, R.layout.activity_rich_text_web_view, null, false, component);
  }

  public static ActivityRichTextWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRichTextWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_rich_text_web_view.
    return (ActivityRichTextWebViewBinding)bind(component, view, R.layout.activity_rich_text_web_view);
  }
}
