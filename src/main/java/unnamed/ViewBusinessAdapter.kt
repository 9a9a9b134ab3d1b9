/*
 * Shows one subscribed-post row for each ViewBusinessList item: cover picture, title, date, place,
 * and either a price or a call label.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dd.core.utils.loadUrl
import com.dd.tab5.R
import com.dd.tab5.entity.ViewBusinessList

/** Posts that match a subscription. */
class ViewBusinessAdapter : BaseQuickAdapter<ViewBusinessList, BaseViewHolder>(R.layout.my_subscribe_provide_item_layout) {
    override fun convert(holder: BaseViewHolder, item: ViewBusinessList) {
        holder.getView<android.widget.ImageView>(R.id.iv).loadUrl(item.productCoverUrl)
        holder.setText(R.id.titleTv, item.title)
        // Keeps the first ten characters of the publish text; a shorter value is shown whole.
        holder.setText(R.id.dateTv, item.publishDate.take(10))
        holder.setText(R.id.locationTv, item.provinceName + " " + item.cityName)
        val price = item.expectedPrice
        // These three setGone calls make the price and the call label exclusive: a null or empty
        // price shows callTv and hides priceTv and unitTv.
        holder.setGone(R.id.callTv, !price.isNullOrEmpty())
        holder.setGone(R.id.priceTv, price.isNullOrEmpty())
        holder.setGone(R.id.unitTv, price.isNullOrEmpty())
        holder.setText(R.id.priceTv, price)
        holder.setText(R.id.unitTv, "元")
        // Both label icons are hidden for every row.
        holder.setGone(R.id.label1Iv, true)
        holder.setGone(R.id.label2Iv, true)
    }
}
