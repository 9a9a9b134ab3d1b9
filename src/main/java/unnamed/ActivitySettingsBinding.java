/*
 * Binds the settings layout without expressions and without a separate base class. It declares the
 * twelve view fields itself and fills them from the array that mapBindings returns, indexed by the
 * id map. After casting, the constructor clears the root's tag, attaches the binding to the root
 * and calls invalidateAll. From then on, mDirtyFlags, guarded by the binding's lock, is the only
 * state: invalidateAll sets it and executeBindings clears it.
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
 * Binds activity_settings: the account, notification, privacy and cache rows and log out.
 */
public class ActivitySettingsBinding extends ViewDataBinding {

    /**
     * Each view field here is final and set only in the private constructor, from its slot in the
     * id map.
     */
    @NonNull
    public final android.widget.TextView userTv;
    @NonNull
    public final android.widget.TextView phoneTv;
    @NonNull
    public final android.widget.TextView messageTv;
    @NonNull
    public final android.widget.ImageView switchIv;
    @NonNull
    public final android.widget.TextView privacyTv;
    @NonNull
    public final android.widget.TextView privacyZcTv;
    @NonNull
    public final android.widget.TextView clearTv;
    @NonNull
    public final android.widget.TextView clearCacheTv;
    @NonNull
    public final android.widget.TextView suggest;
    @NonNull
    public final android.widget.TextView about;
    @NonNull
    public final android.widget.TextView destroyTv;
    @NonNull
    public final android.widget.TextView logoutTv;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map; slots 1 to 12 line up with the casts in the constructor, and slot 0 is the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.userTv, 1);
        sViewsWithIds.put(R.id.phoneTv, 2);
        sViewsWithIds.put(R.id.messageTv, 3);
        sViewsWithIds.put(R.id.switchIv, 4);
        sViewsWithIds.put(R.id.privacyTv, 5);
        sViewsWithIds.put(R.id.privacyZcTv, 6);
        sViewsWithIds.put(R.id.clearTv, 7);
        sViewsWithIds.put(R.id.clearCacheTv, 8);
        sViewsWithIds.put(R.id.suggest, 9);
        sViewsWithIds.put(R.id.about, 10);
        sViewsWithIds.put(R.id.destroyTv, 11);
        sViewsWithIds.put(R.id.logoutTv, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivitySettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 array slots: the root plus twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed, so no observable field
        // is tracked.
        super(bindingComponent, root, 0);
        this.userTv = (android.widget.TextView) bindings[1];
        this.phoneTv = (android.widget.TextView) bindings[2];
        this.messageTv = (android.widget.TextView) bindings[3];
        // switchIv is the only ImageView among the twelve; if the view at slot 4 is not an
        // ImageView, this cast throws ClassCastException.
        this.switchIv = (android.widget.ImageView) bindings[4];
        this.privacyTv = (android.widget.TextView) bindings[5];
        this.privacyZcTv = (android.widget.TextView) bindings[6];
        this.clearTv = (android.widget.TextView) bindings[7];
        this.clearCacheTv = (android.widget.TextView) bindings[8];
        this.suggest = (android.widget.TextView) bindings[9];
        this.about = (android.widget.TextView) bindings[10];
        this.destroyTv = (android.widget.TextView) bindings[11];
        this.logoutTv = (android.widget.TextView) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root by mapping, then setRootTag ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which does nothing but reset
        // mDirtyFlags.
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
            // True from construction until the first executeBindings, since the field starts at -1
            // and invalidateAll sets it to 1.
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
