/*
 * Switches the search screen between browsing and delete mode from one LiveData flag in a
 * SearchViewModel. The constructor gathers thirteen views, clears the tags of the three bound ones
 * and schedules a first bind. setVariable and onFieldChange set dirty bits, and executeBindings
 * reads the flag again whenever any bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dd.tab1.R;
import com.dd.tab1.viewmodel.SearchViewModel;

/**
 * Binds activity_search to a SearchViewModel: in delete mode (deleteShow) the delete icon gives way to "全部删除"
 * and "完成". Dirty bits: 0x1 deleteShow, 0x2 vm, 0x4 full invalidate.
 */
public class SearchBinding extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 12 are views found by id. Slots 1 to 3 are the delete icon and the two
        // delete-mode texts, the only views the flag drives.
        sViewsWithIds.put(R.id.rl_search_head, 4);
        sViewsWithIds.put(R.id.tv_back_arrow, 5);
        sViewsWithIds.put(R.id.et_search_content, 6);
        sViewsWithIds.put(R.id.tv_search_gy, 7);
        sViewsWithIds.put(R.id.tv_search_qg, 8);
        sViewsWithIds.put(R.id.cl_search_history, 9);
        sViewsWithIds.put(R.id.fl_search_history, 10);
        sViewsWithIds.put(R.id.cl_search_hot, 11);
        sViewsWithIds.put(R.id.fl_search_hot, 12);
    }
    /**
     * Starts with all bits set, so a pending bind is reported even before invalidateAll narrows
     * the flags to 0x4.
     */
    private long mDirtyFlags = -1;

    public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, slot 0, which holds deleteShow.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (com.dd.core.view.DrawableTextView) bindings[7]
            , (com.dd.core.view.DrawableTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.cy.cyflowlayoutlibrary.FlowLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.cy.cyflowlayoutlibrary.FlowLayout) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
        // The three bound views have their layout tags cleared once mapBindings has placed them in
        // slots 1 to 3.
        this.ivSearchDelete.setTag(null);
        this.tvAllDelete.setTag(null);
        this.tvAllDeleteOk.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Either variable name sets the same field, and the 0x2 bit makes the next executeBindings
        // read deleteShow from the new view model.
        if (BR.vm == variableId || BR.viewModel == variableId) {
            this.vm = (SearchViewModel) variable;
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
        // Only a BR._all change on slot 0, the deleteShow LiveData, sets bit 0x1; anything else
        // returns false.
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
        // 0x7 covers all three bits, so every pending bind reruns this block.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> deleteShow = vm != null ? vm.getDeleteShow() : null;
            // Registering again moves the watch to the current view model's LiveData, so after a
            // vm swap the old one no longer triggers binds.
            updateLiveDataRegistration(0, deleteShow);
            // safeUnbox turns a null vm, LiveData or value into false, which shows the delete icon
            // and hides both texts. With true, the icon is hidden and both texts are shown.
            boolean show = ViewDataBinding.safeUnbox(deleteShow != null ? deleteShow.getValue() : null);
            ReplyCommandHelper.isVisible(this.ivSearchDelete, !show);
            ReplyCommandHelper.isVisible(this.tvAllDelete, show);
            ReplyCommandHelper.isVisible(this.tvAllDeleteOk, show);
        }
    }
}
