/*
 * Binds a single TextView root to an ItemTab1RvOneViewModel. Slot 0 observes the model's tab-text
 * LiveData and slot 1 its selected-state LiveData, while the click command is read directly.
 * executeBindings first reads each value whose bit group is dirty, then applies text, selection
 * and click in that order, so a change in one LiveData updates only its own view property.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dd.tab1.ItemTab1RvOneViewModel;

/**
 * Binding for item_vp_rv_tab1_one, a supply/buy tab of the feed: text, selected state and click. Dirty bits:
 * 0x1 tabTextLD, 0x2 selectState, 0x4 vm, 0x8 full invalidate.
 */
public class ItemTab1RvOneBinding extends ViewDataBinding {
    @NonNull
    public final TextView mboundView0;
    @Nullable
    public ItemTab1RvOneViewModel vm;
    private long mDirtyFlags = -1;

    public ItemTab1RvOneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root view is mapped, so the array has one slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemTab1RvOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local-field slots: 0 for the text and 1 for the selection state.
        super(bindingComponent, root, 2);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId || BR.viewModel == variableId) {
            this.vm = (ItemTab1RvOneViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.vm);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots above 1 and specific field ids are ignored.
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemTab1RvOneViewModel vm = this.vm;
        String text = null;
        Boolean selected = null;
        BindingCommand<View> click = null;
        // 0xd covers text, vm and invalidate; for example, a selectState change (0x2) skips this
        // block and leaves the text untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<String> tabText = vm != null ? vm.getTabTextLD() : null;
            updateLiveDataRegistration(0, tabText);
            text = tabText != null ? tabText.getValue() : null;
        }
        // 0xe covers selection, vm and invalidate.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Boolean> selectState = vm != null ? vm.getSelectState() : null;
            updateLiveDataRegistration(1, selectState);
            selected = selectState != null ? selectState.getValue() : null;
        }
        // 0xc covers only vm and invalidate, because the command is read from the model rather
        // than observed; it stays null when vm is null.
        if ((dirtyFlags & 0xcL) != 0 && vm != null) {
            click = vm.getClickItem();
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapter.setText(this.mboundView0, text);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ReplyCommandHelper.isSelectState(this.mboundView0, selected);
        }
        // A null command is passed as well, so clearing vm still reaches onClickCommand.
        if ((dirtyFlags & 0xcL) != 0) {
            ReplyCommandHelper.onClickCommand(this.mboundView0, click, false);
        }
    }
}
