package unnamed;

import android.view.View;

/**
 * Callback that animates an item's view when it is selected or deselected.
 */
public interface ItemAnimListener {
    /**
     * item选择的动画
     *
     * @param view       选择的view
     * @param isSelected 是否选择的状态  true =选择  false =取消选择
     */
    public void onSelectItemAnim(View view, boolean isSelected);
}
