/*
 * Base binding for the add-subscription screen. It keeps the screen's views as public final fields
 * that are set once by the constructor. It also keeps a bindable vm, which only a subclass writes
 * through setVm. Three NecessaryTextViews sit beside an EditText and several TextViews, and the
 * plain View bv completes the set.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dd.tab5.viewmodel.AddSubscribeViewModel;

/**
 * Binding for activity_add_subscribe with its variable vm (AddSubscribeViewModel); productTv is the category row (typeTv).
 */
public abstract class AddSubscribeBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView base;

  @NonNull
  public final android.widget.TextView bottom;

  @NonNull
  public final android.view.View bv;

  @NonNull
  public final com.dd.core.view.NecessaryTextView keyWord;

  @NonNull
  public final android.widget.EditText keyWordEt;

  @NonNull
  public final com.dd.core.view.NecessaryTextView region;

  @NonNull
  public final android.widget.TextView regionTv;

  @NonNull
  public final android.widget.TextView saveTv;

  @NonNull
  public final com.dd.core.view.NecessaryTextView type;

  @NonNull
  public final android.widget.TextView productTv;

  /**
   * Protected, so only setVm in a subclass stores a view model here; it stays null until that
   * call.
   */
  @Bindable
  @Nullable
  protected AddSubscribeViewModel vm;

  public abstract void setVm(@Nullable AddSubscribeViewModel vm);

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to keep listeners for. Each
   * view is stored exactly as passed, so callers must follow this parameter order, because most
   * parameters are TextViews and a swap would still compile.
   */
  protected AddSubscribeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView base,
      android.widget.TextView bottom,
      android.view.View bv,
      com.dd.core.view.NecessaryTextView keyWord,
      android.widget.EditText keyWordEt,
      com.dd.core.view.NecessaryTextView region,
      android.widget.TextView regionTv,
      android.widget.TextView saveTv,
      com.dd.core.view.NecessaryTextView type,
      android.widget.TextView productTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.bottom = bottom;
    this.bv = bv;
    this.keyWord = keyWord;
    this.keyWordEt = keyWordEt;
    this.region = region;
    this.regionTv = regionTv;
    this.saveTv = saveTv;
    this.type = type;
    this.productTv = productTv;
  }
}
