/*
 * Data binding for activity_authentication: the constructor maps 25 views into public fields and
 * schedules a first pass. setVariable takes the AuthenticationViewModel under BR.viewModel, and
 * each executeBindings pass then watches six of its LiveData fields and copies their strings into
 * six text views through TextBindingAdapter. A change in any watched field reaches onFieldChange,
 * which marks the binding dirty for the next pass. Until a model is set, passes clear the flag and
 * leave the views alone.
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
 * Binds activity_authentication: the enterprise/personal tabs, the enterprise rows and the four certificate images;
 * the view model's texts (name, nature, industry, address, the ID's name and number) fill the rows.
 */
public class ActivityAuthenticationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llAuthTypeTabs;
    @NonNull
    public final android.widget.TextView tvAtOne;
    @NonNull
    public final android.widget.TextView tvAtTwo;
    @NonNull
    public final android.widget.LinearLayout llEnterpriseInfo;
    @NonNull
    public final android.widget.LinearLayout llEnterpriseName;
    @NonNull
    public final com.dd.core.view.DrawableTextView tvEnterpriseName;
    @NonNull
    public final android.widget.ImageView ivNameArrow;
    @NonNull
    public final android.widget.LinearLayout llEnterpriseNature;
    @NonNull
    public final com.dd.core.view.DrawableTextView tvEnterpriseNature;
    @NonNull
    public final android.widget.ImageView ivNatureArrow;
    @NonNull
    public final android.widget.LinearLayout llEnterpriseIndustry;
    @NonNull
    public final com.dd.core.view.DrawableTextView tvEnterpriseIndustry;
    @NonNull
    public final android.widget.ImageView ivIndustryArrow;
    @NonNull
    public final android.widget.LinearLayout llEnterpriseAddress;
    @NonNull
    public final com.dd.core.view.DrawableTextView tvEnterpriseAddress;
    @NonNull
    public final android.widget.ImageView ivAddressArrow;
    @NonNull
    public final android.widget.LinearLayout llEnterpriseExtra;
    @NonNull
    public final android.widget.ImageView ivLicenseImg;
    @NonNull
    public final android.widget.ImageView ivFrontImg;
    @NonNull
    public final android.widget.ImageView ivBackImg;
    @NonNull
    public final android.widget.ImageView ivHandImg;
    @NonNull
    public final android.widget.TextView tvAuthenticationSubmit;
    @NonNull
    public final android.widget.TextView tvPersonName;
    @NonNull
    public final android.widget.TextView tvPersonIdCard;
    /**
     * Set only through setVariable; while null, executeBindings returns right after clearing the
     * flag.
     */
    @Nullable
    private com.dd.tab5.viewmodel.AuthenticationViewModel mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id's number is its index in the bindings array and in the constructor's casts;
        // index 0 is left for the root.
        sViewsWithIds.put(R.id.llAuthTypeTabs, 1);
        sViewsWithIds.put(R.id.tvAtOne, 2);
        sViewsWithIds.put(R.id.tvAtTwo, 3);
        sViewsWithIds.put(R.id.llEnterpriseInfo, 4);
        sViewsWithIds.put(R.id.llEnterpriseName, 5);
        sViewsWithIds.put(R.id.tvEnterpriseName, 6);
        sViewsWithIds.put(R.id.ivNameArrow, 7);
        sViewsWithIds.put(R.id.llEnterpriseNature, 8);
        sViewsWithIds.put(R.id.tvEnterpriseNature, 9);
        sViewsWithIds.put(R.id.ivNatureArrow, 10);
        sViewsWithIds.put(R.id.llEnterpriseIndustry, 11);
        sViewsWithIds.put(R.id.tvEnterpriseIndustry, 12);
        sViewsWithIds.put(R.id.ivIndustryArrow, 13);
        sViewsWithIds.put(R.id.llEnterpriseAddress, 14);
        sViewsWithIds.put(R.id.tvEnterpriseAddress, 15);
        sViewsWithIds.put(R.id.ivAddressArrow, 16);
        sViewsWithIds.put(R.id.llEnterpriseExtra, 17);
        sViewsWithIds.put(R.id.ivLicenseImg, 18);
        sViewsWithIds.put(R.id.ivFrontImg, 19);
        sViewsWithIds.put(R.id.ivBackImg, 20);
        sViewsWithIds.put(R.id.ivHandImg, 21);
        sViewsWithIds.put(R.id.tvAuthenticationSubmit, 22);
        sViewsWithIds.put(R.id.tvPersonName, 23);
        sViewsWithIds.put(R.id.tvPersonIdCard, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 until the constructor's invalidateAll sets it to 1; setVariable and onFieldChange make it
     * non-zero again.
     */
    private long mDirtyFlags = -1;

    public ActivityAuthenticationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root plus the 24 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityAuthenticationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one for each LiveData that executeBindings watches under ids 0 to 5.
        super(bindingComponent, root, 6);
        this.llAuthTypeTabs = (android.widget.LinearLayout) bindings[1];
        this.tvAtOne = (android.widget.TextView) bindings[2];
        this.tvAtTwo = (android.widget.TextView) bindings[3];
        this.llEnterpriseInfo = (android.widget.LinearLayout) bindings[4];
        this.llEnterpriseName = (android.widget.LinearLayout) bindings[5];
        this.tvEnterpriseName = (com.dd.core.view.DrawableTextView) bindings[6];
        this.ivNameArrow = (android.widget.ImageView) bindings[7];
        this.llEnterpriseNature = (android.widget.LinearLayout) bindings[8];
        this.tvEnterpriseNature = (com.dd.core.view.DrawableTextView) bindings[9];
        this.ivNatureArrow = (android.widget.ImageView) bindings[10];
        this.llEnterpriseIndustry = (android.widget.LinearLayout) bindings[11];
        this.tvEnterpriseIndustry = (com.dd.core.view.DrawableTextView) bindings[12];
        this.ivIndustryArrow = (android.widget.ImageView) bindings[13];
        this.llEnterpriseAddress = (android.widget.LinearLayout) bindings[14];
        this.tvEnterpriseAddress = (com.dd.core.view.DrawableTextView) bindings[15];
        this.ivAddressArrow = (android.widget.ImageView) bindings[16];
        this.llEnterpriseExtra = (android.widget.LinearLayout) bindings[17];
        this.ivLicenseImg = (android.widget.ImageView) bindings[18];
        this.ivFrontImg = (android.widget.ImageView) bindings[19];
        this.ivBackImg = (android.widget.ImageView) bindings[20];
        this.ivHandImg = (android.widget.ImageView) bindings[21];
        this.tvAuthenticationSubmit = (android.widget.TextView) bindings[22];
        this.tvPersonName = (android.widget.TextView) bindings[23];
        this.tvPersonIdCard = (android.widget.TextView) bindings[24];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a first pass, which binds nothing until setVariable
        // supplies a model.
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
        // Any other id returns false and leaves the model as it was.
        if (BR.viewModel != variableId) return false;
        // A value of another type fails this cast with a ClassCastException.
        mViewModel = (com.dd.tab5.viewmodel.AuthenticationViewModel) variable;
        // A new model needs a full pass so that its six fields are watched and shown.
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any of the six LiveData fields changed: bind again.
        synchronized(this) {
            // All six ids set the same bit, so a change in one field redraws all six texts;
            // returning true makes the base class request that pass.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the views are read, so a change arriving during the pass marks the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        com.dd.tab5.viewmodel.AuthenticationViewModel vm = mViewModel;
        if (vm == null) return;
        // The two arrays pair by position: field i is watched under local id i and feeds views[i],
        // so index 4 ties getIdName to tvPersonName; reordering one array without the other mixes
        // up the rows.
        androidx.lifecycle.LiveData<?>[] fields = {vm.getEnterpriseName(), vm.getEnterpriseNature(), vm.getEnterpriseIndustry(),
            vm.getEnterpriseAddress(), vm.getIdName(), vm.getIdNumber()};
        android.widget.TextView[] views = {tvEnterpriseName, tvEnterpriseNature, tvEnterpriseIndustry, tvEnterpriseAddress,
            tvPersonName, tvPersonIdCard};
        for (int i = 0; i < fields.length; i++) {
            // Registering on each pass ties local id i to whatever LiveData the model returns now,
            // so its later changes reach onFieldChange.
            updateLiveDataRegistration(i, fields[i]);
            // The cast expects each field to hold a String; a field with no value yet passes null
            // to the adapter.
            TextBindingAdapter.setText(views[i], (String) fields[i].getValue());
        }
    }
}
