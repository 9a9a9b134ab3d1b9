/*
 * Concrete binding for a layout in the tab2 module. A static table maps each view id to a slot,
 * mapBindings fills a 26-slot array from the root view, and the private constructor casts those
 * slots into the typed views the superclass expects. Slot 0 is the root RelativeLayout. No
 * variables or observable fields are bound: dirtyFlags only records whether a binding pass is
 * pending, invalidateAll sets it, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dd.core.view.NecessaryTextView;
import com.dd.tab2.R;

public class ActivityQuickDisposalBindingImpl extends ActivityQuickDisposalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    public long dirtyFlags;

    @NonNull
    public final RelativeLayout rootLayout2;

    // View ids mapped to their index in the bound views array
    static {
        // Slot 0 is not mapped here because the constructor reads it as the root layout.
        viewIdsMap.put(R.id.iv, 1);
        viewIdsMap.put(R.id.bV, 2);
        viewIdsMap.put(R.id.timeTv, 3);
        viewIdsMap.put(R.id.tv, 4);
        viewIdsMap.put(R.id.step1, 5);
        viewIdsMap.put(R.id.step2, 6);
        viewIdsMap.put(R.id.step3, 7);
        viewIdsMap.put(R.id.base1Hint, 8);
        viewIdsMap.put(R.id.bgBase1, 9);
        viewIdsMap.put(R.id.category, 10);
        viewIdsMap.put(R.id.categoryTv, 11);
        viewIdsMap.put(R.id.location, 12);
        viewIdsMap.put(R.id.locationTv, 13);
        viewIdsMap.put(R.id.quantity, 14);
        viewIdsMap.put(R.id.quantityEt, 15);
        viewIdsMap.put(R.id.bgBase2, 16);
        viewIdsMap.put(R.id.describe, 17);
        viewIdsMap.put(R.id.describeEt, 18);
        viewIdsMap.put(R.id.bgBase3, 19);
        viewIdsMap.put(R.id.contacts, 20);
        viewIdsMap.put(R.id.contactsTv, 21);
        viewIdsMap.put(R.id.phone, 22);
        viewIdsMap.put(R.id.phoneTv, 23);
        viewIdsMap.put(R.id.bottomBase, 24);
        viewIdsMap.put(R.id.nextStepTv, 25);
    }

    public ActivityQuickDisposalBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover the root plus the 25 mapped ids at indices 1 to 25; no included layouts
        // are declared.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includedLayouts, viewIdsMap));
    }

    private ActivityQuickDisposalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] oldViewsArray) {
        // Arguments follow the superclass parameter order, not slot order: slot 2 (bV) comes first
        // as a plain View, while slot 1 (iv) appears later as an ImageView. Changing the id table
        // requires matching these casts.
        super(
                bindingComponent, root, 0, (View) oldViewsArray[2], (TextView) oldViewsArray[8],
                (TextView) oldViewsArray[9], (ConstraintLayout) oldViewsArray[16], (TextView) oldViewsArray[19],
                (TextView) oldViewsArray[24], (NecessaryTextView) oldViewsArray[10], (TextView) oldViewsArray[11],
                (NecessaryTextView) oldViewsArray[20], (EditText) oldViewsArray[21], (NecessaryTextView) oldViewsArray[17],
                (EditText) oldViewsArray[18], (ImageView) oldViewsArray[1], (NecessaryTextView) oldViewsArray[12],
                (TextView) oldViewsArray[13], (TextView) oldViewsArray[25], (NecessaryTextView) oldViewsArray[22],
                (EditText) oldViewsArray[23], (NecessaryTextView) oldViewsArray[14], (EditText) oldViewsArray[15],
                (ImageView) oldViewsArray[5], (ImageView) oldViewsArray[6], (ImageView) oldViewsArray[7],
                (TextView) oldViewsArray[3], (TextView) oldViewsArray[4]
        );
        // -1 sets every bit; invalidateAll below replaces it with 1.
        this.dirtyFlags = -1;
        this.rootLayout2 = ((RelativeLayout) oldViewsArray[0]);
        this.rootLayout2.setTag(null);
        // Associates this binding with the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to apply, a pass only resets the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released; the resulting pass runs executeBindings, which sets
        // dirtyFlags back to 0.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so a change never triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id and value are ignored, yet true is returned as if the variable had been set.
        boolean variableSet = true;
        return variableSet;
    }
}
