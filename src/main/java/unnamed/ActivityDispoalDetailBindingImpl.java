/*
 * Locates the disposal detail screen's views in forty slots and passes them to the abstract
 * binding as constructor arguments. Sixteen views are found by id; mapBindings fills the other
 * slots from the layout's binding tags. The constructor then clears the tags on the root and
 * twenty-three superclass fields before tagging the root with this binding. The layout binds no
 * data, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * dirty bit.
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
 * Binds activity_dispoal_detail; it has no expressions.
 */
public class ActivityDispoalDetailBindingImpl extends ActivityDispoalDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.videoPlayer, 2);
        sViewsWithIds.put(R.id.videoThumbIv, 3);
        sViewsWithIds.put(R.id.playerIv, 4);
        sViewsWithIds.put(R.id.imgTv, 5);
        sViewsWithIds.put(R.id.videoTv, 6);
        sViewsWithIds.put(R.id.titleTv, 7);
        sViewsWithIds.put(R.id.publishDateTv, 9);
        sViewsWithIds.put(R.id.addressTv, 11);
        sViewsWithIds.put(R.id.nodeNameTv, 13);
        sViewsWithIds.put(R.id.quantityTv, 15);
        sViewsWithIds.put(R.id.contactNameTv, 17);
        sViewsWithIds.put(R.id.contactPhoneTv, 19);
        sViewsWithIds.put(R.id.describeIv, 21);
        sViewsWithIds.put(R.id.descriptionTv, 23);
        sViewsWithIds.put(R.id.tipIv, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityDispoalDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 slots, indices 0 to 39; the constructor reads up to bindings[39].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private ActivityDispoalDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order:
        // bindings[8] is first and bindings[1], the Banner, is second. Most are TextViews, so
        // swapping two would still compile and cast but would attach the wrong views to the
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (com.android.iplayer.widget.VideoPlayer) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // The tags are cleared after super has stored the views, because these fields belong to
        // the superclass. Each field must be non-null here, or setTag throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        this.childView.setTag(null);
        this.seventhText.setTag(null);
        this.eighthText.setTag(null);
        this.ninthText.setTag(null);
        this.tenthText.setTag(null);
        this.eleventhText.setTag(null);
        this.twelfthText.setTag(null);
        this.thirteenthText.setTag(null);
        this.fourteenthText.setTag(null);
        this.fifteenthText.setTag(null);
        this.sixteenthText.setTag(null);
        this.seventeenthText.setTag(null);
        this.eighteenthText.setTag(null);
        this.nineteenthText.setTag(null);
        this.twentiethText.setTag(null);
        this.twentyFirstText.setTag(null);
        this.twentySecondText.setTag(null);
        // Marks the root with this binding so it can be looked up from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because there are no expressions to track separately.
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
        // No observables were registered (the local field count is 0), so no change can call for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
