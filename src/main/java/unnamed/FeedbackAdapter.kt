/*
 * Fills each feedback_item_layout row with a type's name and sets the selected state of typeTv
 * from the item's sel flag.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dd.tab5.R
import com.dd.tab5.entity.FeedbackItemItem

/** The feedback types; the chosen one is shown selected. */
class FeedbackAdapter : BaseQuickAdapter<FeedbackItemItem, BaseViewHolder>(R.layout.feedback_item_layout) {
    override fun convert(holder: BaseViewHolder, item: FeedbackItemItem) {
        holder.setText(R.id.typeTv, item.name)
        // Set on every bind, false as well as true, because a recycled row would otherwise keep
        // the previous item's state.
        holder.getView<android.widget.TextView>(R.id.typeTv).isSelected = item.sel
    }
}
