/*
 * Binds the shop detail layout, which has no expressions. mapBindings fills a 27-slot array, and
 * the constructor casts slots 1 to 26 into the superclass in id-map order and keeps the root
 * LinearLayout from slot 0. It then clears the root's mapping tag, attaches itself with setRootTag
 * and calls invalidateAll. mDirtyFlags, under the binding's lock, is the only state; invalidateAll
 * sets it and executeBindings clears it.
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
 * Binds activity_store_detail; it has no expressions.
 */
public class ActivityStoreDetailBindingImpl extends ActivityStoreDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the superclass parameter order exactly, so slot n is the nth view
     * argument; keep them in step when a view is added or removed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llTitleBg, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.backIv, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivSahre, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.banner, 7);
        // The constructor casts this slot to TextView, so the view with this id must be a
        // TextView.
        sViewsWithIds.put(R.id.avatarIv, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvAddress, 10);
        sViewsWithIds.put(R.id.tvAttentionNum, 11);
        sViewsWithIds.put(R.id.attentionTv, 12);
        sViewsWithIds.put(R.id.tvRegisterTime, 13);
        sViewsWithIds.put(R.id.tvEnrollFunds, 14);
        sViewsWithIds.put(R.id.tvLegalPerson, 15);
        sViewsWithIds.put(R.id.tvAddressDetail, 16);
        sViewsWithIds.put(R.id.tvMainpProductDetail, 17);
        sViewsWithIds.put(R.id.tvBusinessScope, 18);
        sViewsWithIds.put(R.id.buyTv, 19);
        sViewsWithIds.put(R.id.videoTv, 20);
        sViewsWithIds.put(R.id.detailTv, 21);
        sViewsWithIds.put(R.id.llImg, 22);
        sViewsWithIds.put(R.id.llNoData_1, 23);
        sViewsWithIds.put(R.id.llBriefContent, 24);
        sViewsWithIds.put(R.id.tvBrief, 25);
        sViewsWithIds.put(R.id.rcyPro, 26);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts non-zero, so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityStoreDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root at 0 plus the 26 mapped ids at 1 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityStoreDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index n here is the map slot of the nth superclass view parameter; a cast that does not
        // match the inflated view throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.youth.banner.Banner) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is needed only while mapping; clearing it frees the tag before setRootTag
        // attaches this binding.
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
        // The local field count is 0, so there is never a tracked field whose change would need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the bind; with no expressions, no view is written.
            mDirtyFlags = 0;
        }
    }
}
