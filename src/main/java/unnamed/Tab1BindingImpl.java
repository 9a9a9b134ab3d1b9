/*
 * Wires a 44-view layout to a Tab1ViewModel, pushing sixteen observable strings into eight image
 * views and eight text views. The constructor resolves every view once through mapBindings, then
 * calls invalidateAll to mark everything dirty and ask for a rebind. After that, setVm or a change
 * in one of the view model's ObservableFields sets a bit in the shared mDirtyFlags mask.
 * executeBindings later takes and clears that mask, re-reads only the fields whose bits are set,
 * and hands their values to ImageBindingAdapter or TextBindingAdapter. Methods read and write
 * mDirtyFlags only inside synchronized(this), so a notification can set a bit while a pass is
 * running without that bit being lost.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dd.tab1.R;
import com.dd.tab1.Tab1ViewModel;

/**
 * Concrete binding: the typed view fields and the vm field it fills and updates are inherited from
 * Tab1Binding.
 */
public class Tab1BindingImpl extends Tab1Binding {

    /**
     * There are no included layouts, so mapBindings gets null here and resolves views only by tag
     * and by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array. Slots 17
     * to 43 follow the tagged slots 0 to 16: the root is at 0 and the sixteen bound views are at 1
     * to 16.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers here must match the casts in the private constructor. For example, abl_tab1
        // lands in bindings[17], which is passed as the AppBarLayout argument.
        sViewsWithIds.put(R.id.abl_tab1, 17);
        sViewsWithIds.put(R.id.ctl_zd, 18);
        sViewsWithIds.put(R.id.ll_no_ceiling, 19);
        sViewsWithIds.put(R.id.ll_creation_data, 20);
        sViewsWithIds.put(R.id.ll_second_hand, 21);
        sViewsWithIds.put(R.id.ll_metal_scrap, 22);
        sViewsWithIds.put(R.id.ll_idle_materials, 23);
        sViewsWithIds.put(R.id.ll_other, 24);
        sViewsWithIds.put(R.id.ll_supply_msg, 25);
        sViewsWithIds.put(R.id.ll_want_buy, 26);
        sViewsWithIds.put(R.id.ll_quick_disposal, 27);
        sViewsWithIds.put(R.id.ll_quotation, 28);
        sViewsWithIds.put(R.id.fl_banner, 29);
        sViewsWithIds.put(R.id.tab1_banner, 30);
        sViewsWithIds.put(R.id.toolbar_other, 31);
        sViewsWithIds.put(R.id.ll_creation_head, 32);
        sViewsWithIds.put(R.id.ll_creation_head_title, 33);
        sViewsWithIds.put(R.id.tv_tab1_location, 34);
        sViewsWithIds.put(R.id.ll_home_search, 35);
        sViewsWithIds.put(R.id.iv_tab1_phone, 36);
        sViewsWithIds.put(R.id.cl_tab1_msg, 37);
        sViewsWithIds.put(R.id.tv_msg_num, 38);
        sViewsWithIds.put(R.id.ll_bar_head3, 39);
        sViewsWithIds.put(R.id.tl_tab, 40);
        sViewsWithIds.put(R.id.siv_rank_list, 41);
        sViewsWithIds.put(R.id.siv_rank_grid, 42);
        // vp_creation at 43 is the highest slot, so the array size 44 passed to mapBindings is
        // exactly one more than it.
        sViewsWithIds.put(R.id.vp_creation, 43);
    }

    /**
     * Public entry point: collects the views under root into an array, then delegates to the
     * private constructor.
     */
    public Tab1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the array length, covering slots 0 through 43.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Each bindings[i] cast must match the real view type at that slot,
     * or the cast throws ClassCastException while the binding is built.
     */
    private Tab1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots reserved in the base class, matching the local
        // field ids 0 to 15 used by updateRegistration and onFieldChange. The arguments follow the
        // base constructor's parameter order, not the slot numbers.
        super(bindingComponent, root, 16
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (com.youth.banner.Banner) bindings[30]
            , (com.google.android.material.tabs.TabLayout) bindings[40]
            , (androidx.appcompat.widget.Toolbar) bindings[31]
            , (com.dd.core.view.DrawableTextView) bindings[6]
            , (com.dd.core.view.DrawableTextView) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (com.dd.core.view.DrawableTextView) bindings[8]
            , (com.dd.core.view.DrawableTextView) bindings[14]
            , (com.dd.core.view.DrawableTextView) bindings[16]
            , (com.dd.core.view.DrawableTextView) bindings[2]
            , (com.dd.core.view.DrawableTextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (com.dd.core.view.DrawableTextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[43]
            );
        // The sixteen bound views carried tags only so mapBindings could find them. Clearing the
        // tags leaves each view's tag free once the lookup is done.
        this.oneThreeIcon.setTag(null);
        this.oneTwoIcon.setTag(null);
        this.oneFourIcon.setTag(null);
        this.twoThreeIcon.setTag(null);
        this.twoFourIcon.setTag(null);
        this.oneOneIcon.setTag(null);
        this.twoOneIcon.setTag(null);
        this.twoTwoIcon.setTag(null);
        this.oneThreeIconText.setTag(null);
        this.oneTwoIconText.setTag(null);
        this.oneFourIconText.setTag(null);
        this.twoThreeIconText.setTag(null);
        this.twoFourIconText.setTag(null);
        this.oneOneIconText.setTag(null);
        this.twoOneIconText.setTag(null);
        this.twoTwoIconText.setTag(null);
        // The root tag is cleared the same way before setRootTag attaches this binding to the root
        // view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Starts with a full pass so every view gets its first value even before a view model is
        // set. With vm still null, every value passed to the adapters in that pass is null.
        invalidateAll();
    }

    /**
     * Marks the whole layout dirty and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 17 alone is enough because every field
                // mask in executeBindings includes 0x20000, so this one bit forces all sixteen
                // fields to be read again. It also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x20000L;
        }
        // Called after the lock is released; the pass that follows reads the mask under the same
        // lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change and the pass that clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts the view model under either variable id, BR.vm or BR.viewModel. Any other id is left
     * untouched and reported as not handled by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if ((BR.vm == variableId || BR.viewModel == variableId)) {
            // A variable of another type makes this cast throw ClassCastException. A null is
            // accepted and clears the view model.
            setVm((Tab1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 16 and schedules a rebind. Bit 16 is in every field mask,
     * so a new view model refreshes all sixteen views, and updateRegistration then moves each
     * listener off the old model's fields.
     */
    @Override
    public void setVm(@Nullable Tab1ViewModel vm) {
        this.vm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding's vm property that it changed, before the rebind runs.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Called with the slot id that was given to updateRegistration, and routes it to the handler
     * that owns that slot's dirty bit. Slots and bits line up one to one: slot n sets 1L << n. For
     * example, slot 9 (twoOneIconText) sets 0x200.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTwoThreeIconText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmOneTwoIconText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmOneOneIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTwoOneIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmOneFourIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmTwoTwoIconText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmTwoThreeIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmTwoTwoIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmTwoFourIconText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmTwoOneIconText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmTwoFourIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmOneThreeIconText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmOneFourIconText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmOneOneIconText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmOneThreeIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmOneTwoIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot id changes nothing and returns false.
        return false;
    }
    /**
     * Only a whole-object change (BR._all, the id ObservableField.set notifies with) marks bit 0;
     * any other property id is ignored. A true result tells the caller that a rebind is needed.
     */
    private boolean onChangeVmTwoThreeIconText(androidx.databinding.ObservableField<java.lang.String> VmTwoThreeIconText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which executeBindings tests with mask 0x30002 to refresh
     * oneTwoIconText.
     */
    private boolean onChangeVmOneTwoIconText(androidx.databinding.ObservableField<java.lang.String> VmOneTwoIconText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4; mask 0x30004 refreshes the oneOneIcon image.
     */
    private boolean onChangeVmOneOneIcon(androidx.databinding.ObservableField<java.lang.String> VmOneOneIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8; mask 0x30008 refreshes the twoOneIcon image.
     */
    private boolean onChangeVmTwoOneIcon(androidx.databinding.ObservableField<java.lang.String> VmTwoOneIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10; mask 0x30010 refreshes the oneFourIcon image.
     */
    private boolean onChangeVmOneFourIcon(androidx.databinding.ObservableField<java.lang.String> VmOneFourIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20; mask 0x30020 refreshes twoTwoIconText.
     */
    private boolean onChangeVmTwoTwoIconText(androidx.databinding.ObservableField<java.lang.String> VmTwoTwoIconText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40; mask 0x30040 refreshes the twoThreeIcon image.
     */
    private boolean onChangeVmTwoThreeIcon(androidx.databinding.ObservableField<java.lang.String> VmTwoThreeIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80; mask 0x30080 refreshes the twoTwoIcon image.
     */
    private boolean onChangeVmTwoTwoIcon(androidx.databinding.ObservableField<java.lang.String> VmTwoTwoIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100; mask 0x30100 refreshes twoFourIconText.
     */
    private boolean onChangeVmTwoFourIconText(androidx.databinding.ObservableField<java.lang.String> VmTwoFourIconText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200; mask 0x30200 refreshes twoOneIconText.
     */
    private boolean onChangeVmTwoOneIconText(androidx.databinding.ObservableField<java.lang.String> VmTwoOneIconText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400; mask 0x30400 refreshes the twoFourIcon image.
     */
    private boolean onChangeVmTwoFourIcon(androidx.databinding.ObservableField<java.lang.String> VmTwoFourIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800; mask 0x30800 refreshes oneThreeIconText.
     */
    private boolean onChangeVmOneThreeIconText(androidx.databinding.ObservableField<java.lang.String> VmOneThreeIconText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 0x1000; mask 0x31000 refreshes oneFourIconText.
     */
    private boolean onChangeVmOneFourIconText(androidx.databinding.ObservableField<java.lang.String> VmOneFourIconText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets bit 0x2000; mask 0x32000 refreshes oneOneIconText.
     */
    private boolean onChangeVmOneOneIconText(androidx.databinding.ObservableField<java.lang.String> VmOneOneIconText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets bit 0x4000; mask 0x34000 refreshes the oneThreeIcon image.
     */
    private boolean onChangeVmOneThreeIcon(androidx.databinding.ObservableField<java.lang.String> VmOneThreeIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets bit 0x8000, the last field bit. Bits 16 and 17 are left for setVm and
     * invalidateAll.
     */
    private boolean onChangeVmOneTwoIcon(androidx.databinding.ObservableField<java.lang.String> VmOneTwoIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass. It takes a snapshot of the mask and re-reads each dirty ObservableField from
     * vm. It then moves this binding's listener to the current field object and pushes the values
     * into the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step. A field change that arrives during
            // this pass sets a fresh bit, which leads to another pass instead of being wiped at
            // the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once into a local, so every read in this pass uses the same model even if
        // setVm runs meanwhile.
        com.dd.tab1.Tab1ViewModel vm = this.vm;
        // Values start as null. A field that is not dirty keeps null here, but its view is skipped
        // below by the same mask, so that null is never written.
        java.lang.String vmTwoThreeIconTextGet = null;
        java.lang.String vmOneTwoIconTextGet = null;
        java.lang.String vmOneOneIconGet = null;
        java.lang.String vmTwoOneIconGet = null;
        java.lang.String vmOneFourIconGet = null;
        java.lang.String vmTwoTwoIconTextGet = null;
        java.lang.String vmTwoThreeIconGet = null;
        java.lang.String vmTwoTwoIconGet = null;
        java.lang.String vmTwoFourIconTextGet = null;
        java.lang.String vmTwoOneIconTextGet = null;
        java.lang.String vmTwoFourIconGet = null;
        java.lang.String vmOneThreeIconTextGet = null;
        java.lang.String vmOneFourIconTextGet = null;
        java.lang.String vmOneOneIconTextGet = null;
        java.lang.String vmOneThreeIconGet = null;
        java.lang.String vmOneTwoIconGet = null;

        // only the dirty fields are read again and registered for change notifications
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // Each mask is the field's own bit plus bit 16 (new vm) and bit 17 (invalidate all).
            // For example, after the twoThreeIconText field is set, the mask is 0x1; 0x1 & 0x30001
            // is nonzero, so only this block and its setText below run.
            if ((dirtyFlags & 0x30001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmTwoThreeIconText = null;
                if (vm != null) {
                    vmTwoThreeIconText = vm.getTwoThreeIconText();
                }
                // This runs even when the field is null. With a null vm or a null field, slot 0
                // ends with no listener, and the view below receives null.
                updateRegistration(0, vmTwoThreeIconText);
                if (vmTwoThreeIconText != null) {
                    vmTwoThreeIconTextGet = vmTwoThreeIconText.get();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmOneTwoIconText = null;
                if (vm != null) {
                    vmOneTwoIconText = vm.getOneTwoIconText();
                }
                updateRegistration(1, vmOneTwoIconText);
                if (vmOneTwoIconText != null) {
                    vmOneTwoIconTextGet = vmOneTwoIconText.get();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmOneOneIcon = null;
                if (vm != null) {
                    vmOneOneIcon = vm.getOneOneIcon();
                }
                updateRegistration(2, vmOneOneIcon);
                if (vmOneOneIcon != null) {
                    vmOneOneIconGet = vmOneOneIcon.get();
                }
            }
            // Same pattern for slot 3: a change to twoOneIcon alone gives mask 0x8, and 0x8 &
            // 0x30008 selects only this block.
            if ((dirtyFlags & 0x30008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmTwoOneIcon = null;
                if (vm != null) {
                    vmTwoOneIcon = vm.getTwoOneIcon();
                }
                updateRegistration(3, vmTwoOneIcon);
                if (vmTwoOneIcon != null) {
                    vmTwoOneIconGet = vmTwoOneIcon.get();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmOneFourIcon = null;
                if (vm != null) {
                    vmOneFourIcon = vm.getOneFourIcon();
                }
                updateRegistration(4, vmOneFourIcon);
                if (vmOneFourIcon != null) {
                    vmOneFourIconGet = vmOneFourIcon.get();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmTwoTwoIconText = null;
                if (vm != null) {
                    vmTwoTwoIconText = vm.getTwoTwoIconText();
                }
                updateRegistration(5, vmTwoTwoIconText);
                if (vmTwoTwoIconText != null) {
                    vmTwoTwoIconTextGet = vmTwoTwoIconText.get();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmTwoThreeIcon = null;
                if (vm != null) {
                    vmTwoThreeIcon = vm.getTwoThreeIcon();
                }
                updateRegistration(6, vmTwoThreeIcon);
                if (vmTwoThreeIcon != null) {
                    vmTwoThreeIconGet = vmTwoThreeIcon.get();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmTwoTwoIcon = null;
                if (vm != null) {
                    vmTwoTwoIcon = vm.getTwoTwoIcon();
                }
                updateRegistration(7, vmTwoTwoIcon);
                if (vmTwoTwoIcon != null) {
                    vmTwoTwoIconGet = vmTwoTwoIcon.get();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmTwoFourIconText = null;
                if (vm != null) {
                    vmTwoFourIconText = vm.getTwoFourIconText();
                }
                updateRegistration(8, vmTwoFourIconText);
                if (vmTwoFourIconText != null) {
                    vmTwoFourIconTextGet = vmTwoFourIconText.get();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmTwoOneIconText = null;
                if (vm != null) {
                    vmTwoOneIconText = vm.getTwoOneIconText();
                }
                updateRegistration(9, vmTwoOneIconText);
                if (vmTwoOneIconText != null) {
                    vmTwoOneIconTextGet = vmTwoOneIconText.get();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmTwoFourIcon = null;
                if (vm != null) {
                    vmTwoFourIcon = vm.getTwoFourIcon();
                }
                updateRegistration(10, vmTwoFourIcon);
                if (vmTwoFourIcon != null) {
                    vmTwoFourIconGet = vmTwoFourIcon.get();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmOneThreeIconText = null;
                if (vm != null) {
                    vmOneThreeIconText = vm.getOneThreeIconText();
                }
                updateRegistration(11, vmOneThreeIconText);
                if (vmOneThreeIconText != null) {
                    vmOneThreeIconTextGet = vmOneThreeIconText.get();
                }
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmOneFourIconText = null;
                if (vm != null) {
                    vmOneFourIconText = vm.getOneFourIconText();
                }
                updateRegistration(12, vmOneFourIconText);
                if (vmOneFourIconText != null) {
                    vmOneFourIconTextGet = vmOneFourIconText.get();
                }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmOneOneIconText = null;
                if (vm != null) {
                    vmOneOneIconText = vm.getOneOneIconText();
                }
                updateRegistration(13, vmOneOneIconText);
                if (vmOneOneIconText != null) {
                    vmOneOneIconTextGet = vmOneOneIconText.get();
                }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmOneThreeIcon = null;
                if (vm != null) {
                    vmOneThreeIcon = vm.getOneThreeIcon();
                }
                updateRegistration(14, vmOneThreeIcon);
                if (vmOneThreeIcon != null) {
                    vmOneThreeIconGet = vmOneThreeIcon.get();
                }
            }
            // The highest field slot. After setVm, the mask 0x10000 matches this and all fifteen
            // masks above, so every field is read.
            if ((dirtyFlags & 0x38000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmOneTwoIcon = null;
                if (vm != null) {
                    vmOneTwoIcon = vm.getOneTwoIcon();
                }
                updateRegistration(15, vmOneTwoIcon);
                if (vmOneTwoIcon != null) {
                    vmOneTwoIconGet = vmOneTwoIcon.get();
                }
            }
        }
        // Writes happen only after all reads, using the same masks as the reads, so a view is
        // touched only when its field was re-read. Each of the eight image views gets the string
        // read above plus the fixed arguments 0, false, 0.
        if ((dirtyFlags & 0x34000L) != 0) {
            ImageBindingAdapter.setImageUri(this.oneThreeIcon, vmOneThreeIconGet, 0, false, 0);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            ImageBindingAdapter.setImageUri(this.oneTwoIcon, vmOneTwoIconGet, 0, false, 0);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            ImageBindingAdapter.setImageUri(this.oneFourIcon, vmOneFourIconGet, 0, false, 0);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            ImageBindingAdapter.setImageUri(this.twoThreeIcon, vmTwoThreeIconGet, 0, false, 0);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            ImageBindingAdapter.setImageUri(this.twoFourIcon, vmTwoFourIconGet, 0, false, 0);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            ImageBindingAdapter.setImageUri(this.oneOneIcon, vmOneOneIconGet, 0, false, 0);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            ImageBindingAdapter.setImageUri(this.twoOneIcon, vmTwoOneIconGet, 0, false, 0);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            ImageBindingAdapter.setImageUri(this.twoTwoIcon, vmTwoTwoIconGet, 0, false, 0);
        }
        // The text views follow the same rule. A null value, from a missing vm or a missing field,
        // is passed straight to TextBindingAdapter.setText.
        if ((dirtyFlags & 0x30800L) != 0) {
            TextBindingAdapter.setText(this.oneThreeIconText, vmOneThreeIconTextGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            TextBindingAdapter.setText(this.oneTwoIconText, vmOneTwoIconTextGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            TextBindingAdapter.setText(this.oneFourIconText, vmOneFourIconTextGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            TextBindingAdapter.setText(this.twoThreeIconText, vmTwoThreeIconTextGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            TextBindingAdapter.setText(this.twoFourIconText, vmTwoFourIconTextGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            TextBindingAdapter.setText(this.oneOneIconText, vmOneOneIconTextGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            TextBindingAdapter.setText(this.twoOneIconText, vmTwoOneIconTextGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            TextBindingAdapter.setText(this.twoTwoIconText, vmTwoTwoIconTextGet);
        }
    }

    /**
     * Bits 0 to 15 are the dirty marks for observable slots 0 to 15, bit 16 marks a new vm, and
     * bit 17 marks invalidateAll. The all-ones starting value is overwritten by invalidateAll in
     * the constructor before any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.two.three.icon.text
        flag 1 (0x2L): vm.one.two.icon.text
        flag 2 (0x4L): vm.one.one.icon
        flag 3 (0x8L): vm.two.one.icon
        flag 4 (0x10L): vm.one.four.icon
        flag 5 (0x20L): vm.two.two.icon.text
        flag 6 (0x40L): vm.two.three.icon
        flag 7 (0x80L): vm.two.two.icon
        flag 8 (0x100L): vm.two.four.icon.text
        flag 9 (0x200L): vm.two.one.icon.text
        flag 10 (0x400L): vm.two.four.icon
        flag 11 (0x800L): vm.one.three.icon.text
        flag 12 (0x1000L): vm.one.four.icon.text
        flag 13 (0x2000L): vm.one.one.icon.text
        flag 14 (0x4000L): vm.one.three.icon
        flag 15 (0x8000L): vm.one.two.icon
        flag 16 (0x10000L): vm
        flag 17 (0x20000L): null
    flag mapping end*/
}
