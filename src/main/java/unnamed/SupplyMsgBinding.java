/*
 * Binds a SupplyMsgViewModel to a list screen: three select-state icon and text pairs, an
 * empty-state view, a mask view, a refresh layout and a RecyclerView fed from the model's item
 * list. The observed values isEmpty, isSelectTwo, items, isSelectOne and isSelectThree sit in
 * local slots 0 to 4; when one changes, onFieldChange sets its dirty bit, and setVm or
 * invalidateAll set the vm or all bit. executeBindings takes and clears those bits under the lock,
 * rereads only what they cover and pushes it to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dd.core.base.BaseViewModel;
import com.dd.core.binding.viewadapter.recyclerview.LayoutManagers;
import com.dd.core.binding.viewadapter.recyclerview.RecyclerViewBindings;
import com.dd.core.view.DrawableTextView;
import com.dd.tab1.R;
import com.dd.tab1.viewmodel.SupplyMsgViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SupplyMsgBinding extends ActivityBindingBase {

    /**
     * Null: the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array; slots 11 to 19 are located by id, while
     * the lower slots are filled by mapBindings from the views' binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.ll_head, 11 );
        sViewsWithIds.put( R.id.tv_back_arrow, 12 );
        sViewsWithIds.put( R.id.et_jump_search, 13 );
        sViewsWithIds.put( R.id.ll_bar_head3, 14 );
        sViewsWithIds.put( R.id.ll_what_class, 15 );
        sViewsWithIds.put( R.id.ll_curr_address, 16 );
        sViewsWithIds.put( R.id.ll_fabu_time, 17 );
        sViewsWithIds.put( R.id.siv_rank_list, 18 );
        sViewsWithIds.put( R.id.siv_rank_grid, 19 );
    }

    // Dirty flag bits: 0x1 isEmpty, 0x2 isSelectTwo, 0x4 items, 0x8 isSelectOne,
    // 0x10 isSelectThree, 0x20 vm, 0x40 invalidateAll
    public long dirtyFlags;
    /**
     * Set only by this class's constructor, from bindings 2, 4 and 6; each icon mirrors one select
     * flag in executeBindings.
     */
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView gridIcon;
    @NonNull
    public final ImageView listIcon;

    /**
     * 20 is the size of the bindings array mapBindings fills, covering indices 0 to 19 read by the
     * private constructor.
     */
    public SupplyMsgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 20, sIncludes, sViewsWithIds ) );
    }

    /**
     * Reached through onFieldChange for slot 0; only a whole-value change (BR._all) sets bit 0x1
     * and returns true so a rebind is scheduled, and any other property id is ignored.
     */
    private boolean onChangeVmIsEmpty(@NonNull LiveData<Boolean> observable, int editable) {
        if (editable == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3; sets bit 0x8 for the isSelectOne LiveData on a BR._all change.
     */
    private boolean onChangeVmIsSelectOne(@NonNull LiveData<Boolean> mutableLiveDataboolean, int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4; sets bit 0x10.
     */
    private boolean onChangeVmIsSelectThree(@NonNull LiveData<Boolean> mutableLiveDataboolean, int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1; sets bit 0x2.
     */
    private boolean onChangeVmIsSelectTwo(@NonNull LiveData<Boolean> mutableLiveDataboolean, int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, the observable item list; sets bit 0x4 so the adapter is set again.
     */
    private boolean onChangeVmItems(@NonNull ObservableList<BaseViewModel> items, int editable) {
        if (editable == BR._all) {
            synchronized (this) {
                dirtyFlags = (dirtyFlags | 4L);
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x80, 0x100, 0x200 and 0x400 are never stored in the field; they are set only in the
     * local copy to steer the mask computation within this call.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change arriving while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so every step below sees the same model, even if setVm runs meanwhile.
        final SupplyMsgViewModel model = this.vm;
        Boolean selectOneValue;
        boolean selectOneChecked;
        LiveData selectThree;
        ItemBinding itemBinding;
        ObservableList items;
        LayoutManagers.LayoutManagerCreator layoutManager;
        BindingCommand<SmartRefreshLayout> onLoadMoreCommand;
        BindingCommand<RecyclerView> rvView;
        Boolean emptyValue;
        LiveData selectTwo;
        BindingCommand<SmartRefreshLayout> onRefreshCommand;
        BindingCommand<SmartRefreshLayout> refreshView;
        Boolean selectTwoValue;
        Boolean selectThreeValue;
        if ((dirtyFlags & 0x7FL) != 0L) {
            // Commands, refresh view, list view and layout manager depend only on the model
            // itself, so they are read only on the vm or all bit, 0x60.
            if ((dirtyFlags & 0x60L) != 0L && model != null) {
                rvView = model.rvView;
                onRefreshCommand = model.getOnRefreshCommand();
                layoutManager = model.getMylayoutManager();
                refreshView = model.getRefreshView();
                onLoadMoreCommand = model.getOnLoadMoreCommand();
            } else {
                rvView = null;
                onRefreshCommand = null;
                layoutManager = null;
                refreshView = null;
                onLoadMoreCommand = null;
            }
            // 0x61 is isEmpty, vm or all: when the model is replaced the LiveData itself may
            // differ and must be registered again.
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData empty;
                if (model != null) {
                    empty = model.isEmpty();
                } else {
                    empty = null;
                }
                // Registering in slot 0 makes later changes of this LiveData arrive as
                // onFieldChange(0, ...); passing null when there is no model leaves that slot
                // unobserved.
                this.updateLiveDataRegistration(0, empty);
                if (empty != null) {
                    emptyValue = (Boolean) empty.getValue();
                } else {
                    emptyValue = null;
                }
            } else {
                emptyValue = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                if (model != null) {
                    selectTwo = model.isSelectTwo();
                } else {
                    selectTwo = null;
                }
                this.updateLiveDataRegistration(1, selectTwo);
                if (selectTwo != null) {
                    selectTwoValue = (Boolean) selectTwo.getValue();
                } else {
                    selectTwoValue = null;
                }
            } else {
                selectTwo = null;
                selectTwoValue = null;
            }
            // The item list and its ItemBinding are read together on 0x64, so the adapter is
            // rebuilt when the list signals a change or the model changes.
            if ((dirtyFlags & 0x64L) != 0L) {
                if (model != null) {
                    itemBinding = model.itemBinding;
                    items = model.items;
                } else {
                    itemBinding = null;
                    items = null;
                }
                this.updateRegistration(2, items);
            } else {
                itemBinding = null;
                items = null;
            }
            // 0x7A is any of the three select bits, vm or all; the mask depends on all three
            // flags, so it is recomputed for any of them.
            long selectOneFlags = dirtyFlags & 0x7AL;
            if (selectOneFlags != 0L) {
                LiveData selectOne;
                if (model != null) {
                    selectOne = model.isSelectOne();
                } else {
                    selectOne = null;
                }
                this.updateLiveDataRegistration(3, selectOne);
                if (selectOne != null) {
                    selectOneValue = (Boolean) selectOne.getValue();
                } else {
                    selectOneValue = null;
                }
                // safeUnbox turns a null value into false.
                selectOneChecked = ViewDataBinding.safeUnbox(selectOneValue);
                if (selectOneFlags != 0L) {
                    if (selectOneChecked) {
                        // 0x400 records that selectOne is true; 0x200 that it is false, which
                        // below forces isSelectTwo to be read.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                selectOneValue = null;
                selectOneChecked = false;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                if (model != null) {
                    selectThree = model.isSelectThree();
                } else {
                    selectThree = null;
                }
                this.updateLiveDataRegistration(4, selectThree);
                if (selectThree != null) {
                    selectThreeValue = (Boolean) selectThree.getValue();
                } else {
                    selectThreeValue = null;
                }
            } else {
                selectThree = null;
                selectThreeValue = null;
            }
        } else {
            emptyValue = null;
            refreshView = null;
            onRefreshCommand = null;
            selectTwo = null;
            onLoadMoreCommand = null;
            rvView = null;
            layoutManager = null;
            selectOneValue = null;
            selectOneChecked = false;
            selectThree = null;
            selectThreeValue = null;
            selectTwoValue = null;
            itemBinding = null;
            items = null;
        }
        boolean oneOrTwoSelected;
        // Only when selectOne is false is selectTwo needed for the mask; the LiveData is fetched
        // and registered again in slot 1 because the select-two bit may not be set on this pass,
        // leaving the local null.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (model != null) {
                selectTwo = model.isSelectTwo();
            }
            this.updateLiveDataRegistration(1, selectTwo);
            if (selectTwo != null) {
                selectTwoValue = (Boolean) selectTwo.getValue();
            }
            oneOrTwoSelected = ViewDataBinding.safeUnbox(selectTwoValue);
        } else {
            oneOrTwoSelected = false;
        }
        // Example: selectOne true sets 0x400, skips the block above, and oneOrTwoSelected becomes
        // true here, setting 0x100; selectOne and selectTwo both false leave it false and set
        // 0x80.
        long selectFlags = dirtyFlags & 0x7AL;
        if (selectFlags != 0L) {
            if (selectOneChecked) {
                oneOrTwoSelected = true;
            }
            if (selectFlags != 0L) {
                if (oneOrTwoSelected) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            oneOrTwoSelected = false;
        }
        boolean anySelected;
        // 0x80 means neither of the first two flags is true, so selectThree alone decides the
        // mask.
        if ((dirtyFlags & 0x80L) != 0L) {
            if (model != null) {
                selectThree = model.isSelectThree();
            }
            this.updateLiveDataRegistration(4, selectThree);
            if (selectThree != null) {
                selectThreeValue = (Boolean) selectThree.getValue();
            }
            anySelected = ViewDataBinding.safeUnbox(selectThreeValue);
        } else {
            anySelected = false;
        }
        // Example: selectOne false and selectTwo true give 0x200 then 0x100, 0x80 stays clear,
        // anySelected starts false and turns true here, so the mask is shown; all three false keep
        // it hidden.
        long maskFlags = dirtyFlags & 0x7AL;
        if (maskFlags != 0L) {
            if (oneOrTwoSelected) {
                anySelected = true;
            }
        } else {
            anySelected = false;
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            ReplyCommandHelper.isVisible(this.emptyView, emptyValue);
        }
        // Each select flag drives one icon and one text together: isSelectOne backIcon and
        // selectOneText, isSelectTwo gridIcon and selectTwoText, isSelectThree listIcon and
        // selectThreeText.
        if ((dirtyFlags & 0x68L) != 0L) {
            ReplyCommandHelper.isSelectState(this.backIcon, selectOneValue);
            ReplyCommandHelper.isSelectState(this.selectOneText, selectOneValue);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            ReplyCommandHelper.isSelectState(this.gridIcon, selectTwoValue);
            ReplyCommandHelper.isSelectState(this.selectTwoText, selectTwoValue);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            ReplyCommandHelper.isSelectState(this.listIcon, selectThreeValue);
            ReplyCommandHelper.isSelectState(this.selectThreeText, selectThreeValue);
        }
        // These run only on 0x60, so replacing the model is the only way to change the refresh and
        // load-more commands or the layout manager already applied.
        if ((dirtyFlags & 0x60L) != 0L) {
            ReplyCommandHelper.replyCurrentView(this.refreshLayout, refreshView);
            RecyclerViewBindings.onRefreshAndLoadMoreCommand(this.refreshLayout, onRefreshCommand, onLoadMoreCommand);
            ReplyCommandHelper.replyCurrentView(this.recyclerView, rvView);
            RecyclerViewBindings.setLayoutManager(this.recyclerView, layoutManager);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // Also runs when the list alone signals (0x4); the four trailing arguments are passed
            // as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
        }
        // Reuses the 0x7A test from the mask computation, so the mask is updated whenever a select
        // flag, the model or all changes.
        if (maskFlags != 0L) {
            ReplyCommandHelper.isVisible(this.maskView, anySelected);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs in, which is enough because every flag test in
            // executeBindings includes 0x40.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int mIndex, Object object, int n) {
        switch (mIndex) {
            case 4: {
                return this.onChangeVmIsSelectThree((LiveData<Boolean>) object, n);
            }
            case 3: {
                return this.onChangeVmIsSelectOne((LiveData<Boolean>) object, n);
            }
            case 2: {
                return this.onChangeVmItems((ObservableList<BaseViewModel>) object, n);
            }
            case 1: {
                return this.onChangeVmIsSelectTwo((LiveData<Boolean>) object, n);
            }
            case 0: {
                return this.onChangeVmIsEmpty((LiveData<Boolean>) object, n);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean b = true;
        // Both variable ids set the same model; a value of another type throws ClassCastException
        // at the cast, and other ids return false without effect.
        if ((BR.vm == variableId || BR.viewModel == variableId)) {
            this.setVm((SupplyMsgViewModel) value);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setVm(@Nullable SupplyMsgViewModel vm) {
        this.vm = vm;
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        // Notifies listeners of the vm property, then schedules executeBindings, which sees bit
        // 0x20 and rereads everything derived from the model.
        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    private SupplyMsgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 5 matches the observed slots 0 to 4 used in executeBindings; the other arguments are
        // bindings entries cast to each view type in the order ActivityBindingBase's constructor
        // takes them.
        super( bindingComponent, root, 5, (LinearLayout) bindings[0], (DrawableTextView) bindings[10], (EditText) bindings[13], (LinearLayout) bindings[14], (LinearLayout) bindings[16], (LinearLayout) bindings[17], (LinearLayout) bindings[11], (LinearLayout) bindings[15], (SmartRefreshLayout) bindings[7], (RecyclerView) bindings[8], (ImageView) bindings[19], (ImageView) bindings[18], (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[1], (View) bindings[9] );
        // All bits set until invalidateAll at the end stores 0x40 and requests the first rebind.
        this.dirtyFlags = -1;
        // Clears the tag on each bound view once mapBindings has located it.
        this.contentLayout.setTag( null );
        this.emptyView.setTag( null );
        this.backIcon = (ImageView) bindings[2];
        this.backIcon.setTag( null );
        this.gridIcon = (ImageView) bindings[4];
        this.gridIcon.setTag( null );
        this.listIcon = (ImageView) bindings[6];
        this.listIcon.setTag( null );
        this.refreshLayout.setTag( null );
        this.recyclerView.setTag( null );
        this.selectTwoText.setTag( null );
        this.selectThreeText.setTag( null );
        this.selectOneText.setTag( null );
        this.maskView.setTag( null );
        this.setRootTag( root );
        this.invalidateAll();
    }
}
