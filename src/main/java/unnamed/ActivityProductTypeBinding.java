/*
 * Binds activity_product_type, exposing a horizontal scroll view, four RecyclerViews and a confirm
 * TextView, all found by id. Construction maps the views into seven slots, keeps them in final
 * fields and invalidates. After that, executeBindings only clears the dirty flag, and setVariable
 * and onFieldChange decline every input, so the binding itself never writes to its views.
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
 * Binds activity_product_type: the chosen path and the three category columns.
 */
public class ActivityProductTypeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView headRecyclerView;
    @NonNull
    public final android.widget.HorizontalScrollView scrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView oneRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView twoRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView threeRecyclerView;
    @NonNull
    public final android.widget.TextView confirmTv;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow this order, 1 to 6; the constructor reads the same indexes, for example
        // scrollView from bindings[2].
        sViewsWithIds.put(R.id.headRecyclerView, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.oneRecyclerView, 3);
        sViewsWithIds.put(R.id.twoRecyclerView, 4);
        sViewsWithIds.put(R.id.threeRecyclerView, 5);
        sViewsWithIds.put(R.id.confirmTv, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public ActivityProductTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus six id-bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityProductTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.headRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.scrollView = (android.widget.HorizontalScrollView) bindings[2];
        this.oneRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.twoRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.threeRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.confirmTv = (android.widget.TextView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every final field is assigned before a rebind can be requested.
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
            // Resetting to 0 makes hasPendingBindings false; no view is written because the layout
            // has no expressions.
            mDirtyFlags = 0;
        }
    }
}
