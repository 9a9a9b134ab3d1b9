/*
 * Concrete binding, built on FastReleaseActivityBinding, for a layout with a RelativeLayout root
 * and 28 views that have ids. sViewsWithIds gives each id a slot in the array that mapBindings
 * fills. The private constructor hands those slots to the parent in the parent's parameter order
 * rather than slot order, so the two lists must change together. The layout declares no variables
 * or observed fields, so executeBindings only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dd.tab3.R;

public class ReleaseGoodsBinding extends FastReleaseActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 28 are each used once; slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.describeBg, 1);
        sViewsWithIds.put(R.id.describe, 2);
        sViewsWithIds.put(R.id.describeEt, 3);
        sViewsWithIds.put(R.id.goodNameV, 4);
        sViewsWithIds.put(R.id.bgBase, 5);
        sViewsWithIds.put(R.id.imgRcy, 6);
        sViewsWithIds.put(R.id.addImg, 7);
        sViewsWithIds.put(R.id.takePhoto, 8);
        sViewsWithIds.put(R.id.takePhotoT, 9);
        sViewsWithIds.put(R.id.imgDescribe, 10);
        sViewsWithIds.put(R.id.bbb, 11);
        sViewsWithIds.put(R.id.group, 12);
        sViewsWithIds.put(R.id.infoBg, 13);
        sViewsWithIds.put(R.id.location, 14);
        sViewsWithIds.put(R.id.locationTv, 15);
        sViewsWithIds.put(R.id.price, 16);
        sViewsWithIds.put(R.id.unit, 17);
        sViewsWithIds.put(R.id.priceEt, 18);
        sViewsWithIds.put(R.id.checkBox, 19);
        sViewsWithIds.put(R.id.contactWay, 20);
        sViewsWithIds.put(R.id.contactWayBg, 21);
        sViewsWithIds.put(R.id.contact, 22);
        sViewsWithIds.put(R.id.contactEt, 23);
        sViewsWithIds.put(R.id.contactPhone, 24);
        sViewsWithIds.put(R.id.contactPhoneEt, 25);
        sViewsWithIds.put(R.id.bottom, 26);
        sViewsWithIds.put(R.id.releaseTv, 27);
        sViewsWithIds.put(R.id.callPhoneIv, 28);
    }
    // views
    public final RelativeLayout rootLayout;

    public ReleaseGoodsBinding(DataBindingComponent bindingComponent, View root) {
        // 29 slots hold the root plus 28 views; the count must exceed the largest index in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ReleaseGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: the first is slot 7 (addImg) and the
        // third is slot 5 (bgBase). Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.CheckBox) bindings[19]
            , (com.dd.core.view.NecessaryTextView) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (com.dd.core.view.NecessaryTextView) bindings[24]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.dd.core.view.NecessaryTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (com.dd.core.view.NecessaryTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.dd.core.view.NecessaryTextView) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        // The root view is in slot 0.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag data binding used to locate the root during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as accepted, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes never trigger a rebind.
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
