package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_bidding_home_layout, which has no views with ids.
 */
public abstract class BaseRelativeLayoutBinding extends ViewDataBinding {
  protected BaseRelativeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
