/*
 * Binds five TextViews to five ObservableField<String> properties of an ItemMarketTimeViewModel,
 * with one dirty bit per field so that a change to one field redraws only its text. onFieldChange
 * sets the bit of the changed field's registration slot, and setVariable sets the view-model bit.
 * executeBindings re-reads and re-registers each slot whose own bit, the view-model bit or the
 * invalidate bit is set.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dd.tab1.viewmodel.ItemMarketTimeViewModel;

/**
 * Binding for item_market_time, one quotation row: five texts from the view model's fields. Dirty bits 0x1-0x10
 * are tvOne..tvFive, 0x20 the vm, 0x40 a full invalidate.
 */
public class ItemMarketTimeBinding extends ViewDataBinding {
    @NonNull
    private final TextView[] texts = new TextView[5];
    @Nullable
    public ItemMarketTimeViewModel vm;
    private long mDirtyFlags = -1;

    public ItemMarketTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemMarketTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local-field slots, 0 to 4, one for each observable text field.
        super(bindingComponent, root, 5);
        ((View) bindings[0]).setTag(null);
        for (int i = 0; i < 5; i++) {
            // mapBindings was asked for 6 slots: slot 0 is the root and slots 1 to 5 are the texts
            // in order.
            texts[i] = (TextView) bindings[i + 1];
            texts[i].setTag(null);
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
        // Both variable names set the same field, so a layout can use either one.
        if (BR.vm == variableId || BR.viewModel == variableId) {
            this.vm = (ItemMarketTimeViewModel) variable;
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
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Slot i maps to bit 1 << i; for example, a change in slot 3 (tvFour) sets 0x8.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemMarketTimeViewModel vm = this.vm;
        for (int i = 0; i < 5; i++) {
            // 0x60 covers the vm and full-invalidate bits, so either one redraws all five texts;
            // when only 0x4 is dirty, only i = 2 passes.
            if ((dirtyFlags & (0x60L | (1L << i))) == 0) {
                continue;
            }
            ObservableField<String> field = null;
            if (vm != null) {
                switch (i) {
                    case 0: field = vm.getTvOne(); break;
                    case 1: field = vm.getTvTwo(); break;
                    case 2: field = vm.getTvThree(); break;
                    case 3: field = vm.getTvFour(); break;
                    default: field = vm.getTvFive(); break;
                }
            }
            // Re-registering moves the listener to the current vm's field, or drops it when field
            // is null.
            updateRegistration(i, field);
            TextBindingAdapter.setText(texts[i], field != null ? field.get() : null);
        }
    }
}
