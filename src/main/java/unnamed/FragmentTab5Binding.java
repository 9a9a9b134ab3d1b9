/*
 * Casts the eighteen id'd views of fragment_tab5 from mapBindings slots 1-18 into public fields,
 * and keeps the root LinearLayout, slot 0, private. They cover four header images, the avatar and
 * nickname, three TextView pairs for attention, collect and footprint, and six LinearLayout
 * entries. No variables exist, so a binding pass only sets and clears a dirty flag, and every
 * click or text on this page goes through these fields.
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
 * Binds fragment_tab5: the header with avatar and nickname, the counts and the entries of the "我的" page.
 */
public class FragmentTab5Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView leftIv;
    @NonNull
    public final android.widget.ImageView serviceIv;
    @NonNull
    public final android.widget.ImageView settingsIv;
    @NonNull
    public final android.widget.ImageView rightIv;
    @NonNull
    public final android.widget.ImageView avatarIv;
    @NonNull
    public final android.widget.TextView nickNameTv;
    /**
     * Of the three pairs, only collect also has a LinearLayout field, collectLl; attention and
     * footprint are reachable only through their two TextViews.
     */
    @NonNull
    public final android.widget.TextView attention;
    @NonNull
    public final android.widget.TextView attentionTv;
    @NonNull
    public final android.widget.LinearLayout collectLl;
    @NonNull
    public final android.widget.TextView collect;
    @NonNull
    public final android.widget.TextView collectTv;
    @NonNull
    public final android.widget.TextView footprint;
    @NonNull
    public final android.widget.TextView footprintTv;
    @NonNull
    public final android.widget.LinearLayout releaseLl;
    @NonNull
    public final android.widget.LinearLayout myDisposalLl;
    /**
     * subscribeLl and mySubscribeLl are separate views with separate slots, 16 and 17; mixing them
     * up would wire the wrong entry.
     */
    @NonNull
    public final android.widget.LinearLayout subscribeLl;
    @NonNull
    public final android.widget.LinearLayout mySubscribeLl;
    @NonNull
    public final android.widget.LinearLayout shopLl;

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot here must equal the bindings index that the constructor casts for the same
        // field; a mismatch fails with a ClassCastException or binds the wrong view.
        sViewsWithIds.put(R.id.leftIv, 1);
        sViewsWithIds.put(R.id.serviceIv, 2);
        sViewsWithIds.put(R.id.settingsIv, 3);
        sViewsWithIds.put(R.id.rightIv, 4);
        sViewsWithIds.put(R.id.avatarIv, 5);
        sViewsWithIds.put(R.id.nickNameTv, 6);
        sViewsWithIds.put(R.id.attention, 7);
        sViewsWithIds.put(R.id.attentionTv, 8);
        sViewsWithIds.put(R.id.collectLl, 9);
        sViewsWithIds.put(R.id.collect, 10);
        sViewsWithIds.put(R.id.collectTv, 11);
        sViewsWithIds.put(R.id.footprint, 12);
        sViewsWithIds.put(R.id.footprintTv, 13);
        sViewsWithIds.put(R.id.releaseLl, 14);
        sViewsWithIds.put(R.id.myDisposalLl, 15);
        sViewsWithIds.put(R.id.subscribeLl, 16);
        sViewsWithIds.put(R.id.mySubscribeLl, 17);
        sViewsWithIds.put(R.id.shopLl, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public FragmentTab5Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is root slot 0 plus the eighteen ids; a new id needs both a new slot and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentTab5Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is bound.
        super(bindingComponent, root, 0);
        this.leftIv = (android.widget.ImageView) bindings[1];
        this.serviceIv = (android.widget.ImageView) bindings[2];
        this.settingsIv = (android.widget.ImageView) bindings[3];
        this.rightIv = (android.widget.ImageView) bindings[4];
        this.avatarIv = (android.widget.ImageView) bindings[5];
        this.nickNameTv = (android.widget.TextView) bindings[6];
        this.attention = (android.widget.TextView) bindings[7];
        this.attentionTv = (android.widget.TextView) bindings[8];
        this.collectLl = (android.widget.LinearLayout) bindings[9];
        this.collect = (android.widget.TextView) bindings[10];
        this.collectTv = (android.widget.TextView) bindings[11];
        this.footprint = (android.widget.TextView) bindings[12];
        this.footprintTv = (android.widget.TextView) bindings[13];
        this.releaseLl = (android.widget.LinearLayout) bindings[14];
        this.myDisposalLl = (android.widget.LinearLayout) bindings[15];
        this.subscribeLl = (android.widget.LinearLayout) bindings[16];
        this.mySubscribeLl = (android.widget.LinearLayout) bindings[17];
        this.shopLl = (android.widget.LinearLayout) bindings[18];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping has used it, and setRootTag then tags the
        // root with this binding so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first binding pass.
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
            // Reads the flag under the lock that invalidateAll and executeBindings also hold when
            // writing it.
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
        // Always false, since no observables were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; there are no expressions to apply to any view.
            mDirtyFlags = 0;
        }
    }
}
