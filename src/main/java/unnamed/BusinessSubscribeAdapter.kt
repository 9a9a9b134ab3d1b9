/*
 * Binds each subscription record to one row of a list, showing its title, category and region, and
 * styling its view, edit and cancel buttons. Category and region names arrive wrapped in one
 * leading and one trailing character, which are stripped for display; an exact "[]" shows a dash
 * instead.
 */
package unnamed

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dd.core.R.color
import com.dd.core.utils.setStrokeBackgroundStyle
import com.dd.tab5.R
import com.dd.tab5.entity.BusinessSubscribeRecord

class BusinessSubscribeAdapter :
    BaseQuickAdapter<BusinessSubscribeRecord, BaseViewHolder>(R.layout.business_subscribe_item_layout) {
    init {
        // Registering these ids routes taps on the three buttons to the adapter's child click
        // listener instead of the row click.
        addChildClickViewIds(R.id.viewTv, R.id.editTv, R.id.cancelSubscribeTv)
    }

    override fun convert(holder: BaseViewHolder, item: BusinessSubscribeRecord) {
        holder.setText(R.id.titleTv, item.titleKey)
        if (item.productCategoryName != "[]") {
            // Drops the first and last characters, so "[A, B]" shows as "A, B"; the string needs
            // at least two characters.
            holder.setText(R.id.categoryTv, "产品类别：${item.productCategoryName.substring(1, item.productCategoryName.length - 1)}")
        } else {
            holder.setText(R.id.categoryTv, "产品类别：-")
        }
        if (item.areaName != "[]") {
            holder.setText(R.id.regionTv, item.areaName.substring(1, item.areaName.length - 1))
        } else {
            holder.setText(R.id.regionTv, "-")
        }
        val viewTv = holder.getView<TextView>(R.id.viewTv)
        val editTv = holder.getView<TextView>(R.id.editTv)
        val cancelSubscribeTv = holder.getView<TextView>(R.id.cancelSubscribeTv)
        // The styles are applied on every bind: the view button gets a highlighted fill and
        // stroke, while the other two share a neutral look.
        viewTv.setStrokeBackgroundStyle(color.color_20_2160F6, 64f, strokeWidth = 2, strokeColor = color.color_2160F6)
        editTv.setStrokeBackgroundStyle(color.color_fafafa, 64f, strokeWidth = 2, strokeColor = color.color_d8d8d8)
        cancelSubscribeTv.setStrokeBackgroundStyle(color.color_fafafa, 64f, strokeWidth = 2, strokeColor = color.color_d8d8d8)

    }
}
