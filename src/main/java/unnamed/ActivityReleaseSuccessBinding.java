/*
 * Binds the release success layout, which has no expressions. mapBindings fills a five-slot array,
 * and the constructor casts the banner and three text views into the superclass before marking the
 * binding dirty. mDirtyFlags, held under the binding's lock, is the only state. The superclass
 * shares this class's simple name, so it is named with its full package.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dd.tab3.R;

/**
 * Binds activity_release_success; it has no expressions.
 */
public class ActivityReleaseSuccessBinding extends com.dd.tab3.databinding.ActivityReleaseSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.comeOnTv, 2);
        sViewsWithIds.put(R.id.toHomeTv, 3);
        sViewsWithIds.put(R.id.tvTip, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityReleaseSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the four mapped ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityReleaseSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slots 1 to 4 in map order; each cast must match the view type found at that id, or
        // construction throws.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Frees the root's tag used during mapping, then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind, which only clears the dirty flag.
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
