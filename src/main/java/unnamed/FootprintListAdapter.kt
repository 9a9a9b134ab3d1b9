/*
 * Binds each Records item into a stick_item_layout row, and opens the goods detail route for a
 * tapped row with that record's productId passed as goodsId.
 */
package unnamed

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dd.core.R.mipmap
import com.dd.core.utils.loadUrl
import com.dd.tab5.R
import com.dd.tab5.entity.Records

/** The footprint rows of NewFootprintActivity (one row per post looked at); a row opens the goods detail. */
class FootprintListAdapter : BaseQuickAdapter<Records, BaseViewHolder>(R.layout.stick_item_layout) {
    init {
        // Reads data[position] when the click happens, so the id comes from whichever item is at
        // that position then.
        setOnItemClickListener { _, _, position ->
            ActivityRouter.startActivity("/tab1/goods/detail", android.os.Bundle().apply { putString("goodsId", data[position].productId) })
        }
    }

    override fun convert(holder: BaseViewHolder, item: Records) {
        holder.setText(R.id.titleTv, item.title)
        holder.setText(R.id.tv_foot_address, item.provinceName + item.cityName)
        // When attachs is null or empty, the default product mipmap is loaded in place of a URL.
        holder.getView<ImageView>(R.id.iv).loadUrl(item.attachs?.firstOrNull()?.url ?: mipmap.product_default_iv)
        val price = item.expectedPrice
        // Both price views are hidden together when expectedPrice is null or empty; otherwise "元"
        // follows the amount.
        holder.setGone(R.id.priceTv, price.isNullOrEmpty())
        holder.setGone(R.id.priceUnitTv, price.isNullOrEmpty())
        holder.setText(R.id.priceTv, price)
        holder.setText(R.id.priceUnitTv, "元")
        // type 1 shows 供应 and 2 shows 求购; any other value shows 快速处理.
        holder.getView<TextView>(R.id.labelTv).text = when (item.type) { 1 -> "供应"; 2 -> "求购"; else -> "快速处理" }
    }
}
