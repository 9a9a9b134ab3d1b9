/*
 * Binds a group-name TextView and a FlowLayout to a PersonalizedTagsItemViewModel. The name is the
 * category name of the model's entity LiveData, which is observed in slot 0. The FlowLayout is
 * passed with the model's getFlowRvView() value to ReplyCommandHelper.replyCurrentView.
 * executeBindings redraws the name when the entity, the model or everything is dirty, and passes
 * the FlowLayout again only when the model changes or on a full invalidate.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.dd.tab1.entity.TagItemBean;
import com.dd.tab1.viewmodel.PersonalizedTagsItemViewModel;

/**
 * Binding for item_personalized_tags, one tag group: its name and the flow of tags, which the view model fills.
 * Dirty bits: 0x1 entity, 0x2 vm, 0x4 full invalidate.
 */
public class ItemPersonalizedTagsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvGroupName;
    @NonNull
    public final FlowLayout flowLayout;
    @Nullable
    public PersonalizedTagsItemViewModel vm;
    private long mDirtyFlags = -1;

    public ItemPersonalizedTagsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemPersonalizedTagsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local-field slot, used for the entity LiveData.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.tvGroupName = (TextView) bindings[1];
        this.tvGroupName.setTag(null);
        this.flowLayout = (FlowLayout) bindings[2];
        this.flowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidate bit, and both blocks in executeBindings test it.
            mDirtyFlags = 0x4L;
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
            this.vm = (PersonalizedTagsItemViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.vm);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot or a specific field id is ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalizedTagsItemViewModel vm = this.vm;
        // 0x7 covers entity, vm and invalidate, so a new entity value alone redraws the name.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<TagItemBean> entity = vm != null ? vm.getEntity() : null;
            // Registering slot 0 makes later entity updates reach onFieldChange; a null entity
            // unregisters it.
            updateLiveDataRegistration(0, entity);
            TagItemBean bean = entity != null ? entity.getValue() : null;
            TextBindingAdapter.setText(this.tvGroupName, bean != null ? bean.getCategoryName() : null);
        }
        // 0x6 leaves out the entity bit, so entity updates do not pass the FlowLayout again.
        if ((dirtyFlags & 0x6L) != 0) {
            ReplyCommandHelper.replyCurrentView(this.flowLayout, vm != null ? vm.getFlowRvView() : null);
        }
    }
}
