/*
 * Concrete binding for a refreshable list page that embeds the hint_layout include as a child
 * binding. mapBindings fills five slots: the root, the content ConstraintLayout, the included
 * binding, the SmartRefreshLayout and the RecyclerView. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each act on this binding and then on emptyLayout.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dd.tab5.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshPageBinding extends BaseRefreshPageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 1 (contentLayout), and its binding is stored in
        // bindings[2].
        sIncludes.setIncludes(1
            ,new String[] {"hint_layout"}
            ,new int[] {2}
            ,new int[] {R.layout.hint_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl, 3);
        sViewsWithIds.put(R.id.rcy, 4);
    }
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final ConstraintLayout contentLayout;

    public RefreshPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RefreshPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves one observable local field, id 0, which onFieldChange maps to the
        // included binding.
        super(bindingComponent, root, 1
            , (ContentBinding) bindings[2]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Marks emptyLayout as contained in this binding, so its rebinds run as part of this
        // binding's rebinds.
        setContainedBinding(this.emptyLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), while onChangeNoDataLl uses bit 0 (0x1), so the two causes of
                // a rebind stay distinct.
                mDirtyFlags = 0x2L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // clear.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyLayout);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    private boolean onChangeNoDataLl(ContentBinding emptyLayout, int fieldId) {
        // Only a change reported as BR._all marks this binding dirty; a change to a single field
        // id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataLl((ContentBinding) object, fieldId);
        }
        return false;
    }
}
