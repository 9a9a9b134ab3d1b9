/*
 * Holds the view references of the business list screen under a root LinearLayout: three header
 * TextViews, an empty-state block with two texts, the included hint_layout's binding, a
 * SmartRefreshLayout and a RecyclerView. mapBindings fills a ten-slot array from the id map and
 * the include table. The private constructor casts each slot in the superclass's order and then
 * attaches the included binding as a child. No data is bound, so the dirty flag only goes from set
 * to cleared when executeBindings runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dd.tab5.R;

/**
 * Binds activity_view_business; it has no expressions.
 */
public class ActivityViewBusinessBinding extends com.dd.tab5.databinding.ActivityViewBusinessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"hint_layout"}, new int[] {7}, new int[] {R.layout.hint_layout});
        sViewsWithIds.put(R.id.keyTv, 1);
        sViewsWithIds.put(R.id.typeTv, 2);
        sViewsWithIds.put(R.id.regionTv, 3);
        sViewsWithIds.put(R.id.emptyLayout, 4);
        sViewsWithIds.put(R.id.emptyTv, 5);
        sViewsWithIds.put(R.id.goTv, 6);
        // Slot 7 is skipped in the id map because the include fills it, which is why the ids jump
        // from 6 to 8.
        sViewsWithIds.put(R.id.smartRefreshLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityViewBusinessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityViewBusinessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (unnamed.ContentBinding) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers noDataLayout as a contained binding, so rebind requests it raises are passed
        // up to this binding.
        setContainedBinding(this.noDataLayout);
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
        // The layout declares no variables.
        return false;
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
    }
}
