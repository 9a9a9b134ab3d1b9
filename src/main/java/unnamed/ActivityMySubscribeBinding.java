/*
 * Binds activity_my_subscribe, whose views, including an included hint_layout child binding, are
 * found by mapBindings into eight slots and copied into final fields. The included binding is
 * registered before invalidateAll marks everything dirty. Since the layout has no expressions or
 * variables, executeBindings merely resets the flag, and hasPendingBindings reports whether that
 * has happened yet.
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
 * Binds activity_my_subscribe: the buy/provide tabs, the empty state, the list and the next button.
 */
public class ActivityMySubscribeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView buyTv;
    @NonNull
    public final android.widget.TextView provideTv;
    @NonNull
    public final android.widget.ImageView ivSubscribeImg;
    @NonNull
    public final android.widget.LinearLayout llSmartRefresh;
    @NonNull
    public final unnamed.ContentBinding bmEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvContent;
    @NonNull
    public final android.widget.TextView nextTv;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 4, the llSmartRefresh container, holds an include of hint_layout whose binding goes
        // into slot 5, so bindings[5] is a child binding rather than a View.
        sIncludes.setIncludes(4, new String[] {"hint_layout"}, new int[] {5}, new int[] {R.layout.hint_layout});
        sViewsWithIds.put(R.id.buyTv, 1);
        sViewsWithIds.put(R.id.provideTv, 2);
        sViewsWithIds.put(R.id.ivSubscribeImg, 3);
        sViewsWithIds.put(R.id.rvContent, 6);
        sViewsWithIds.put(R.id.nextTv, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityMySubscribeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 3 and 6 to 7 come from ids, 4 is the include's parent
        // and 5 is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMySubscribeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.buyTv = (android.widget.TextView) bindings[1];
        this.provideTv = (android.widget.TextView) bindings[2];
        this.ivSubscribeImg = (android.widget.ImageView) bindings[3];
        this.llSmartRefresh = (android.widget.LinearLayout) bindings[4];
        this.bmEmpty = (unnamed.ContentBinding) bindings[5];
        this.rvContent = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.nextTv = (android.widget.TextView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // llSmartRefresh has no entry in sViewsWithIds, so it was found through its binding tag,
        // which is cleared here like the root's.
        this.llSmartRefresh.setTag(null);
        // Records this binding as the container of bmEmpty, which mapBindings built for the
        // include.
        setContainedBinding(this.bmEmpty);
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
        // Clearing the flag is the only work, because nothing in the layout depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
