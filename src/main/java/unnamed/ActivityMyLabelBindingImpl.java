/*
 * Finds the ten views with ids in the label layout and passes them, together with the LinearLayout
 * root, to the abstract binding. These are a ConstraintLayout, six text views, a divider view and
 * two lists. The layout has no variables, so setVariable returns false and onFieldChange ignores
 * changes. executeBindings only clears the dirty flag that invalidateAll sets.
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
 * Binds activity_my_label; it has no expressions.
 */
public class ActivityMyLabelBindingImpl extends ActivityMyLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 10 in the order listed. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl, 1);
        sViewsWithIds.put(R.id.text1, 2);
        sViewsWithIds.put(R.id.hLine, 3);
        sViewsWithIds.put(R.id.noLabelTv, 4);
        sViewsWithIds.put(R.id.selRcy, 5);
        sViewsWithIds.put(R.id.recommendTv, 6);
        sViewsWithIds.put(R.id.recommendLabel, 7);
        sViewsWithIds.put(R.id.recommendRcy, 8);
        sViewsWithIds.put(R.id.labelTip, 9);
        sViewsWithIds.put(R.id.saveTv, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityMyLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMyLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot numbers: slot 3 comes
        // before slot 2, and slot 5 is passed near the end. Changing one order without the other
        // makes a cast pick up the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag, then setRootTag records this binding on the root so the
        // binding can be found from the view.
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
