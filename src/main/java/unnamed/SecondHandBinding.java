/*
 * Connects the second-hand page layout to its typed binding without any data expressions. The view
 * tree is scanned once into a 26-slot array: slot 0 holds the CoordinatorLayout root and slots 1
 * to 25 hold the views listed in sViewsWithIds. The private constructor casts each slot and hands
 * it to FragmentSecondHandBinding in index order. A single dirty bit is the only state:
 * invalidateAll sets it, executeBindings clears it, hasPendingBindings reads it, and all three
 * guard it with this object's lock. No variables or observed fields exist, so setVariable and
 * onFieldChange always report false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dd.tab1.R;

/**
 * Binds fragment_second_hand; it has no expressions.
 */
public class SecondHandBinding extends FragmentSecondHandBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to set up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills. These indexes must match the
     * casts in the private constructor: for example, R.id.banner goes to slot 7, which is cast to
     * Banner. Slot 0 is absent because the root is found without an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.sh_header, 2);
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.tv_back_arrow, 4);
        sViewsWithIds.put(R.id.tv_jump_search, 5);
        sViewsWithIds.put(R.id.ll_banner, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.ll_supply_msg, 8);
        sViewsWithIds.put(R.id.iv_supply_msg, 9);
        sViewsWithIds.put(R.id.tv_supply_msg, 10);
        sViewsWithIds.put(R.id.ll_want_buy, 11);
        sViewsWithIds.put(R.id.iv_want_buy, 12);
        sViewsWithIds.put(R.id.tv_want_buy, 13);
        sViewsWithIds.put(R.id.ll_quick_disposal, 14);
        sViewsWithIds.put(R.id.iv_quick_disposal, 15);
        sViewsWithIds.put(R.id.tv_quick_disposal, 16);
        sViewsWithIds.put(R.id.ll_quotation, 17);
        sViewsWithIds.put(R.id.iv_quotation, 18);
        sViewsWithIds.put(R.id.tv_quotation, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.ll_top_bar, 21);
        sViewsWithIds.put(R.id.tl_tab, 22);
        sViewsWithIds.put(R.id.siv_rank_list, 23);
        sViewsWithIds.put(R.id.siv_rank_grid, 24);
        sViewsWithIds.put(R.id.vp_creation, 25);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, so
     * hasPendingBindings reports true from creation until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public SecondHandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length: the root plus the 25 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private SecondHandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed fields, so no listener slots are made.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.youth.banner.Banner) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (androidx.viewpager2.widget.ViewPager2) bindings[25]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) returns it.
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
        // Nothing is bound, so a rebind only clears the flags, which makes hasPendingBindings
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
