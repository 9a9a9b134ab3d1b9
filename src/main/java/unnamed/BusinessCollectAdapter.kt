/*
 * Binds each collected post's cover, title, location, date and price into its row, and shows the
 * state label only when status is 4.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dd.core.utils.loadUrl
import com.dd.tab5.R
import com.dd.tab5.entity.BusinessCollectRecord

/** Collected posts; a taken-down one says so. */
class BusinessCollectAdapter : BaseQuickAdapter<BusinessCollectRecord, BaseViewHolder>(R.layout.business_collect_item_layout) {
    override fun convert(holder: BaseViewHolder, item: BusinessCollectRecord) {
        holder.getView<android.widget.ImageView>(R.id.iv).loadUrl(item.productCoverUrl)
        holder.setText(R.id.titleTv, item.title)
        holder.setText(R.id.locationTv, item.provinceName + item.cityName)
        // Keeps the first ten characters of publishDate; a shorter string is shown whole.
        holder.setText(R.id.dateTv, item.publishDate.take(10))
        val price = item.expectedPrice
        // A null or empty price shows a fixed text in place of an amount; otherwise the price is
        // followed by the unit.
        holder.setText(R.id.priceTv, if (price.isNullOrEmpty()) "电话或面议" else "$price 元")
        holder.setGone(R.id.stateTv, item.status != 4)
    }
}
