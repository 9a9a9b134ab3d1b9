package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dd.tab2.R
import com.dd.tab2.entity.ItemCategory

/**
 * The category picker's left list; the chosen row is shown selected.
 */
class CategoryLeftAdapter : BaseQuickAdapter<ItemCategory, BaseViewHolder>(R.layout.item_category_item_layout) {
    override fun convert(holder: BaseViewHolder, item: ItemCategory) {
        holder.setText(R.id.tv, item.title)
        holder.itemView.isSelected = item.isSel
    }
}
