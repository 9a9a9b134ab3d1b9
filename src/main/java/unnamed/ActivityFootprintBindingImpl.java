/*
 * Data binding for a layout whose root LinearLayout holds a SmartRefreshLayout, a
 * StickyHeaderLayout and a RecyclerView, with no variables or expressions. The public constructor
 * maps the views with mapBindings and passes them to the superclass. The dirty flags only record
 * whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.dd.tab5.R;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityFootprintBindingImpl extends ActivityFootprintBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view IDs to slots in the bindings array. Slot 0 is taken by the root, so the array has
     * 4 entries.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.smartRefreshLayout, 1);
        VIEWS_WITH_IDS.put(R.id.stickLayout, 2);
        VIEWS_WITH_IDS.put(R.id.rcy, 3);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces this with 0x1, and
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public ActivityFootprintBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityFootprintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. Each cast must match the slot given in VIEWS_WITH_IDS, for
        // example rcy is slot 3.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[1]
                , (StickyHeaderLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flags under the lock, since there are no expressions to evaluate.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings once the flag is set.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId without storing anything.
        boolean variableSet = true;
        
        return variableSet;
    }
}
