/*
 * Binds each ItemCategory to a row of the right-hand category list, showing its title and marking
 * the selected entry.
 */
package unnamed

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dd.tab2.R
import com.dd.tab2.entity.ItemCategory

class CategoryRightAdapter:BaseQuickAdapter<ItemCategory,BaseViewHolder>(R.layout.item_category_right_item_layout) {
    override fun convert(holder: BaseViewHolder, item: ItemCategory) {
        holder.getView<TextView>(R.id.tv).run {
            text = item.title
            isSelected = item.isSel
        }
        // The iv view shows only for the selected item, matching the TextView's selected state.
        holder.setVisible(R.id.iv,item.isSel)
    }
}
