package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dd.tab1.R;
import com.dd.tab1.viewmodel.PersonalizedTagsViewModel;

public abstract class PersonalizedTagsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @Bindable
  public PersonalizedTagsViewModel mVm;

  public PersonalizedTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout relativeLayout, TextView firstTextView,
      TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  /**
   * The concrete subclass stores the model in mVm and schedules the views to rebind.
   */
  public abstract void setVm(@Nullable PersonalizedTagsViewModel vm);

  @Nullable
  public PersonalizedTagsViewModel getVm() {
    // Null until setVm has been called with a model.
    return mVm;
  }

  @NonNull
  public static PersonalizedTagsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalizedTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalizedTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, a non-null root still supplies layout parameters for the
    // inflated views.
    return ViewDataBinding.<PersonalizedTagsBinding>inflateInternal(inflater, R.layout.activity_personalized_tags, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalizedTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated views are not attached and get no layout parameters from a
    // container.
    return ViewDataBinding.<PersonalizedTagsBinding>inflateInternal(inflater, R.layout.activity_personalized_tags, null, false, component);
  }

  public static PersonalizedTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalizedTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the activity_personalized_tags layout, since the result is cast to
    // this binding type.
    return (PersonalizedTagsBinding)bind(component, view, R.layout.activity_personalized_tags);
  }
}
