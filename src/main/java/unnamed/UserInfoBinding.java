/*
 * Data binding that keeps ten LiveData fields of a UserInfoViewModel bound to the text, text
 * colour and clickability of the user info rows. Each LiveData owns one bit in mDirtyFlags, from
 * 0x1 to 0x200, by its local field id; a new view model sets 0x400 and invalidateAll sets 0x800.
 * setVm and the LiveData change callbacks set bits and ask for a rebind. executeBindings then
 * takes and clears the flags, rereads only the LiveData whose bits are set, and updates only the
 * views those bits cover. Every access to mDirtyFlags is synchronized on the instance.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;

import com.dd.core.view.DrawableTextView;
import com.dd.tab5.R;
import com.dd.tab5.viewmodel.UserInfoViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public class UserInfoBinding extends BaseUserInfoBinding {
    /**
     * There are no included layouts, so null goes to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for views that have ids but no expressions (11 to 16), so mapBindings can still find
     * them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set (-1) until the constructor's invalidateAll replaces it with 0x800.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ll_info_avatar, 11);
        sViewsWithIds.put(R.id.iv_info_avatar, 12);
        sViewsWithIds.put(R.id.ll_info_nickname, 13);
        sViewsWithIds.put(R.id.ll_info_phone, 14);
        sViewsWithIds.put(R.id.ll_info_birthday, 15);
        sViewsWithIds.put(R.id.ll_info_sex, 16);
    }

    public UserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 17 view slots from the root; the private constructor casts each slot
        // in the order the base constructor's parameters expect.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observed local fields, which matches onFieldChange cases 0 to 9.
        super(bindingComponent, root, 10
                , (LinearLayout) bindings[0]
                , (ShapeableImageView) bindings[12]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[16]
                , (DrawableTextView) bindings[4]
                , (DrawableTextView) bindings[10]
                , (DrawableTextView) bindings[2]
                , (DrawableTextView) bindings[8]
                , (DrawableTextView) bindings[3]
                , (DrawableTextView) bindings[5]
                );
        this.llInfoRoot.setTag(null);
        this.llInfoBasic.setTag(null);
        this.llInfoAuth.setTag(null);
        this.llInfoEnterpriseAuthentication.setTag(null);
        this.llInfoPersonAuthentication.setTag(null);
        this.tvInfoBirthday.setTag(null);
        this.tvInfoEnterpriseAuthentication.setTag(null);
        this.tvInfoNickname.setTag(null);
        this.tvInfoPersonAuthentication.setTag(null);
        this.tvInfoPhone.setTag(null);
        this.tvInfoSex.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every mask in executeBindings contains 0x800 (0xc..,
                // 0xd.., 0xe..), so this bit alone refreshes all views.
                mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts vm, or viewModel as BaseActivity sets it; any other id returns false and changes nothing.
        if ((BR.vm == variableId || BR.viewModel == variableId)) {
            // Any object that is not a UserInfoViewModel makes this cast throw ClassCastException.
            setVm((UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(UserInfoViewModel Vm) {
        // The field is stored before the flag is set, so the requested rebind reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x400 is in every mask, so a new model causes all ten LiveData to be reread and
            // registered again.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets bit 1 << localFieldId; for example, id 9 maps to 0x200. Unknown ids
        // change nothing and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPersonAuthStatus((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeVmAuthStatusStr((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmPersonAuthStatusColor((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeVmAuthStatusColor((LiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeVmBirthdayLD((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeVmNicknameLD((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeVmSexLD((LiveData<String>) object, fieldId);
            case 7 :
                return onChangeVmPersonAuthStatusStr((LiveData<String>) object, fieldId);
            case 8 :
                return onChangeVmPhoneLD((LiveData<String>) object, fieldId);
            case 9 :
                return onChangeVmAuthStatus((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPersonAuthStatus(LiveData<Integer> VmPersonAuthStatus, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAuthStatusStr(LiveData<String> VmAuthStatusStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPersonAuthStatusColor(LiveData<Integer> VmPersonAuthStatusColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAuthStatusColor(LiveData<Integer> VmAuthStatusColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBirthdayLD(LiveData<String> VmBirthdayLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNicknameLD(LiveData<String> VmNicknameLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSexLD(LiveData<String> VmSexLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPersonAuthStatusStr(LiveData<String> VmPersonAuthStatusStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneLD(LiveData<String> VmPhoneLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAuthStatus(LiveData<Integer> VmAuthStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x200 feeds only the mask 0xe00, which drives the enterprise row's clickability.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. With a null model every value is null or 0, so the rows become
        // clickable, because 0 is not 1.
        UserInfoViewModel vm = mVm;
        boolean personAuthClickable;
        String vmAuthStatusStrGetValue;
        int vmAuthStatusColorGetValue;
        String vmBirthdayLDGetValue;
        String vmNicknameLDGetValue;
        String vmSexLDGetValue;
        String vmPersonAuthStatusStrGetValue;
        String vmPhoneLDGetValue;
        int vmPersonAuthStatusColorGetValue;
        boolean authClickable;

        // 0xfff covers all twelve bits; when none is set, the view updates below are skipped as
        // well, since every one of their masks lies within it.
        if ((dirtyFlags & 0xfffL) != 0) {
            // 0xc01 is the full-rebind bit 0x800, the model bit 0x400 and this field's bit 0x1;
            // each following block uses the same pattern with its own bit.
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<Integer> vmPersonAuthStatus = vm != null ? vm.getPersonAuthStatus() : null;
                // Ties local field id 0 to the current LiveData, so its later changes reach
                // onFieldChange case 0.
                updateLiveDataRegistration(0, vmPersonAuthStatus);
                // the person auth row stays clickable until the status is 1
                personAuthClickable = ViewDataBinding.safeUnbox(vmPersonAuthStatus != null ? vmPersonAuthStatus.getValue() : null) != 1;
            } else {
                // This default never reaches the view, because the setter below checks the same
                // mask.
                personAuthClickable = false;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData<String> vmAuthStatusStr = vm != null ? vm.getAuthStatusStr() : null;
                updateLiveDataRegistration(1, vmAuthStatusStr);
                vmAuthStatusStrGetValue = vmAuthStatusStr != null ? vmAuthStatusStr.getValue() : null;
            } else {
                vmAuthStatusStrGetValue = null;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<Integer> vmPersonAuthStatusColor = vm != null ? vm.getPersonAuthStatusColor() : null;
                updateLiveDataRegistration(2, vmPersonAuthStatusColor);
                // A missing LiveData or value unboxes to colour 0.
                vmPersonAuthStatusColorGetValue = ViewDataBinding.safeUnbox(vmPersonAuthStatusColor != null ? vmPersonAuthStatusColor.getValue() : null);
            } else {
                vmPersonAuthStatusColorGetValue = 0;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData<Integer> vmAuthStatusColor = vm != null ? vm.getAuthStatusColor() : null;
                updateLiveDataRegistration(3, vmAuthStatusColor);
                vmAuthStatusColorGetValue = ViewDataBinding.safeUnbox(vmAuthStatusColor != null ? vmAuthStatusColor.getValue() : null);
            } else {
                vmAuthStatusColorGetValue = 0;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<String> vmBirthdayLD = vm != null ? vm.getBirthdayLD() : null;
                updateLiveDataRegistration(4, vmBirthdayLD);
                vmBirthdayLDGetValue = vmBirthdayLD != null ? vmBirthdayLD.getValue() : null;
            } else {
                vmBirthdayLDGetValue = null;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<String> vmNicknameLD = vm != null ? vm.getNicknameLD() : null;
                updateLiveDataRegistration(5, vmNicknameLD);
                vmNicknameLDGetValue = vmNicknameLD != null ? vmNicknameLD.getValue() : null;
            } else {
                vmNicknameLDGetValue = null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData<String> vmSexLD = vm != null ? vm.getSexLD() : null;
                updateLiveDataRegistration(6, vmSexLD);
                vmSexLDGetValue = vmSexLD != null ? vmSexLD.getValue() : null;
            } else {
                vmSexLDGetValue = null;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<String> vmPersonAuthStatusStr = vm != null ? vm.getPersonAuthStatusStr() : null;
                updateLiveDataRegistration(7, vmPersonAuthStatusStr);
                vmPersonAuthStatusStrGetValue = vmPersonAuthStatusStr != null ? vmPersonAuthStatusStr.getValue() : null;
            } else {
                vmPersonAuthStatusStrGetValue = null;
            }
            // 0xd00 is the phone bit 0x100 plus the model and full-rebind bits.
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData<String> vmPhoneLD = vm != null ? vm.getPhoneLD() : null;
                updateLiveDataRegistration(8, vmPhoneLD);
                vmPhoneLDGetValue = vmPhoneLD != null ? vmPhoneLD.getValue() : null;
            } else {
                vmPhoneLDGetValue = null;
            }
            // 0xe00 is the auth status bit 0x200 plus the model and full-rebind bits.
            if ((dirtyFlags & 0xe00L) != 0) {
                LiveData<Integer> vmAuthStatus = vm != null ? vm.getAuthStatus() : null;
                updateLiveDataRegistration(9, vmAuthStatus);
                // the auth row stays clickable until the status is 1
                authClickable = ViewDataBinding.safeUnbox(vmAuthStatus != null ? vmAuthStatus.getValue() : null) != 1;
            } else {
                authClickable = false;
            }
        } else {
            // No setter below runs when no bit is set, so these defaults only satisfy definite
            // assignment.
            vmPersonAuthStatusColorGetValue = 0;
            personAuthClickable = false;
            vmAuthStatusStrGetValue = null;
            authClickable = false;
            vmAuthStatusColorGetValue = 0;
            vmPersonAuthStatusStrGetValue = null;
            vmPhoneLDGetValue = null;
            vmBirthdayLDGetValue = null;
            vmNicknameLDGetValue = null;
            vmSexLDGetValue = null;
        }
            // Each view update uses the same mask as the value it writes, so only views whose
            // source changed are touched.
            if ((dirtyFlags & 0xe00L) != 0) {
                this.llInfoEnterpriseAuthentication.setClickable(authClickable);
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                this.llInfoPersonAuthentication.setClickable(personAuthClickable);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                TextBindingAdapter.setText(this.tvInfoBirthday, vmBirthdayLDGetValue);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                // The enterprise row's text and colour come from separate bits (0x2 and 0x8), so
                // either can change without the other.
                TextBindingAdapter.setText(this.tvInfoEnterpriseAuthentication, vmAuthStatusStrGetValue);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                TextColorAdapter.setTextColor(this.tvInfoEnterpriseAuthentication, vmAuthStatusColorGetValue);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                TextBindingAdapter.setText(this.tvInfoNickname, vmNicknameLDGetValue);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                // The person row also splits its text (0x80) and colour (0x4) between two bits.
                TextBindingAdapter.setText(this.tvInfoPersonAuthentication, vmPersonAuthStatusStrGetValue);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                TextColorAdapter.setTextColor(this.tvInfoPersonAuthentication, vmPersonAuthStatusColorGetValue);
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                TextBindingAdapter.setText(this.tvInfoPhone, vmPhoneLDGetValue);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                TextBindingAdapter.setText(this.tvInfoSex, vmSexLDGetValue);
            }
    }

}
