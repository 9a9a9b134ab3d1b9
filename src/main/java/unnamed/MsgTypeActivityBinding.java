/*
 * Typed holder for the activity_msg_type layout, exposing a nested ContentBinding, a RecyclerView
 * and a SmartRefreshLayout. The no-component inflate and bind overloads pass DataBindingUtil's
 * default component to the deprecated ones, which give ViewDataBinding the layout id to build this
 * binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import com.dd.tab5.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MsgTypeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ContentBinding toolbarBinding;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * After ViewDataBinding records the component, root and local field count, the three references
   * are stored; toolbarBinding is itself a binding rather than a View.
   */
  public MsgTypeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentBinding toolbarBinding, RecyclerView listView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static MsgTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgTypeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_msg_type under root and casts the returned
    // binding to this type.
    return ViewDataBinding.<MsgTypeActivityBinding>inflateInternal(inflater, R.layout.activity_msg_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MsgTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the returned root view is unattached, so the caller
    // must add it.
    return ViewDataBinding.<MsgTypeActivityBinding>inflateInternal(inflater, R.layout.activity_msg_type, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MsgTypeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_msg_type.
    return (MsgTypeActivityBinding)bind(component, view, R.layout.activity_msg_type);
  }
}
