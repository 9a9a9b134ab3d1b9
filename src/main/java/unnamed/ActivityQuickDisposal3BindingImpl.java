/*
 * Concrete binding for activity_quick_disposal3: mapBindings locates the root and seven id-bearing
 * views. The private constructor passes them to the fifteen-parameter
 * ActivityQuickDisposal3Binding constructor and fills the parameters the layout has no view for
 * with null. After that it runs the same dirty-flag cycle as the other expression-free bindings,
 * with executeBindings only clearing the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dd.tab2.R;

/**
 * Binds activity_quick_disposal3; it has no expressions. Views the layout lacks are passed as null.
 */
public class ActivityQuickDisposal3BindingImpl extends ActivityQuickDisposal3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 7 follow this order; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.bV, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.base, 3);
        sViewsWithIds.put(R.id.bgBase, 4);
        sViewsWithIds.put(R.id.hintTv, 5);
        sViewsWithIds.put(R.id.iiv, 6);
        sViewsWithIds.put(R.id.timeTv, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityQuickDisposal3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityQuickDisposal3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By position: bindings[1] goes to bgView, [2] to banner, [3] to tvTitle, [4] to
        // contentLayout and so also to bgBase, [5] to tvLabel, [6] to ivIcon and [7] to tvPrice.
        // tvSubtitle, ivArrow, dividerView, ivClose, ivImage, ivThumb, tvCount and tvDesc get
        // null, so those eight fields are always null in this binding.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.TextView) bindings[3]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , null
            , null
            , null
            , null
            , null
            , (android.widget.TextView) bindings[7]
            , null
            , null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, since the seven other views were all found by id.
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
