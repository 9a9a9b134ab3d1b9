/*
 * Binds a row made of a text view and a clickable LinearLayout root to an
 * ItemEnterpriseNameViewModel. setVariable stores the model and schedules a rebind.
 * executeBindings shows the current value of the model's enterprise-name LiveData and attaches its
 * click command to the root. That LiveData is read once per rebind and never registered, so the
 * text changes only when the variable is set again or invalidateAll runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dd.tab5.R;
import com.dd.tab5.viewmodel.ItemEnterpriseNameViewModel;

/**
 * Binds item_enterprise_name to its ItemEnterpriseNameViewModel (variable viewModel): the name and the tap.
 */
public class ItemEnterpriseNameBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvItemEnterpriseName;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_item_enterprise_name, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starting at -1 sets all bits, until the constructor's invalidateAll sets the single 0x1
     * flag.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private ItemEnterpriseNameViewModel mViewModel;

    public ItemEnterpriseNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemEnterpriseNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvItemEnterpriseName = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.viewModel != variableId) {
            return false;
        }
        // Passing another type throws ClassCastException, while null is accepted and empties the
        // text on the next rebind.
        mViewModel = (ItemEnterpriseNameViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ItemEnterpriseNameViewModel vm = mViewModel;
        // A null view model or a null LiveData leaves the text set to null.
        androidx.lifecycle.LiveData<String> name = vm != null ? vm.getEnterpriseName() : null;
        TextBindingAdapter.setText(this.tvItemEnterpriseName, name != null ? name.getValue() : null);
        ReplyCommandHelper.onClickCommand(this.mboundView0, vm != null ? vm.getClickItem() : null, false);
    }
}
