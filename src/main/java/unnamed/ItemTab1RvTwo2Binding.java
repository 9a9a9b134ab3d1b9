package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_vp_rv_tab1_two2, the grid form of a post row: the same bound views as item_vp_rv_tab1_two.
 */
public class ItemTab1RvTwo2Binding extends ItemTab1RvTwoBinding {
    public ItemTab1RvTwo2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
