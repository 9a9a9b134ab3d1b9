/*
 * Binds the store-creation form in a single class. The static id table gives fourteen views a slot
 * each, mapBindings finds them in the inflated layout, and the constructor casts each slot into a
 * public field. The form binds no data, so the dirty-flag methods only track whether a rebind has
 * been requested: invalidateAll sets bit 0x1 and requests one, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dd.tab5.R;

/**
 * Binds activity_create_store: the shop form, its images and the commit button.
 */
public class ActivityCreateStoreBinding extends ViewDataBinding {

    /**
     * Each of these fields is set only in the private constructor, from the slot that
     * sViewsWithIds gives its id.
     */
    @NonNull
    public final android.widget.EditText shopNameEt;
    @NonNull
    public final android.widget.EditText profileNameEt;
    @NonNull
    public final android.widget.EditText enterpriseNameEt;
    @NonNull
    public final android.widget.EditText legalPersonEt;
    @NonNull
    public final android.widget.EditText registeredCapitalEt;
    @NonNull
    public final android.widget.EditText registeredDateEt;
    @NonNull
    public final android.widget.EditText registeredAddressEt;
    /**
     * regionTv is a TextView, not an EditText, so the cast of slot 8 must stay TextView to match
     * the layout.
     */
    @NonNull
    public final android.widget.TextView regionTv;
    @NonNull
    public final android.widget.EditText mainEquipmentEt;
    @NonNull
    public final android.widget.EditText detailEt;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imageRcy;
    @NonNull
    public final android.widget.LinearLayout addImgLayout;
    @NonNull
    public final android.widget.TextView addImg;
    @NonNull
    public final android.widget.TextView commitTv;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shopNameEt, 1);
        sViewsWithIds.put(R.id.profileNameEt, 2);
        sViewsWithIds.put(R.id.enterpriseNameEt, 3);
        sViewsWithIds.put(R.id.legalPersonEt, 4);
        sViewsWithIds.put(R.id.registeredCapitalEt, 5);
        sViewsWithIds.put(R.id.registeredDateEt, 6);
        sViewsWithIds.put(R.id.registeredAddressEt, 7);
        sViewsWithIds.put(R.id.regionTv, 8);
        sViewsWithIds.put(R.id.mainEquipmentEt, 9);
        sViewsWithIds.put(R.id.detailEt, 10);
        sViewsWithIds.put(R.id.imageRcy, 11);
        sViewsWithIds.put(R.id.addImgLayout, 12);
        sViewsWithIds.put(R.id.addImg, 13);
        sViewsWithIds.put(R.id.commitTv, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets all bits until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityCreateStoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 = the root at slot 0 plus the fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityCreateStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers 0 observed local fields, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0);
        this.shopNameEt = (android.widget.EditText) bindings[1];
        this.profileNameEt = (android.widget.EditText) bindings[2];
        this.enterpriseNameEt = (android.widget.EditText) bindings[3];
        this.legalPersonEt = (android.widget.EditText) bindings[4];
        this.registeredCapitalEt = (android.widget.EditText) bindings[5];
        this.registeredDateEt = (android.widget.EditText) bindings[6];
        this.registeredAddressEt = (android.widget.EditText) bindings[7];
        this.regionTv = (android.widget.TextView) bindings[8];
        this.mainEquipmentEt = (android.widget.EditText) bindings[9];
        this.detailEt = (android.widget.EditText) bindings[10];
        this.imageRcy = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.addImgLayout = (android.widget.LinearLayout) bindings[12];
        this.addImg = (android.widget.TextView) bindings[13];
        this.commitTv = (android.widget.TextView) bindings[14];
        // Slot 0 is the root view; the cast throws if the layout's root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so the first executeBindings call clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
