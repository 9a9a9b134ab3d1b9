/*
 * Pushes the state of a GoodsDetailViewModel into the views of a goods-detail screen. mapBindings
 * fills 49 slots, and the constructor hands most of them to ActivityGoodsDetailBinding.
 * executeBindings subscribes nine observables, local slots 0 to 8, each with its own dirty bit
 * from 0x1 up to 0x100. Bit 0x200 means the view model was replaced and 0x400 means invalidateAll
 * ran. A change handler or setter only sets a bit and asks for a rebind. executeBindings then
 * takes a snapshot of the bits, rereads only the values whose masks were hit, and writes them into
 * views through the binding adapters.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.android.iplayer.widget.VideoPlayer;
import com.dd.core.base.BaseViewModel;
import com.dd.core.binding.viewadapter.recyclerview.LayoutManagers;
import com.dd.core.binding.viewadapter.recyclerview.DividerFactory;
import com.dd.core.binding.viewadapter.recyclerview.RecyclerViewBindings;
import com.dd.core.view.DrawableTextView;
import com.dd.tab1.R;
import com.dd.tab1.entity.AppEnterpriseShop;
import com.dd.tab1.entity.GoodsDetailBean;
import com.dd.tab1.viewmodel.GoodsDetailViewModel;
import com.youth.banner.Banner;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GoodsDetailBinding extends ActivityGoodsDetailBinding  {

    /**
     * The layout has no included layouts, so nothing is passed for includes.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 30 to 48 come from this id map. Slots 0 to 29 are views that mapBindings finds by
     * their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_toolbar, 30);
        sViewsWithIds.put(R.id.iv_back, 31);
        sViewsWithIds.put(R.id.tv_toolbar_title, 32);
        sViewsWithIds.put(R.id.rightIv, 33);
        sViewsWithIds.put(R.id.ll_img_video, 34);
        sViewsWithIds.put(R.id.cl_good_store, 35);
        sViewsWithIds.put(R.id.tv_detail_shop_add, 36);
        sViewsWithIds.put(R.id.tv_product_detail, 37);
        sViewsWithIds.put(R.id.tv_product_type, 38);
        sViewsWithIds.put(R.id.tv_product_describe, 39);
        sViewsWithIds.put(R.id.tv_product_num, 40);
        sViewsWithIds.put(R.id.tv_product_degree, 41);
        sViewsWithIds.put(R.id.tv_product_way, 42);
        sViewsWithIds.put(R.id.ll_statement, 43);
        sViewsWithIds.put(R.id.cl_about_recommen, 44);
        sViewsWithIds.put(R.id.tv_about_recommend, 45);
        sViewsWithIds.put(R.id.dtv_collect, 46);
        sViewsWithIds.put(R.id.dtv_share, 47);
        sViewsWithIds.put(R.id.tv_call_phone, 48);
    }
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x400.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout llRoot;
    public final ScrollView svRoot;
    public final TextView tvAddress;
    public final androidx.constraintlayout.widget.ConstraintLayout clShop;
    public final TextView tvLocationMode;
    public final TextView tvProductRemind;
    public final RecyclerView rvRecycler;

    public GoodsDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, INCLUDES, sViewsWithIds));
    }
    private GoodsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields, slots 0 to 8, used by onFieldChange. The
        // casts must follow the base constructor's parameter order. For example, bindings[5]
        // becomes banner and bindings[2] becomes videoPlayer.
        super(bindingComponent, root, 9
                , (com.youth.banner.Banner) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (DrawableTextView) bindings[46]
                , (DrawableTextView) bindings[29]
                , (DrawableTextView) bindings[47]
                , (DrawableTextView) bindings[28]
                , (ImageView) bindings[31]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[43]
                , (ImageView) bindings[33]
                , (RelativeLayout) bindings[30]
                , (TextView) bindings[17]
                , (TextView) bindings[45]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[48]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[36]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[41]
                , (TextView) bindings[23]
                , (TextView) bindings[39]
                , (TextView) bindings[21]
                , (TextView) bindings[37]
                , (TextView) bindings[40]
                , (TextView) bindings[22]
                , (TextView) bindings[38]
                , (TextView) bindings[20]
                , (TextView) bindings[42]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[32]
                , (com.android.iplayer.widget.VideoPlayer) bindings[2]
        );
        // Clears the marker tags that mapBindings used to find the bound views, which leaves
        // setTag free for other code.
        this.banner.setTag(null);
        this.dtvEmpty.setTag(null);
        this.dtvShop.setTag(null);
        this.ivVideo1.setTag(null);
        this.ivVideo2.setTag(null);
        this.llContent.setTag(null);
        // These seven views are fields of this class rather than of the base class. They come from
        // slots 0, 1, 15, 16, 24, 25 and 26.
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.svRoot = (ScrollView) bindings[1];
        this.svRoot.setTag(null);
        this.tvAddress = (TextView) bindings[15];
        this.tvAddress.setTag(null);
        this.clShop = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.clShop.setTag(null);
        this.tvLocationMode = (TextView) bindings[24];
        this.tvLocationMode.setTag(null);
        this.tvProductRemind = (TextView) bindings[25];
        this.tvProductRemind.setTag(null);
        this.rvRecycler = (RecyclerView) bindings[26];
        this.rvRecycler.setTag(null);
        this.tvProfilePictureName.setTag(null);
        this.tvImageTab.setTag(null);
        this.tvImageHint.setTag(null);
        this.tvVideoTab.setTag(null);
        this.tvExpectedPrice.setTag(null);
        this.tvUnit.setTag(null);
        this.ivVip.setTag(null);
        this.ivCertificate.setTag(null);
        this.tvPublishDate.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWearDegree.setTag(null);
        this.tvDescription.setTag(null);
        this.tvProductNumValue.setTag(null);
        this.tvCategoryName.setTag(null);
        this.tvFollowNumber.setTag(null);
        this.tvShopName.setTag(null);
        this.videoPlayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 falls inside 0x600, and every view-update group in executeBindings tests a
                // mask that contains 0x600. Invalidating therefore refreshes every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so this binding's own flags are the only thing to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 is the expected-price LiveData. Bit 0x1 leads to tvExpectedPrice being rewritten.
     * Only a whole-object change (BR._all) counts.
     */
    private boolean onChangeVmExpectedPrice(LiveData<String> VmExpectedPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is isEmpty, read as a raw Boolean. Bit 0x2 drives the visibility of dtvEmpty.
     */
    private boolean onChangeVmIsEmpty(LiveData<Boolean> VmIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is registered with the same isEmpty LiveData as slot 1, but it is read negated. Bit
     * 0x4 drives the visibility of llContent and svRoot.
     */
    private boolean onChangeVmIsEmpty1(LiveData<Boolean> VmIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is the GoodsDetailBean. Bit 0x8 rereads every bean and shop value shown on the
     * screen.
     */
    private boolean onChangeVmBean(LiveData<GoodsDetailBean> VmBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is the unit text. Bit 0x10 rewrites tvUnit.
     */
    private boolean onChangeVmUnitText(LiveData<String> VmUnitText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is the profile picture name. Bit 0x20 rewrites tvProfilePictureName.
     */
    private boolean onChangeVmProfilePictureName(LiveData<String> VmProfilePictureName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is the ObservableList of item view models. Bit 0x40 resets the adapter on rvRecycler.
     */
    private boolean onChangeVmItems(ObservableList<BaseViewModel> VmItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is isImgShow. Bit 0x80 switches between the image views and the video views.
     */
    private boolean onChangeVmIsImgShow(LiveData<Boolean> VmIsImgShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 is the address. Bit 0x100 rewrites tvAddress.
     */
    private boolean onChangeVmAddress(LiveData<String> VmAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed when it registered the
        // observable. When this returns true, the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmExpectedPrice((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmIsEmpty((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsEmpty1((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmBean((LiveData<GoodsDetailBean>) object, fieldId);
            case 4 :
                return onChangeVmUnitText((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeVmProfilePictureName((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeVmItems((ObservableList<BaseViewModel>) object, fieldId);
            case 7 :
                return onChangeVmIsImgShow((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeVmAddress((LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Both the vm and the viewModel variable ids go to setVm. Any other id leaves state
            // alone and returns false. A value of the wrong type fails the cast.
            if ((BR.vm == variableId || BR.viewModel == variableId)) {
                setVm((GoodsDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(GoodsDetailViewModel Vm) {
        // The reference is stored before the bit is set, so the next executeBindings reads the new
        // model.
        this.viewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        // The rebind is only scheduled here, so views update on the next binding pass and not
        // inside this call.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and then zeroing the flags under the lock means that a change arriving while
        // views are updated sets a fresh bit for the following pass. That change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Works from a local copy, so a setVm call in the middle of the pass cannot mix two
        // models.
        GoodsDetailViewModel viewModel = this.viewModel;
        Boolean vmIsEmptyGetValue;
        boolean vmBeanAuthentication;
        boolean vmBeanAppEnterpriseShopNotNull;
        boolean vmIsImgShowNot;
        String vmAddressGetValue;
        BindingCommand<RecyclerView> vmRvView;
        DividerFactory.DividerCreator vmLineManager;
        boolean vmIsEmptyGetValue1;
        String vmBeanAppEnterpriseShopFollowNumber;
        String vmExpectedPriceGetValue;
        String vmUnitTextGetValue;
        LayoutManagers.LayoutManagerCreator vmLayoutManager;
        Boolean vmIsImgShowGetValue;
        String vmBeanVipFlag;
        boolean vmBeanVip;
        String vmBeanDescription;
        String vmBeanLocationModeStr;
        String vmBeanProductRemindBeanStr;
        String vmBeanCertificateFlag;
        String vmBeanPublishDate;
        String vmBeanTitle;
        String vmBeanAppEnterpriseShopShopName;
        String vmProfilePictureNameGetValue;
        ItemBinding itemBinding;
        ObservableList vmItems;
        String vmBeanWearDegreeTypeStr;
        String vmBeanCategoryName;
        String vmBeanProductNum;

        // 0x7ff covers all eleven bits. When none is set, every local is reset and no view-update
        // block below runs.
        if ((dirtyFlags & 0x7ffL) != 0L) {
                // rvView, lineManager and layoutManager are plain fields that are not observed.
                // They are only reread when the model is replaced (0x200) or everything is
                // invalidated (0x400).
                if ((dirtyFlags & 0x600L) != 0L && viewModel != null) {
                    // read vm.rvView, vm.lineManager, vm.layoutManager
                    vmRvView = viewModel.rvView;
                    vmLineManager = viewModel.lineManager;
                    vmLayoutManager = viewModel.layoutManager;
                } else {
                    vmRvView = null;
                    vmLineManager = null;
                    vmLayoutManager = null;
                }
                // Each group's mask is its own bit plus 0x600. For example, a price change alone
                // gives 0x1 & 0x601 = 0x1, so only this group and its view update run.
                if ((dirtyFlags & 0x601L) != 0L) {
                        LiveData vmExpectedPrice;
                        if (viewModel != null) {
                            // read vm.expectedPrice
                            vmExpectedPrice = viewModel.getExpectedPrice();
                        } else {
                            vmExpectedPrice = null;
                        }
                        // Re-registering slot 0 points the observer at the current LiveData, or at
                        // nothing when it is null, so a model that has been replaced no longer
                        // drives the view.
                        updateLiveDataRegistration(0, vmExpectedPrice);
                        if (vmExpectedPrice != null) {
                            // read vm.expectedPrice.getValue()
                            vmExpectedPriceGetValue = (String) vmExpectedPrice.getValue();
                        } else {
                            vmExpectedPriceGetValue = null;
                        }
                } else {
                    vmExpectedPriceGetValue = null;
                }
                if ((dirtyFlags & 0x602L) != 0L) {
                        LiveData vmIsEmpty;
                        if (viewModel != null) {
                            // read vm.isEmpty()
                            vmIsEmpty = viewModel.isEmpty();
                        } else {
                            vmIsEmpty = null;
                        }
                        updateLiveDataRegistration(1, vmIsEmpty);
                        if (vmIsEmpty != null) {
                            // read vm.isEmpty().getValue()
                            vmIsEmptyGetValue = (Boolean) vmIsEmpty.getValue();
                        } else {
                            vmIsEmptyGetValue = null;
                        }
                } else {
                    vmIsEmptyGetValue = null;
                }
                if ((dirtyFlags & 0x604L) != 0L) {
                    LiveData vmIsEmpty1;
                    if (viewModel != null) {
                        // read vm.isEmpty()
                        vmIsEmpty1 = viewModel.isEmpty();
                    } else {
                        vmIsEmpty1 = null;
                    }
                    updateLiveDataRegistration(2, vmIsEmpty1);
                    // read !(ViewDataBinding.safeUnbox(vm.isEmpty().getValue()))
                    vmIsEmptyGetValue1 = !ViewDataBinding.safeUnbox(vmIsEmpty1 != null ? (Boolean) vmIsEmpty1.getValue() : null);
                } else {
                    vmIsEmptyGetValue1 = false;
                }
                if ((dirtyFlags & 0x608L) != 0L) {
                        LiveData vmBean;
                        if (viewModel != null) {
                            // read vm.bean
                            vmBean = viewModel.getBean();
                        } else {
                            vmBean = null;
                        }
                        updateLiveDataRegistration(3, vmBean);
                        GoodsDetailBean vmBeanGetValue1;
                        if (vmBean != null) {
                            // read vm.bean.getValue()
                            vmBeanGetValue1 = (GoodsDetailBean) vmBean.getValue();
                        } else {
                            vmBeanGetValue1 = null;
                        }
                        AppEnterpriseShop vmBeanAppEnterpriseShop;
                        // A null bean leaves every text null and every flag false. The views are
                        // then cleared and the shop is hidden.
                        if (vmBeanGetValue1 != null) {
                            vmBeanProductNum = vmBeanGetValue1.getProductNum();
                            vmBeanVipFlag = vmBeanGetValue1.getVipFlag();
                            vmBeanAuthentication = vmBeanGetValue1.getAuthentication();
                            vmBeanVip = vmBeanGetValue1.getVip();
                            vmBeanDescription = vmBeanGetValue1.getDescription();
                            vmBeanWearDegreeTypeStr = vmBeanGetValue1.getWearDegreeTypeStr();
                            vmBeanCategoryName = vmBeanGetValue1.getCategoryName();
                            vmBeanLocationModeStr = vmBeanGetValue1.getLocationModeStr();
                            vmBeanProductRemindBeanStr = vmBeanGetValue1.getProductRemind();
                            vmBeanCertificateFlag = vmBeanGetValue1.getCertificateFlag();
                            vmBeanPublishDate = vmBeanGetValue1.getPublishDate();
                            vmBeanTitle = vmBeanGetValue1.getTitle();
                            vmBeanAppEnterpriseShop = vmBeanGetValue1.getAppEnterpriseShop();
                        } else {
                            vmBeanAppEnterpriseShop = null;
                            vmBeanProductNum = null;
                            vmBeanVipFlag = null;
                            vmBeanAuthentication = false;
                            vmBeanVip = false;
                            vmBeanDescription = null;
                            vmBeanWearDegreeTypeStr = null;
                            vmBeanCategoryName = null;
                            vmBeanLocationModeStr = null;
                            vmBeanProductRemindBeanStr = null;
                            vmBeanCertificateFlag = null;
                            vmBeanPublishDate = null;
                            vmBeanTitle = null;
                        }
                        // This flag drives the visibility of both dtvShop and clShop. For example,
                        // a bean without a shop hides both views and sets the shop name and follow
                        // count to null.
                        vmBeanAppEnterpriseShopNotNull = vmBeanAppEnterpriseShop != null;
                        if (vmBeanAppEnterpriseShop != null) {
                            // read vm.bean.getValue().appEnterpriseShop.shopName
                            vmBeanAppEnterpriseShopShopName = vmBeanAppEnterpriseShop.getShopName();
                            // read vm.bean.getValue().appEnterpriseShop.followNumber
                            vmBeanAppEnterpriseShopFollowNumber = vmBeanAppEnterpriseShop.getFollowNumber();
                        } else {
                            vmBeanAppEnterpriseShopFollowNumber = null;
                            vmBeanAppEnterpriseShopShopName = null;
                        }
                } else {
                    vmBeanAppEnterpriseShopFollowNumber = null;
                    vmBeanProductNum = null;
                    vmBeanVipFlag = null;
                    vmBeanAuthentication = false;
                    vmBeanVip = false;
                    vmBeanDescription = null;
                    vmBeanWearDegreeTypeStr = null;
                    vmBeanCategoryName = null;
                    vmBeanLocationModeStr = null;
                    vmBeanProductRemindBeanStr = null;
                    vmBeanCertificateFlag = null;
                    vmBeanPublishDate = null;
                    vmBeanTitle = null;
                    vmBeanAppEnterpriseShopNotNull = false;
                    vmBeanAppEnterpriseShopShopName = null;
                }
                if ((dirtyFlags & 0x610L) != 0L) {
                        LiveData vmUnitText;
                        if (viewModel != null) {
                            // read vm.unitText
                            vmUnitText = viewModel.getUnitText();
                        } else {
                            vmUnitText = null;
                        }
                        updateLiveDataRegistration(4, vmUnitText);
                        if (vmUnitText != null) {
                            // read vm.unitText.getValue()
                            vmUnitTextGetValue = (String) vmUnitText.getValue();
                        } else {
                            vmUnitTextGetValue = null;
                        }
                } else {
                    vmUnitTextGetValue = null;
                }
                if ((dirtyFlags & 0x620L) != 0L) {
                        LiveData vmProfilePictureName;
                        if (viewModel != null) {
                            // read vm.profilePictureName
                            vmProfilePictureName = viewModel.getProfilePictureName();
                        } else {
                            vmProfilePictureName = null;
                        }
                        updateLiveDataRegistration(5, vmProfilePictureName);
                        if (vmProfilePictureName != null) {
                            // read vm.profilePictureName.getValue()
                            vmProfilePictureNameGetValue = (String) vmProfilePictureName.getValue();
                        } else {
                            vmProfilePictureNameGetValue = null;
                        }
                } else {
                    vmProfilePictureNameGetValue = null;
                }
                if ((dirtyFlags & 0x640L) != 0L) {
                        if (viewModel != null) {
                            // read vm.itemBinding
                            itemBinding = viewModel.itemBinding;
                            // read vm.items
                            vmItems = viewModel.items;
                        } else {
                            itemBinding = null;
                            vmItems = null;
                        }
                        // The items list is an ObservableList, not LiveData, so it is registered
                        // through updateRegistration instead.
                        updateRegistration(6, vmItems);
                } else {
                    itemBinding = null;
                    vmItems = null;
                }
                if ((dirtyFlags & 0x680L) != 0L) {
                        LiveData vmIsImgShow;
                        if (viewModel != null) {
                            // read vm.isImgShow
                            vmIsImgShow = viewModel.isImgShow();
                        } else {
                            vmIsImgShow = null;
                        }
                        updateLiveDataRegistration(7, vmIsImgShow);
                        if (vmIsImgShow != null) {
                            // read vm.isImgShow.getValue()
                            vmIsImgShowGetValue = (Boolean) vmIsImgShow.getValue();
                        } else {
                            vmIsImgShowGetValue = null;
                        }
                        // read !(ViewDataBinding.safeUnbox(vm.isImgShow().getValue()))
                        vmIsImgShowNot = !ViewDataBinding.safeUnbox(vmIsImgShowGetValue);
                } else {
                    vmIsImgShowGetValue = null;
                    vmIsImgShowNot = false;
                }
                if ((dirtyFlags & 0x700L) != 0L) {
                        LiveData vmAddress;
                        if (viewModel != null) {
                            // read vm.address
                            vmAddress = viewModel.getAddress();
                        } else {
                            vmAddress = null;
                        }
                        updateLiveDataRegistration(8, vmAddress);
                        if (vmAddress != null) {
                            // read vm.address.getValue()
                            vmAddressGetValue = (String) vmAddress.getValue();
                        } else {
                            vmAddressGetValue = null;
                        }
                } else {
                    vmAddressGetValue = null;
                }
        } else {
            // Nothing is dirty, so these defaults are never written to any view. They only satisfy
            // definite assignment.
            vmBeanLocationModeStr = null;
            vmBeanProductRemindBeanStr = null;
            vmIsImgShowNot = false;
            vmBeanVipFlag = null;
            vmBeanCertificateFlag = null;
            vmBeanCategoryName = null;
            vmBeanPublishDate = null;
            vmBeanTitle = null;
            vmBeanWearDegreeTypeStr = null;
            vmBeanDescription = null;
            vmBeanProductNum = null;
            vmIsEmptyGetValue = null;
            vmIsImgShowGetValue = null;
            vmIsEmptyGetValue1 = false;
            vmBeanVip = false;
            itemBinding = null;
            vmBeanAuthentication = false;
            vmItems = null;
            vmBeanAppEnterpriseShopNotNull = false;
            vmBeanAppEnterpriseShopFollowNumber = null;
            vmBeanAppEnterpriseShopShopName = null;
            vmAddressGetValue = null;
            vmRvView = null;
            vmLayoutManager = null;
            vmLineManager = null;
            vmProfilePictureNameGetValue = null;
            vmExpectedPriceGetValue = null;
            vmUnitTextGetValue = null;
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            // The banner, the image tab and the image hint follow the raw isImgShow value, while
            // the video views follow its negation. As a result, one of the two groups is shown at
            // a time.
            ReplyCommandHelper.isVisible(this.banner, vmIsImgShowGetValue);
            ReplyCommandHelper.isVisible(this.ivVideo1, vmIsImgShowNot);
            ReplyCommandHelper.isVisible(this.ivVideo2, vmIsImgShowNot);
            ReplyCommandHelper.isSelectState(this.tvImageTab, vmIsImgShowGetValue);
            ReplyCommandHelper.isVisible(this.tvImageHint, vmIsImgShowGetValue);
            ReplyCommandHelper.isSelectState(this.tvVideoTab, vmIsImgShowNot);
            ReplyCommandHelper.isVisible(this.videoPlayer, vmIsImgShowNot);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            ReplyCommandHelper.isVisible(this.dtvEmpty, vmIsEmptyGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            ReplyCommandHelper.isVisible(this.dtvShop, vmBeanAppEnterpriseShopNotNull);
            ReplyCommandHelper.isVisible(this.clShop, vmBeanAppEnterpriseShopNotNull);
            TextBindingAdapter.setText(this.tvLocationMode, vmBeanLocationModeStr);
            TextBindingAdapter.setText(this.tvProductRemind, vmBeanProductRemindBeanStr);
            ReplyCommandHelper.isVisible(this.ivVip, vmBeanVip);
            // Each badge is a URI string taken from the bean. Its visibility comes from the
            // separate boolean flag set just above.
            ImageBindingAdapter.setImageUri(this.ivVip, vmBeanVipFlag, 0, false, 0);
            ReplyCommandHelper.isVisible(this.ivCertificate, vmBeanAuthentication);
            ImageBindingAdapter.setImageUri(this.ivCertificate, vmBeanCertificateFlag, 0, false, 0);
            TextBindingAdapter.setText(this.tvPublishDate, vmBeanPublishDate);
            TextBindingAdapter.setText(this.tvTitle, vmBeanTitle);
            TextBindingAdapter.setText(this.tvWearDegree, vmBeanWearDegreeTypeStr);
            TextBindingAdapter.setText(this.tvDescription, vmBeanDescription);
            TextBindingAdapter.setText(this.tvProductNumValue, vmBeanProductNum);
            TextBindingAdapter.setText(this.tvCategoryName, vmBeanCategoryName);
            TextBindingAdapter.setText(this.tvFollowNumber, vmBeanAppEnterpriseShopFollowNumber);
            TextBindingAdapter.setText(this.tvShopName, vmBeanAppEnterpriseShopShopName);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            ReplyCommandHelper.isVisible(this.llContent, vmIsEmptyGetValue1);
            ReplyCommandHelper.isVisible(this.svRoot, vmIsEmptyGetValue1);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            TextBindingAdapter.setText(this.tvAddress, vmAddressGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            // Configures the RecyclerView only when the model is replaced or everything is
            // invalidated, because these three values are not observed.
            ReplyCommandHelper.replyCurrentView(this.rvRecycler, vmRvView);
            RecyclerViewBindings.setLayoutManager(this.rvRecycler, vmLayoutManager);
            RecyclerViewBindings.setLineManager(this.rvRecycler, vmLineManager);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            // Only the item binding and the list are supplied. Any change to the list or to the
            // model resets the adapter.
            BindingRecyclerViewAdapters.setAdapter(this.rvRecycler, itemBinding, vmItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            TextBindingAdapter.setText(this.tvProfilePictureName, vmProfilePictureNameGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            TextBindingAdapter.setText(this.tvExpectedPrice, vmExpectedPriceGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            TextBindingAdapter.setText(this.tvUnit, vmUnitTextGetValue);
        }
    }
}
