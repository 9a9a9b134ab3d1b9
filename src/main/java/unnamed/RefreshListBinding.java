/*
 * Concrete binding, built on MsgTypeActivityBinding, for a layout whose LinearLayout root holds a
 * ConstraintLayout that includes hint_layout, plus a SmartRefreshLayout and a RecyclerView.
 * mapBindings fills five slots: 0 is the root, 1 the ConstraintLayout, 2 the included binding, 3
 * the refresh layout and 4 the RecyclerView. Invalidation, pending checks, execution and the
 * lifecycle owner are all forwarded to the contained toolbarBinding. Dirty bit 0x2 marks a full
 * invalidation, and bit 0x1 marks a change in observed local field 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dd.tab5.R;

public class RefreshListBinding extends MsgTypeActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view at slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[] {"hint_layout"}, new int[] {2}, new int[] {R.layout.hint_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.rcy, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    public final LinearLayout rootLayout;

    public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (ContentBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers toolbarBinding as a child of this binding.
        setContainedBinding(toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        // The child is invalidated too, so a full rebind reaches it.
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataLl(((ContentBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeNoDataLl(ContentBinding NoDataLl, int fieldId) {
        // Only a whole-object change sets bit 0x1; returning true asks the base class to schedule
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
