/*
 * Binds a MarketTypeViewModel to a market screen layout. It maps the inflated views into slots and
 * observes six view-model values: three LiveData strings, two LiveData booleans and one
 * ObservableList. It then pushes their values into text views, visibility helpers and a
 * RecyclerView adapter. Change callbacks and setVm only set bits in mDirtyFlags. executeBindings
 * later snapshots those bits and reruns just the read-and-apply blocks whose mask matches.
 * invalidateAll sets the bit that every mask contains, forcing a full pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.dd.core.base.BaseViewModel;
import com.dd.core.binding.viewadapter.recyclerview.DividerFactory;
import com.dd.core.binding.viewadapter.recyclerview.LayoutManagers;
import com.dd.core.binding.viewadapter.recyclerview.RecyclerViewBindings;
import com.dd.tab1.R;
import com.dd.tab1.viewmodel.MarketTypeViewModel;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MarketTypeBindingImpl extends ActivityMarketTypeBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 25 of the array that mapBindings fills. Slots 0 to 6 hold the
     * views the constructor takes by position.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_tab1, 7);
        sViewsWithIds.put(R.id.categoryRcy, 8);
        sViewsWithIds.put(R.id.rvSecond, 9);
        sViewsWithIds.put(R.id.cl_month, 10);
        sViewsWithIds.put(R.id.tvOneMonth, 11);
        sViewsWithIds.put(R.id.tvTwoMonth, 12);
        sViewsWithIds.put(R.id.tvThreeMonth, 13);
        sViewsWithIds.put(R.id.tvFourMonth, 14);
        sViewsWithIds.put(R.id.tv_line_chat_unit, 15);
        sViewsWithIds.put(R.id.lineChart, 16);
        sViewsWithIds.put(R.id.ll_market_head, 17);
        sViewsWithIds.put(R.id.rl_toolbar, 18);
        sViewsWithIds.put(R.id.topNavRl, 19);
        sViewsWithIds.put(R.id.backIv, 20);
        sViewsWithIds.put(R.id.recommend, 21);
        sViewsWithIds.put(R.id.provideTv, 22);
        sViewsWithIds.put(R.id.buyTv, 23);
        sViewsWithIds.put(R.id.businessRcy2, 24);
        sViewsWithIds.put(R.id.tv_see_more_two, 25);
    }

    // Bits of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ConstraintLayout constraintLayout2;

    public MarketTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count: one more than index 25, the highest slot in the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private MarketTypeBindingImpl(DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // 6 is the number of observable slots, matching slots 0 to 5 used by
        // updateLiveDataRegistration and updateRegistration in executeBindings. Each array entry
        // is cast to the view type the superclass constructor expects at that position, so these
        // indices must agree with the id map.
        super(bindingComponent, root, 6
                , (AppBarLayout) bindings[7]
                , (ImageView) bindings[20]
                , (RecyclerView) bindings[24]
                , (TextView) bindings[23]
                , (RecyclerView) bindings[8]
                , (ConstraintLayout) bindings[10]
                , (LineChart) bindings[16]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (RelativeLayout) bindings[18]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[19]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[25]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Each directly bound view has its tag reset to null once it is stored.
        this.coordinatorLayout.setTag(null);
        this.constraintLayout2 = (ConstraintLayout) bindings[3];
        this.constraintLayout2.setTag(null);
        this.rvItems.setTag(null);
        this.tvTitlePrice.setTag(null);
        this.tvToolbar.setTag(null);
        this.tvSeeMore.setTag(null);
        this.tvUpdateTime.setTag(null);
        // Ties this binding to the root view so that a later lookup from that view finds it.
        setRootTag(root);
        // invalidateAll overwrites the initial -1L with 0x80. Every mask in executeBindings
        // contains 0x80, so the first pass reads and applies every value.
        invalidateAll();
    }

    /**
     * Only a change reported as BR._all sets bit 0x1 for slot 0. Any other field id returns false,
     * so no rebind is asked for. The five handlers below follow the same rule with bits 0x2, 0x4,
     * 0x8, 0x10 and 0x20 for slots 1 to 5.
     */
    private boolean onChangeVmIsSeeMore(LiveData<Boolean> VmIsSeeMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmToolbarTv(LiveData<String> VmToolbarTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmItems(ObservableList<BaseViewModel> VmItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsSeeMoreRoot(LiveData<Boolean> VmIsSeeMoreRoot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmUpdateTime(LiveData<String> VmUpdateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTitlePrice(LiveData<String> VmTitlePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Both the vm and viewModel variable ids route to setVm. A value of another type fails the
        // cast with ClassCastException, and unknown ids return false.
        if ((BR.vm == variableId || BR.viewModel == variableId)) {
            setVm((MarketTypeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable MarketTypeViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x40 is part of every block mask, so a new view model rereads and reapplies all
            // values, including those read only under 0xc0.
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MarketTypeViewModel Vm = this.mVm;
        String vmToolbarTvGetValue = null;
        LayoutManagers.LayoutManagerCreator vmLayoutManager = null;
        LiveData<String> vmUpdateTime = null;
        LiveData<String> vmToolbarTv = null;
        LiveData<String> vmTitlePrice = null;
        ObservableList<BaseViewModel> vmItems = null;
        String vmUpdateTimeGetValue = null;
        Boolean vmIsSeeMoreRootGetValue = null;
        String vmTitlePriceGetValue = null;
        boolean javaLangObjectNull = false;
        Boolean vmIsSeeMoreGetValue = null;
        LiveData<Boolean> vmIsSeeMoreRoot = null;
        BindingCommand<RecyclerView> vmRvView = null;
        DividerFactory.DividerCreator vmMyLineManager = null;
        LiveData<Boolean> vmIsSeeMore = null;
        ItemBinding vmItemBinding = null;

        // 0xff covers all eight bits, so every read below is skipped when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is 0x80 | 0x40 | 0x1. This block runs after invalidateAll, a new vm, or a
            // change to isSeeMore. The blocks below pair 0xc0 with their own slot bit in the same
            // way.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (Vm != null) {
                        // read vm.isSeeMore()
                        vmIsSeeMore = Vm.isSeeMore();
                    }
                // Registers slot 0 with the current LiveData, which is null when vm is null. This
                // replaces the earlier observer, so after a vm swap the old LiveData no longer
                // marks this binding dirty.
                updateLiveDataRegistration(0, vmIsSeeMore);


                if (vmIsSeeMore != null) {
                    // read vm.isSeeMore().getValue()
                    vmIsSeeMoreGetValue = vmIsSeeMore.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (Vm != null) {
                        // read vm.getToolbarTv()
                        vmToolbarTv = Vm.getToolbarTv();
                    }
                updateLiveDataRegistration(1, vmToolbarTv);


                if (vmToolbarTv != null) {
                    // read vm.getToolbarTv().getValue()
                    vmToolbarTvGetValue = vmToolbarTv.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                if (Vm != null) {
                    // read vm.itemBinding
                    vmItemBinding = Vm.itemBinding;
                    // read vm.items
                    vmItems = Vm.items;
                }
                // items is an ObservableList, not LiveData, so it uses updateRegistration. A null
                // vm gives a null list and a size of 0, which makes javaLangObjectNull false.
                updateRegistration(2, vmItems);


                // true when the item list is not empty
                javaLangObjectNull = (vmItems != null ? vmItems.size() : 0) != 0;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (Vm != null) {
                        // read vm.isSeeMoreRoot()
                        vmIsSeeMoreRoot = Vm.isSeeMoreRoot();
                    }
                updateLiveDataRegistration(3, vmIsSeeMoreRoot);


                if (vmIsSeeMoreRoot != null) {
                    // read vm.isSeeMoreRoot().getValue()
                    vmIsSeeMoreRootGetValue = vmIsSeeMoreRoot.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (Vm != null) {
                        // read vm.getUpdateTime()
                        vmUpdateTime = Vm.getUpdateTime();
                    }
                updateLiveDataRegistration(4, vmUpdateTime);


                if (vmUpdateTime != null) {
                    // read vm.getUpdateTime().getValue()
                    vmUpdateTimeGetValue = vmUpdateTime.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (Vm != null) {
                        // read vm.getTitlePrice()
                        vmTitlePrice = Vm.getTitlePrice();
                    }
                updateLiveDataRegistration(5, vmTitlePrice);


                if (vmTitlePrice != null) {
                    // read vm.getTitlePrice().getValue()
                    vmTitlePriceGetValue = vmTitlePrice.getValue();
                }
            }
            // 0xc0 holds only the vm and invalidate bits. rvView, layoutManager and the line
            // manager are read once per vm and are not observed, so later changes to them reach
            // the view only after setVm or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (Vm != null){
                    // read vm.rvView
                    vmRvView = Vm. rvView;
                    // read vm.getMyLineManager()
                    vmMyLineManager = Vm.getMyLineManager();
                }

                if (Vm != null) {
                    // read vm.layoutManager
                    vmLayoutManager = Vm.layoutManager;
                }
            }
        }
        // Apply phase. Each view update uses the same mask as the read that produced its value, so
        // no view gets a value from a skipped read. With a null vm, null values are passed to the
        // helpers.
        if ((dirtyFlags & 0xc8L) != 0) {

            ReplyCommandHelper.isVisible(this.constraintLayout2, vmIsSeeMoreRootGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            ReplyCommandHelper.replyCurrentView(this.rvItems, vmRvView);
            RecyclerViewBindings.setLayoutManager(this.rvItems, vmLayoutManager);
            RecyclerViewBindings.setLineManager(this.rvItems, vmMyLineManager);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ReplyCommandHelper.isVisible(this.rvItems, javaLangObjectNull);
            BindingRecyclerViewAdapters.setAdapter(this.rvItems, vmItemBinding, vmItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextBindingAdapter.setText(this.tvTitlePrice, vmTitlePriceGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextBindingAdapter.setText(this.tvToolbar, vmToolbarTvGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ReplyCommandHelper.isVisible(this.tvSeeMore, vmIsSeeMoreGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextBindingAdapter.setText(this.tvUpdateTime, vmUpdateTimeGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the 0x80 set in the constructor before the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR. 0x80 alone is enough because every mask used
            // in executeBindings includes it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slot numbers given at registration in executeBindings. A
        // callback for any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSeeMore((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmToolbarTv((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmItems((ObservableList<BaseViewModel>) object, fieldId);
            case 3 :
                return onChangeVmIsSeeMoreRoot((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmUpdateTime((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeVmTitlePrice((LiveData<String>) object, fieldId);
        }
        return false;
    }
}
