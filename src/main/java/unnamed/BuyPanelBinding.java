/*
 * Data binding for a panel layout with one included layout plus text, image, refresh and list
 * views. The included hint_layout is stored in slot 2, inside the RelativeLayout at slot 1. The
 * constructor maps all 8 slots and registers C as a contained binding. After that,
 * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each handle this
 * binding's own state and then forward to C. Two dirty bits are used: 0x1 when the observed
 * binding reports a change, and 0x2 for a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dd.tab5.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BuyPanelBinding extends ActivityBusinessCollectBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // Layout slot 1 includes hint_layout, and its binding goes into slot 2 of the bindings
        // array.
        INCLUDES.setIncludes(1, new String[]{"hint_layout"}, new int[]{2}, new int[]{R.layout.hint_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.topBase, 3);
        VIEWS_WITH_IDS.put(R.id.buyTv, 4);
        VIEWS_WITH_IDS.put(R.id.provideTv, 5);
        VIEWS_WITH_IDS.put(R.id.tfl, 6);
        VIEWS_WITH_IDS.put(R.id.rcy, 7);
    }

    public long dirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public BuyPanelBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private BuyPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, id 0, which onFieldChange routes to onChangeNoDataLl. Views are
        // passed in the superclass parameter order, not in slot order.
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (ContentBinding) bindings[2]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[7]
                , (SmartRefreshLayout) bindings[6]
                , (ImageView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers C as contained in this binding before invalidateAll below forwards to it.
        setContainedBinding(C);
        this.D.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before C is bound. An invalidation that arrives
            // meanwhile therefore sets a fresh flag and is not lost.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(C);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in C counts as pending here, even when this binding's own flags are 0.
        if (C.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced; for example, 0x1 becomes 0x2.
            dirtyFlags = 0x2L;
        }
        // C is invalidated too, so its views also rebind on the next pass.
        C.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNoDataLl((ContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoDataLl(ContentBinding NoDataLl, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field ID returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to C.
        C.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId without storing anything.
        boolean variableSet = true;
        
        return variableSet;
    }
}
