/*
 * Binds a list-item layout to an ItemTab1RvTwoViewModel, tracking which inputs changed in a bit
 * mask so each rebind touches only the affected views. setVm sets bit 0x8, invalidateAll sets
 * 0x10, and changes to the three observed LiveData values arrive through onFieldChange as bits
 * 0x1, 0x2 and 0x4. executeBindings takes and clears that mask under the object's lock,
 * re-registers the LiveData observers, reads the entity's fields, and pushes text, visibility,
 * images and the click command to the views. mDirtyFlags is the shared state, and every access to
 * it synchronizes on this.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import com.dd.tab1.ItemTab1RvTwoViewModel;

public class ItemTab1RvTwoBinding extends BaseItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final View mLineView;
    // runtime flag decomposition
    public long mDirtyFlags = -1L;

    @NonNull
    public final TextView addressView;

    public ItemTab1RvTwoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots match the highest bindings index used below, which is 10. The include and
        // view-id tables passed here are both null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11
           , sIncludes, sViewsWithIds));
    }
    private ItemTab1RvTwoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three local field ids, 0 to 2, handled in onFieldChange and registered
        // in executeBindings. The array indexes must stay in step with the order mapBindings
        // produced.
        super(bindingComponent, root, 3
           , (android.widget.ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // vipIconView, certificateIconView and the other views not assigned here are inherited
        // from the base class. Their tags are reset the same way as the views this class assigns.
        this.vipIconView.setTag(null);
        this.certificateIconView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The line view sits at index 10 and the address view at 9; changing the layout without
        // updating these indexes casts the wrong view.
        this.mLineView = (android.view.View) bindings[10];
        this.mLineView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[9];
        this.addressView.setTag(null);
        this.thumbView.setTag(null);
        this.unitTextView.setTag(null);
        this.priceView.setTag(null);
        this.priceUnitView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the rebind it schedules dereferences
        // them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with 0x10 alone. This still
                // forces a full rebind, because every mask tested in executeBindings includes
                // 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 0x10 set during construction, until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Both variable ids feed the same setter. Any other id leaves the binding unchanged and
        // returns false, so the caller knows it was not consumed.
        if ((BR.vm == variableId || BR.viewModel == variableId)) {
            setVm((ItemTab1RvTwoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ItemTab1RvTwoViewModel Vm) {
        // Bit 0x8 appears in all four masks tested in executeBindings, so replacing the view model
        // refreshes every view group, including the click command.
        this.viewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 is isLineVisible, 1 is
        // entity and 2 is thumbErrorRes. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLineVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmEntity((MutableLiveData<MarketSearchItem>) object, fieldId);
            case 2 :
                return onChangeVmThumbErrorRes((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when fieldId is BR._all; any other field id is ignored and reported as
     * unhandled. The next two handlers follow the same rule for their own bits.
     */
    private boolean onChangeVmIsLineVisible(MutableLiveData<Boolean> VmIsLineVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 gates the entity's text, icons and visibility (mask 0x1a) and the thumbnail (mask
     * 0x1e).
     */
    private boolean onChangeVmEntity(MutableLiveData<MarketSearchItem> VmEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the thumbnail block, because 0x4 is absent from masks 0x19, 0x1a and
     * 0x18.
     */
    private boolean onChangeVmThumbErrorRes(MutableLiveData<Integer> VmThumbErrorRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is read and cleared atomically. A change that arrives while the views are being
        // updated therefore sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are only applied inside view-update blocks guarded by the same masks as
        // their computation, so a skipped group leaves its views untouched.
        java.lang.Boolean vmIsLineVisibleGet = null;
        androidx.lifecycle.LiveData<Boolean> vmIsLineVisible = null;
        ItemTab1RvTwoViewModel vm = viewModel;
        boolean vmEntityVipFlagIsEmpty = false;
        java.lang.String vmEntityCertificateFlag = null;
        boolean vmEntityPriceIsEmpty = false;
        java.lang.String vmEntityThumb = null;
        java.lang.String vmEntityPrice = null;
        java.lang.String vmEntityUnitText = null;
        java.lang.String vmEntityAddress = null;
        int vmThumbErrorResGetInt = 0;
        androidx.lifecycle.LiveData<Integer> vmThumbErrorRes = null;
        boolean vmEntityPriceIsEmptyBooleanFalse = false;
        java.lang.String vmEntityTime = null;
        boolean vmEntityCertificateFlagIsEmptyBooleanTrue = false;
        java.lang.String vmEntityVipFlag = null;
        java.lang.String vmEntityTitle = null;
        androidx.lifecycle.LiveData<MarketSearchItem> vmEntity = null;
        boolean vmEntityCertificateFlagIsEmpty = false;
        BindingCommand clickItem = null;
        MarketSearchItem vmEntityGet = null;
        boolean vmEntityVipFlagIsEmptyBooleanTrueBooleanFalse = false;
        java.lang.Integer vmThumbErrorResGet = null;

        // 0x1f is the union of all five bits; when it is zero there is nothing to compute.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 covers isLineVisible, a new view model, or a full invalidation.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (vm != null) {
                            // read vm.isLineVisible
                            vmIsLineVisible = vm.isLineVisible();
                        }
                        // This re-points the observer at local id 0 every time the group runs, so
                        // a LiveData object replaced inside a new view model is what gets watched
                        // afterwards.
                        updateLiveDataRegistration(0, vmIsLineVisible);


                        if (vmIsLineVisible != null) {
                            // read vm.isLineVisible.getValue()
                            vmIsLineVisibleGet = vmIsLineVisible.getValue();
                        }
                }
                // 0x1e covers entity, thumbErrorRes, a new view model, or a full invalidation;
                // both LiveData registrations are refreshed together.
                if ((dirtyFlags & 0x1eL) != 0) {

                        if (vm != null) {
                            // read vm.entity
                            vmEntity = vm.getEntity();
                            // read vm.thumbErrorRes
                            vmThumbErrorRes = vm.getThumbErrorRes();
                        }
                        updateLiveDataRegistration(1, vmEntity);
                        updateLiveDataRegistration(2, vmThumbErrorRes);


                        if (vmEntity != null) {
                            // read vm.entity.getValue()
                            vmEntityGet = vmEntity.getValue();
                        }
                        if (vmThumbErrorRes != null) {
                            // read vm.thumbErrorRes.getValue()
                            vmThumbErrorResGet = vmThumbErrorRes.getValue();
                        }

                        // This test is narrower than the enclosing one. For example, a
                        // thumbErrorRes change alone sets 0x4, and 0x4 & 0x1a is 0, so the text
                        // fields are skipped while the thumbnail still rebinds through 0x1e.
                        if ((dirtyFlags & 0x1aL) != 0) {

                                if (vmEntityGet != null) {
                                    // read vm.entity.getValue().certificateFlag
                                    vmEntityCertificateFlag = vmEntityGet.getCertificateFlag();
                                    // read vm.entity.getValue().price
                                    vmEntityPrice = vmEntityGet.getPrice();
                                    // read vm.entity.getValue().unitText
                                    vmEntityUnitText = vmEntityGet.getUnitText();
                                    // read vm.entity.getValue().address
                                    vmEntityAddress = vmEntityGet.getAddress();
                                    // read vm.entity.getValue().vipFlag
                                    vmEntityVipFlag = vmEntityGet.getVipFlag();
                                    // read vm.entity.getValue().time
                                    vmEntityTime = vmEntityGet.getTime();
                                    // read vm.entity.getValue().title
                                    vmEntityTitle = vmEntityGet.getTitle();
                                }


                                // A null flag leaves isEmpty false. For example, a null vipFlag
                                // produces true for the vip icon's visibility argument, the same
                                // as a non-empty flag.
                                if (vmEntityCertificateFlag != null) {
                                    // read vm.entity.getValue().certificateFlag.isEmpty()
                                    vmEntityCertificateFlagIsEmpty = vmEntityCertificateFlag.isEmpty();
                                }
                                if (vmEntityPrice != null) {
                                    // read vm.entity.getValue().price.isEmpty()
                                    vmEntityPriceIsEmpty = vmEntityPrice.isEmpty();
                                }
                                if (vmEntityVipFlag != null) {
                                    // read vm.entity.getValue().vipFlag.isEmpty()
                                    vmEntityVipFlagIsEmpty = vmEntityVipFlag.isEmpty();
                                }

                                // Despite their names, these three are plain negations of the
                                // isEmpty results, so a non-empty flag or price produces true.
                                vmEntityCertificateFlagIsEmptyBooleanTrue = !vmEntityCertificateFlagIsEmpty;
                                vmEntityPriceIsEmptyBooleanFalse = !vmEntityPriceIsEmpty;
                                vmEntityVipFlagIsEmptyBooleanTrueBooleanFalse = !vmEntityVipFlagIsEmpty;
                        }

                        // The thumbnail is read outside the 0x1a block because its view is updated
                        // under 0x1e, which also fires on a thumbErrorRes-only change.
                        if (vmEntityGet != null) {
                            // read vm.entity.getValue().thumb
                            vmEntityThumb = vmEntityGet.getThumb();
                        }


                        // read ViewDataBinding.safeUnbox(vm.thumbErrorRes.getValue())
                        vmThumbErrorResGetInt = ViewDataBinding.safeUnbox(vmThumbErrorResGet);
                }
                // The click command is not LiveData, so it is re-read only when the view model is
                // replaced or everything is invalidated.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (vm != null) {
                            // read vm.clickItem
                            clickItem = vm.getClickItem();
                        }
                }
        }
        // The price text drives two opposite visibilities. When the price is empty, unitTextView
        // gets true, while priceView and priceUnitView get false; otherwise the reverse. unitText
        // is written to both unit views.
        if ((dirtyFlags & 0x1aL) != 0) {

            ReplyCommandHelper.isVisible(this.vipIconView, vmEntityVipFlagIsEmptyBooleanTrueBooleanFalse);
            ImageBindingAdapter.setImageUri(this.vipIconView, vmEntityVipFlag, 0, false, 0);
            ReplyCommandHelper.isVisible(this.certificateIconView, vmEntityCertificateFlagIsEmptyBooleanTrue);
            ImageBindingAdapter.setImageUri(this.certificateIconView, vmEntityCertificateFlag, 0, false, 0);
            TextBindingAdapter.setText(this.addressView, vmEntityAddress);
            TextBindingAdapter.setText(this.unitTextView, vmEntityUnitText);
            ReplyCommandHelper.isVisible(this.unitTextView, vmEntityPriceIsEmpty);
            TextBindingAdapter.setText(this.priceView, vmEntityPrice);
            ReplyCommandHelper.isVisible(this.priceView, vmEntityPriceIsEmptyBooleanFalse);
            TextBindingAdapter.setText(this.priceUnitView, vmEntityUnitText);
            ReplyCommandHelper.isVisible(this.priceUnitView, vmEntityPriceIsEmptyBooleanFalse);
            TextBindingAdapter.setText(this.timeView, vmEntityTime);
            TextBindingAdapter.setText(this.titleView, vmEntityTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ReplyCommandHelper.onClickCommand(this.mRootLayout, clickItem, false);
        }
        // The line view's visibility gets the boxed value directly, so a missing view model or an
        // unset LiveData value passes null.
        if ((dirtyFlags & 0x19L) != 0) {

            ReplyCommandHelper.isVisible(this.mLineView, vmIsLineVisibleGet);
        }
        // The thumbnail uses the error resource as the last argument, or 0 when none was set.
        if ((dirtyFlags & 0x1eL) != 0) {

            ImageBindingAdapter.setImageUri(this.thumbView, vmEntityThumb, 0, false, vmThumbErrorResGetInt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isLineVisible
        flag 1 (0x2L): vm.entity
        flag 2 (0x4L): vm.thumbErrorRes
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
