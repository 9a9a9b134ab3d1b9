/*
 * Keeps the market time screen in step with a MarketTimeViewModel. setVariable stores the view
 * model, and onFieldChange records which watched LiveData or list changed as a dirty bit.
 * executeBindings takes and clears those bits under the lock, then redoes only the blocks whose
 * own bit, the vm bit or the full-invalidate bit is set. Each block registers its source again in
 * a fixed slot, 0 to 4, so later changes come back through onFieldChange with that slot number.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dd.core.base.BaseViewModel;
import com.dd.core.binding.viewadapter.recyclerview.RecyclerViewBindings;
import com.dd.tab1.R;
import com.dd.tab1.viewmodel.MarketTimeViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds activity_market_time to a MarketTimeViewModel: the filters' selected states, the rows and the remark.
 * Dirty bits: 0x1 isSelectOne, 0x2 isSelectTwo, 0x4 isSelectThree, 0x8 items, 0x10 remarkText, 0x20 vm, 0x40
 * full invalidate.
 */
public class MarketTimeBinding extends ActivityMarketTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 9 to 11 are the three filter rows found by id. Slots 1 to 8 are the bound views,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.ll_what_class, 9);
        sViewsWithIds.put(R.id.ll_curr_address, 10);
        sViewsWithIds.put(R.id.ll_fabu_time, 11);
    }
    private long mDirtyFlags = -1;

    public MarketTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MarketTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five observable slots: three selection states, the item list and the remark
        // text.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        for (int i = 1; i <= 8; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
        // Both variable names set the same field, so a layout using either one gets the view
        // model; any other id is refused with false.
        if (BR.vm == variableId || BR.viewModel == variableId) {
            this.vm = (MarketTimeViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(BR.vm);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all changes mark a slot dirty. The bit is 1 shifted by the slot number, so slot
        // 3, the item list, sets 0x8.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    private Boolean bindState(int localFieldId, LiveData<Boolean> state) {
        // Registering a different LiveData in the same slot moves the watch to it. A null state
        // watches nothing and yields null, which isSelectState shows as not selected.
        updateLiveDataRegistration(localFieldId, state);
        return state != null ? state.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MarketTimeViewModel vm = this.vm;
        // 0x61 joins this block's bit 0x1 with 0x20 and 0x40, the vm and full-invalidate bits.
        // Every mask below follows the same pattern, so a change to isSelectTwo alone sets 0x2 and
        // runs only the 0x62 block.
        if ((dirtyFlags & 0x61L) != 0) {
            Boolean one = bindState(0, vm != null ? vm.isSelectOne() : null);
            ReplyCommandHelper.isSelectState(this.tvWhatClass, one);
            ReplyCommandHelper.isSelectState(this.ivWhatClass, one);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            Boolean two = bindState(1, vm != null ? vm.isSelectTwo() : null);
            ReplyCommandHelper.isSelectState(this.tvCurrAddress, two);
            ReplyCommandHelper.isSelectState(this.ivCurrAddress, two);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            Boolean three = bindState(2, vm != null ? vm.isSelectThree() : null);
            ReplyCommandHelper.isSelectState(this.tvFabuTime, three);
            ReplyCommandHelper.isSelectState(this.ivFabuTime, three);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The view command and the layout manager are applied only on a new vm or a full
            // invalidate, since neither is watched.
            ReplyCommandHelper.replyCurrentView(this.rvMarketTime, vm != null ? vm.rvView : null);
            RecyclerViewBindings.setLayoutManager(this.rvMarketTime, vm != null ? vm.layoutManager : null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ObservableList<BaseViewModel> items = vm != null ? vm.items : null;
            // The ObservableList is watched with updateRegistration rather than the LiveData form.
            // Any change to it sets bit 0x8 and reruns this block.
            updateRegistration(3, items);
            BindingRecyclerViewAdapters.setAdapter(this.rvMarketTime, vm != null ? vm.itemBinding : null, items, null, null, null, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            LiveData<String> remark = vm != null ? vm.getRemarkText() : null;
            updateLiveDataRegistration(4, remark);
            TextBindingAdapter.setText(this.tvRemark, remark != null ? remark.getValue() : null);
        }
    }
}
