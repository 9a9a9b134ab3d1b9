package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dd.core.base.BaseViewModel;
import com.dd.tab1.R;
import com.dd.tab1.viewmodel.PersonalizedTagsViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PersonalizedTagsBinding extends BasePersonalizedTagsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array; slots 3, 4 and 5 line up with the casts
     * below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_toolbar_title, 5);
    }
    // views
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;

    public PersonalizedTagsBinding(BindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array, covering slots 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PersonalizedTagsBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: selectTitle is local field 0 and items is local
        // field 1.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.linearLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.linearLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.firstTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 is part of every mask in executeBindings, so this forces a full rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((PersonalizedTagsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(PersonalizedTagsViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x4 also falls inside every mask, so a new vm re-reads and re-registers everything.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the first argument passed to the registration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectTitle((ValueLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmItems((ObservableList<BaseViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectTitle(ValueLiveData<String> VmSelectTitle, int fieldId) {
        // Only the all-fields notification marks the title dirty; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(ObservableList<BaseViewModel> VmItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during this pass sets flags for
            // the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSelectTitleGetValue = null;
        LiveData vmSelectTitle = null;
        com.dd.core.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory vmLayoutManager = null;
        ObservableList<BaseViewModel> vmItems = null;
        ItemBinding vmItemBinding = null;
        BindingCommand<RecyclerView> vmRvView = null;
        com.dd.tab1.viewmodel.PersonalizedTagsViewModel vm = this.vm;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8: runs for a title change, a new vm or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read vm.selectTitle
                    vmSelectTitle = (vm != null) ? vm.getSelectTitle() : null;
                    // Moves the observer to the current LiveData; a null vm leaves nothing
                    // observed.
                    updateLiveDataRegistration(0, vmSelectTitle);
                    // read vm.selectTitle.getValue()
                    vmSelectTitleGetValue = (vmSelectTitle != null) ? (String) vmSelectTitle.getValue() : null;
            }
            // 0xc = 0x4 | 0x8: layoutManager and rvView are plain fields, so only a new vm or a
            // full invalidate re-reads them.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read vm.layoutManager
                    vmLayoutManager = (vm != null) ? vm.layoutManager : null;
                    // read vm.rvView
                    vmRvView = (vm != null) ? vm.rvView : null;
            }
            // 0xe = 0x2 | 0x4 | 0x8: runs for a list change, a new vm or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read vm.itemBinding
                    vmItemBinding = (vm != null) ? vm.itemBinding : null;
                    // read vm.items
                    vmItems = (vm != null) ? vm.items : null;
                    updateRegistration(1, vmItems);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ReplyCommandHelper.replyCurrentView(recyclerView, vmRvView);
            com.dd.core.binding.viewadapter.recyclerview.RecyclerViewLayoutAdapter.setLayoutManager(recyclerView, vmLayoutManager);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vmItemBinding, vmItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapter.setText(this.firstTextView, vmSelectTitleGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectTitle
        flag 1 (0x2L): vm.items
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
