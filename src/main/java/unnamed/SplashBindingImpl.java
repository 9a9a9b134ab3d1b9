/*
 * Keeps the splash screen's guide banner, advert area and advert picture in step with three
 * LiveData values of the view model. setVm and the LiveData observers only set dirty bits and
 * request a rebind. executeBindings later takes and clears the bits under this object's lock and
 * updates just the views whose bits are set. Each LiveData has a listener slot (0, 1 or 2) whose
 * index is also its dirty bit, and executeBindings re-registers that slot each time it reads the
 * value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dd.idlefish.R;
import com.dd.idlefish.splash.SplashViewModel;

/**
 * Binds activity_splash: the guide banner shows while vm.isShowGuide, the advert area while
 * vm.isShowSplash, and the advert picture is vm.splashUrl. Dirty bits: 0x1 isShowGuide,
 * 0x2 isShowSplash, 0x4 splashUrl, 0x8 vm, 0x10 full invalidate.
 */
public class SplashBindingImpl extends SplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the four views without expressions need id entries. The banner, top layout and
        // advert image (slots 1 to 3) are found by the tags the layout gives bound views.
        sViewsWithIds.put(R.id.layout_bottom, 4);
        sViewsWithIds.put(R.id.iv_splash, 5);
        sViewsWithIds.put(R.id.tv_skip, 6);
        sViewsWithIds.put(R.id.tv_pass, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1;

    public SplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the bound views at 1 to 3 and the id views at 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots, matching the three bits onFieldChange may set.
        super(bindingComponent, root, 3
            , (com.youth.banner.Banner) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.banner.setTag(null);
        this.layoutTop.setTag(null);
        this.ivSplashImg.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((SplashViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable SplashViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (BR._all) of slots 0 to 2 count. For example, a new
        // isShowSplash value arrives as localFieldId 1 and sets bit 0x2.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashViewModel vm = mVm;
        int guideVisibility = View.GONE;
        int splashVisibility = View.GONE;
        String splashUrl = null;
        // 0x19 combines the isShowGuide, vm and full-invalidate bits, so the guide is recomputed
        // if any of them changed; 0x1a does the same for the splash and 0x1c for the URL. Example:
        // if only bit 0x2 is set, only the 0x1a mask matches, so just layoutTop is updated.
        if ((dirtyFlags & 0x19L) != 0) {
            MutableLiveData<Boolean> vmIsShowGuide = vm != null ? vm.isShowGuide() : null;
            // Registering before reading moves the observer to the current vm's LiveData. With a
            // null vm the slot is cleared and the banner falls back to GONE.
            updateLiveDataRegistration(0, vmIsShowGuide);
            // A null value and a false value both give GONE.
            guideVisibility = vmIsShowGuide != null && Boolean.TRUE.equals(vmIsShowGuide.getValue()) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            MutableLiveData<Boolean> vmIsShowSplash = vm != null ? vm.isShowSplash() : null;
            updateLiveDataRegistration(1, vmIsShowSplash);
            splashVisibility = vmIsShowSplash != null && Boolean.TRUE.equals(vmIsShowSplash.getValue()) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            MutableLiveData<String> vmSplashUrl = vm != null ? vm.getSplashUrl() : null;
            updateLiveDataRegistration(2, vmSplashUrl);
            splashUrl = vmSplashUrl != null ? vmSplashUrl.getValue() : null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.banner.setVisibility(guideVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.layoutTop.setVisibility(splashVisibility);
        }
        // A null or empty URL leaves the current image as it is rather than clearing it.
        if ((dirtyFlags & 0x1cL) != 0 && splashUrl != null && !splashUrl.isEmpty()) {
            ImageBindingAdapter.setImageUri(this.ivSplashImg, splashUrl, 0, false, 0);
        }
    }
}
