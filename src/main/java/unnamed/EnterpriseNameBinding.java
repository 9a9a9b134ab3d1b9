/*
 * Binds a layout to an EnterpriseNameViewModel: the view model's isShow and tishi LiveData and its
 * items list decide whether the list, hintTv and tvSearchSure are shown, what tishiTv says, and
 * what the RecyclerView adapter holds. Observer callbacks and setVm only OR bits into dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the view groups whose masks they touch. The local observed-field ids 0, 1 and 2
 * are used the same way for registration, for onFieldChange dispatch and for the bits 0x1, 0x2 and
 * 0x4.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.dd.core.base.BaseViewModel;
import com.dd.core.binding.viewadapter.recyclerview.DividerFactory;
import com.dd.core.binding.viewadapter.recyclerview.LayoutManagers;
import com.dd.core.binding.viewadapter.recyclerview.RecyclerViewBindings;
import com.dd.tab5.R;
import com.dd.tab5.viewmodel.EnterpriseNameViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class EnterpriseNameBinding extends EnterpriseBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only et_search_name is located by id, at slot 5; slot 0 is the root and slots 1 to 4 are
        // the views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.et_search_name, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tishiTv;
    @NonNull
    public final android.widget.TextView hintTv;

    public EnterpriseNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array (indices 0 to 5) that the private constructor unpacks
        // by index.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EnterpriseNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is reset to null once the view has been captured into its field.
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.tishiTv = (android.widget.TextView) bindings[3];
        this.tishiTv.setTag(null);
        this.hintTv = (android.widget.TextView) bindings[4];
        this.hintTv.setTag(null);
        this.tvSearchSure.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 (flag 4) is inside every mask tested in executeBindings (0x18, 0x19, 0x1a,
                // 0x1c), so it forces all groups; it replaces rather than ORs any earlier bits.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a bind pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a BR._all change marks a flag; any other field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShow((LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmTishi((LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmItems((androidx.databinding.ObservableList<com.dd.core.base.BaseViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShow(LiveData<java.lang.Integer> VmIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x1 falls only in the 0x19 group, so an isShow change recomputes just the
                // three visibilities.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTishi(LiveData<java.lang.String> VmTishi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 selects the 0x1a group: tishiTv's text and its visibility.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.databinding.ObservableList<com.dd.core.base.BaseViewModel> VmItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x4 selects the 0x1c group: re-registering the items list and resetting the
                // adapter.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Both ids route to the same setter, and any other id returns false to show the value was
        // not consumed; a value of another type fails the cast with ClassCastException.
        if ((BR.vm == variableId || BR.viewModel == variableId)) {
            setVm((com.dd.tab5.viewmodel.EnterpriseNameViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dd.tab5.viewmodel.EnterpriseNameViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
                // Bit 0x8 is inside every group mask, so a new view model, or null, refreshes all
                // bindings on the next pass.
                dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by callbacks during this pass
            // survive for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableList<BaseViewModel> VmItems = null;
        BindingCommand<RecyclerView> VmRvView = null;
        ItemBinding VmItemBinding = null;
        LayoutManagers.LayoutManagerCreator VmLayoutManager = null;
        DividerFactory.DividerCreator VmLineManager = null;
        java.lang.String vmTishiGetValue = null;
        EnterpriseNameViewModel vm = mVm;
        int vmIsShowGetValueJavaLangObjectNullSafe = 0;
        java.lang.Integer vmIsShowGetValueJavaLangObject = null;
        boolean vmIsShowGet1 = false;
        boolean vmIsShowGet2 = false;
        boolean vmIsShowGet3 = false;
        boolean vmTishiTishiJavaLangStringLengthInt0 = false;
        LiveData<java.lang.Integer> vmIsShow = null;
        LiveData<java.lang.String> vmTishi = null;

        // 0x1f covers bits 0 to 4; any of them means at least one view-model value must be
        // re-read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                // With a null vm the command, layout manager and divider stay null and are passed
                // on as null.
                if (vm != null) {
                    // read vm.rvView
                    VmRvView = vm.rvView;
                    // read vm.layoutManager
                    VmLayoutManager = vm.layoutManager;
                    // read vm.lineManager
                    VmLineManager = vm.lineManager;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.isShow
                    vmIsShow = vm.isShow();
                }
                // Re-registering under id 0 on each pass means a replaced LiveData is the one
                // observed; id 0 leads back to onChangeVmIsShow.
                updateLiveDataRegistration(0, vmIsShow);

                // A null LiveData or a null value unboxes to 0, which matches none of 1, 2 or 3,
                // so all three views get false.
                if (vmIsShow != null) {
                    // read vm.isShow.getValue()
                    vmIsShowGetValueJavaLangObject = vmIsShow.getValue();
                }

                // read safe unbox vm.isShow.getValue()
                vmIsShowGetValueJavaLangObjectNullSafe = ViewDataBinding.safeUnbox(vmIsShowGetValueJavaLangObject);
                // read vm.isShow.getValue() == 2
                vmIsShowGet1 = (vmIsShowGetValueJavaLangObjectNullSafe) == (2);
                // read vm.isShow.getValue() == 3
                vmIsShowGet3 = (vmIsShowGetValueJavaLangObjectNullSafe) == (3);
                // read vm.isShow.getValue() == 1
                vmIsShowGet2 = (vmIsShowGetValueJavaLangObjectNullSafe) == (1);
                // Each comparison result is recorded in the local copy as one bit of its pair: a
                // value of 2 sets 0x40, 0x200 and 0x80.
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= vmIsShowGet1 ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= vmIsShowGet3 ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= vmIsShowGet2 ? 0x100L : 0x80L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.tishi
                    vmTishi = vm.getTishi();
                }
                // Id 1 ties this LiveData to onChangeVmTishi.
                updateLiveDataRegistration(1, vmTishi);

                // A null or empty string gives false for tishiTv's visibility; "abc" gives true.
                if (vmTishi != null) {
                    // read vm.tishi.getValue()
                    vmTishiGetValue = vmTishi.getValue();
                }

                // read vm.tishi.getValue().length() > 0
                vmTishiTishiJavaLangStringLengthInt0 = (vmTishiGetValue != null ? vmTishiGetValue.length() : 0) > (0);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.itemBinding
                    VmItemBinding = vm.itemBinding;
                    // read vm.items
                    VmItems = vm.items;
                }
                // updateRegistration is used here, not the LiveData variant, because items is an
                // ObservableList; id 2 leads to onChangeVmItems.
                updateRegistration(2, VmItems);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // These run only on a vm change or a full refresh (0x18), because they come from plain
            // fields that nothing observes.
            ReplyCommandHelper.replyCurrentView(this.recyclerView, VmRvView);
            RecyclerViewBindings.setLayoutManager(this.recyclerView, VmLayoutManager);
            RecyclerViewBindings.setLineManager(this.recyclerView, VmLineManager);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // At most one of the three is true: isShow 1 gives recyclerView true, 3 gives hintTv
            // true, 2 gives tvSearchSure true, and any other value passes false to all.
            ReplyCommandHelper.isVisible(this.recyclerView, vmIsShowGet2);
            ReplyCommandHelper.isVisible(this.hintTv, vmIsShowGet3);
            ReplyCommandHelper.isVisible(this.tvSearchSure, vmIsShowGet1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The adapter is set from itemBinding and items whenever the list, vm or full-refresh
            // bit changed; the four nulls fill the optional arguments.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, VmItemBinding, VmItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Text and visibility are set in the same step, so tishiTv gets false whenever its
            // text is null or empty.
            TextBindingAdapter.setText(this.tishiTv, vmTishiGetValue);
            ReplyCommandHelper.isVisible(this.tishiTv, vmTishiTishiJavaLangStringLengthInt0);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isShow()
        flag 1 (0x2L): vm.tishi
        flag 2 (0x4L): vm.items
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.isShow().getValue() == 2 ? false
        flag 6 (0x40L): vm.isShow().getValue() == 2 ? true
        flag 7 (0x80L): vm.isShow().getValue() == 1 ? false
        flag 8 (0x100L): vm.isShow().getValue() == 1 ? true
        flag 9 (0x200L): vm.isShow().getValue() == 3 ? false
        flag 10 (0x400L): vm.isShow().getValue() == 3 ? true
    flag mapping end*/
}
