/*
 * Connects the views of an inflated layout to the fields of ActivityMyReleaseBindingImplBase, and
 * keeps one included ContentBinding, emptyLayout, in step with it. mapBindings fills a 10-slot
 * array and the constructor casts those slots into fields. Its own dirty bits are 0x1, set when
 * emptyLayout reports a whole-object change, and 0x2, set by invalidateAll. Invalidating, checking
 * for pending work, binding and setting the lifecycle owner are all forwarded to emptyLayout, so
 * the two bindings refresh together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dd.tab5.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityMyReleaseBindingImpl extends ActivityMyReleaseBindingImplBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 10 slots match the count given to mapBindings: 0 is llRoot, 1 is clRoot, 2 is the
        // included layout, and 3 to 9 are the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The hint_layout include sits inside slot 1 (clRoot), and its binding fills slot 2, which
        // the constructor casts to ContentBinding emptyLayout.
        sIncludes.setIncludes(1, new String[] {"hint_layout"}, new int[] {2}, new int[] {R.layout.hint_layout});
        // Maps each view id to its slot in the bindings array, so the constructor can cast slots 3
        // to 9 by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base, 3);
        sViewsWithIds.put(R.id.ysjTv, 4);
        sViewsWithIds.put(R.id.yxjTv, 5);
        sViewsWithIds.put(R.id.shzTv, 6);
        sViewsWithIds.put(R.id.wtgTv, 7);
        sViewsWithIds.put(R.id.trl, 8);
        sViewsWithIds.put(R.id.rcy, 9);
    }
    /**
     * Starts at -1 so that everything counts as dirty until the constructor's invalidateAll
     * narrows it to 0x2. Bit 0x1 means emptyLayout changed.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout llRoot;
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    public ActivityMyReleaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: slot 0, watched through onFieldChange.
        // The casts must stay in the order of the base constructor's parameters.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (ContentBinding) bindings[2]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[6]
                , (SmartRefreshLayout) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view, which leaves the tag free
        // for other uses.
        this.llRoot.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clRoot.setTag(null);
        // Registers emptyLayout as a child binding so that it is bound together with this one.
        setContainedBinding(this.emptyLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, which replaces the initial -1 with the
                // full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        // Without this step, invalidating the parent would leave the included layout showing stale
        // values.
        this.emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, even when this binding's own flags are
        // zero.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeNoDataLl(ContentBinding NoDataLl, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Any other field id returns false,
        // and no rebind is requested.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change that arrives during binding
            // sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.emptyLayout);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so any LiveData in the included layout observes the same
        // lifecycle.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }
}
