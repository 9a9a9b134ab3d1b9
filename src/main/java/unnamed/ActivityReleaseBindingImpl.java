/*
 * Binds the release form layout, which has no expressions. The constructor asks mapBindings to
 * fill an array with the root and 39 views found by id, casts each view to the type the superclass
 * expects, then marks the binding dirty. mDirtyFlags is the only state and is guarded by the
 * binding's own lock. invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it without touching any view. Construction runs first, then the rebind that invalidateAll
 * requests, which finds nothing to write.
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
 * Binds activity_release; it has no expressions. Views the layout lacks are passed as null.
 */
public class ActivityReleaseBindingImpl extends ActivityReleaseBinding {

    /**
     * No included layouts, so mapBindings has no include tags to resolve here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root view, which needs no id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the indexes the constructor casts. Moving an entry here without
        // moving its cast either fails the cast at construction or binds the wrong view to a
        // field.
        sViewsWithIds.put(R.id.addImg, 1);
        sViewsWithIds.put(R.id.addVideo, 2);
        sViewsWithIds.put(R.id.bottom, 3);
        sViewsWithIds.put(R.id.checkBox, 4);
        sViewsWithIds.put(R.id.contact, 5);
        sViewsWithIds.put(R.id.contactPhone, 6);
        sViewsWithIds.put(R.id.contactPhoneTv, 7);
        sViewsWithIds.put(R.id.contactTv, 8);
        sViewsWithIds.put(R.id.detailDescribe, 9);
        sViewsWithIds.put(R.id.detailDescribeEt, 10);
        sViewsWithIds.put(R.id.goodName, 11);
        sViewsWithIds.put(R.id.goodNameEt, 12);
        sViewsWithIds.put(R.id.goodTitleTv, 13);
        sViewsWithIds.put(R.id.group, 14);
        sViewsWithIds.put(R.id.imgRcy, 15);
        sViewsWithIds.put(R.id.infoDate, 16);
        sViewsWithIds.put(R.id.infoDateRcy, 17);
        sViewsWithIds.put(R.id.kccfIv, 18);
        sViewsWithIds.put(R.id.kccfTv, 19);
        sViewsWithIds.put(R.id.location, 20);
        sViewsWithIds.put(R.id.locationTv, 21);
        sViewsWithIds.put(R.id.ltcfIv, 22);
        sViewsWithIds.put(R.id.ltcfTv, 23);
        sViewsWithIds.put(R.id.newOld, 24);
        sViewsWithIds.put(R.id.newOldTv, 25);
        sViewsWithIds.put(R.id.playerIv, 26);
        sViewsWithIds.put(R.id.price, 27);
        sViewsWithIds.put(R.id.priceEt, 28);
        sViewsWithIds.put(R.id.quantity, 29);
        sViewsWithIds.put(R.id.quantityTv, 30);
        sViewsWithIds.put(R.id.releaseTv, 31);
        sViewsWithIds.put(R.id.saveWay, 32);
        sViewsWithIds.put(R.id.type, 33);
        sViewsWithIds.put(R.id.typeTv, 34);
        sViewsWithIds.put(R.id.unit, 35);
        sViewsWithIds.put(R.id.videoClearIv, 36);
        sViewsWithIds.put(R.id.videoGroup, 37);
        sViewsWithIds.put(R.id.videoIv, 38);
        sViewsWithIds.put(R.id.videoPlayer, 39);
    }
    /**
     * The layout's root, read from slot 0. It has no id in the map, so it is not exposed as a
     * public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts non-zero, so hasPendingBindings already reports work before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ActivityReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the array length: the root at slot 0 plus the 39 mapped ids at slots 1 to 39.
        // Adding an id to the map means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private ActivityReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the superclass parameter order. The array indexes still rise from 1 to
        // 39 because the map numbers views in that same order. Each null fills a parameter that
        // has no mapped view, so that superclass field stays null for this layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , null
            , null
            , null
            , null
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (com.dd.core.view.NecessaryTextView) bindings[5]
            , (com.dd.core.view.NecessaryTextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , null
            , null
            , null
            , (com.dd.core.view.NecessaryTextView) bindings[9]
            , null
            , (android.widget.EditText) bindings[10]
            , null
            , (com.dd.core.view.NecessaryTextView) bindings[11]
            , null
            , (android.widget.EditText) bindings[12]
            , null
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.dd.core.view.NecessaryTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.dd.core.view.NecessaryTextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.dd.core.view.NecessaryTextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (com.dd.core.view.NecessaryTextView) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (com.dd.core.view.NecessaryTextView) bindings[29]
            , (android.widget.EditText) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (com.dd.core.view.NecessaryTextView) bindings[32]
            , null
            , null
            , null
            , null
            , null
            , (com.dd.core.view.NecessaryTextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , null
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (com.android.iplayer.widget.VideoPlayer) bindings[39]
            );
        // Clearing the root's tag after mapping frees it. setRootTag then records this binding on
        // the root, so a later lookup of the binding for that view finds this instance.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind; with no expressions, that rebind only clears
        // the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit covers the whole layout because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when they write
            // the flag.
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
        // The constructor registers 0 local fields, so no observed change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind; no view is written because no expression
            // exists.
            mDirtyFlags = 0;
        }
    }
}
