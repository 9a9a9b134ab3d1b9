package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dd.core.entity.NewOldListItem
import com.dd.tab3.R

/**
 * The validity options of a post; the chosen one is shown selected.
 */
class InfoLifeAdapter : BaseQuickAdapter<NewOldListItem, BaseViewHolder>(R.layout.info_life_item_layout) {
    override fun convert(holder: BaseViewHolder, item: NewOldListItem) {
        holder.setText(R.id.tv, item.name)
        holder.getView<android.widget.TextView>(R.id.tv).isSelected = item.sel
    }
}
