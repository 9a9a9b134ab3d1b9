/*
 * Holds the search field and confirm text of activity_enterprise_name plus the vm variable; a
 * subclass finds the two views and passes them to the constructor, and supplies setVm.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dd.tab5.viewmodel.EnterpriseNameViewModel;

/**
 * Binding for activity_enterprise_name with its variable vm (EnterpriseNameViewModel).
 */
public abstract class EnterpriseBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearchName;

  @NonNull
  public final android.widget.TextView tvSearchSure;

  @Bindable
  @Nullable
  protected EnterpriseNameViewModel mVm;

  public abstract void setVm(@Nullable EnterpriseNameViewModel vm);

  protected EnterpriseBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearchName,
      android.widget.TextView tvSearchSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchName = etSearchName;
    this.tvSearchSure = tvSearchSure;
  }
}
