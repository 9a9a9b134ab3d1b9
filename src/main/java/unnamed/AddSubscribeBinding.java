/*
 * Binds an add-subscription layout to its views: at construction, the ten id-mapped views plus the
 * root are located in one pass and handed to the base class as typed fields. The root layout is
 * tagged with this binding and a first rebind is requested. The view model can be set through
 * setVm or setVariable, but executeBindings reads nothing from it. mDirtyFlags, guarded by this
 * object's monitor, is the only state tracking whether a binding pass is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dd.core.view.NecessaryTextView;
import com.dd.tab5.R;
import com.dd.tab5.viewmodel.AddSubscribeViewModel;

public class AddSubscribeBinding extends AddSubscribeBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array built by mapBindings; slot 0 is the
        // root layout, which needs no entry.
        sViewsWithIds.put(R.id.base, 1);
        sViewsWithIds.put(R.id.keyWord, 2);
        sViewsWithIds.put(R.id.keyWordEt, 3);
        sViewsWithIds.put(R.id.type, 4);
        sViewsWithIds.put(R.id.typeTv, 5);
        sViewsWithIds.put(R.id.region, 6);
        sViewsWithIds.put(R.id.regionTv, 7);
        sViewsWithIds.put(R.id.bv, 8);
        sViewsWithIds.put(R.id.bottom, 9);
        sViewsWithIds.put(R.id.saveTv, 10);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1;

    public AddSubscribeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: the root at slot 0 plus the ten views in slots 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AddSubscribeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must line up with the base constructor's parameter order; for example
        // R.id.keyWordEt maps to slot 3, which is cast to EditText.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (View) bindings[8]
            , (NecessaryTextView) bindings[2]
            , (EditText) bindings[3]
            , (NecessaryTextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (NecessaryTextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root layout's own tag before setRootTag tags the root view with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks work as pending; hasPendingBindings stays true until
            // executeBindings resets it to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id leaves state unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((AddSubscribeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable AddSubscribeViewModel Vm) {
        // Stores the model without touching mDirtyFlags or requesting a rebind.
        this.vm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound from the view model; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
