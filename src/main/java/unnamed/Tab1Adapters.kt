/*
 * Fills list rows for the market screens and filter pop-ups from entity beans, with one adapter
 * per row layout. Each adapter's convert writes one bean into a recycled holder, so every view it
 * touches is set again for each item.
 */
package unnamed

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dd.core.utils.loadUrl
import com.dd.tab1.R
import com.dd.tab1.entity.MarketItemBean
import com.dd.tab1.entity.TypeBean
import com.dd.tab1.entity.TypeItemBean

/** Market overview: the category grid. */
class MenuAdapter : BaseQuickAdapter<TypeBean, BaseViewHolder>(R.layout.market_situation_category_item_layout) {
    override fun convert(holder: BaseViewHolder, item: TypeBean) {
        holder.setText(R.id.nameTv, item.categoryName)
    }
}

/** Market overview: each category with its latest quotation rows. */
class CategoryOneAdapter : BaseQuickAdapter<MarketItemBean, BaseViewHolder>(R.layout.market_situation_one_category_item_layout) {
    override fun convert(holder: BaseViewHolder, item: MarketItemBean) {
        holder.setText(R.id.titleTv, item.categoryName).setText(R.id.updateDateTv, item.quotationDate)
        val rows = holder.getView<LinearLayout>(R.id.rcy)
        // Holders are reused, so the previous category's rows are removed before this one's are
        // added; otherwise rows would pile up on each rebind.
        rows.removeAllViews()
        // A null list leaves the container empty.
        item.quotationItemVOList?.forEach {
            // Inflated with attachToRoot false so the row gets the container's layout params, then
            // added once by addView.
            val row = LayoutInflater.from(context).inflate(R.layout.market_situation_two_category_item_layout, rows, false)
            BaseViewHolder(row).setText(R.id.tv_name, it.productName).setText(R.id.label1Tv, it.specs)
                .setText(R.id.priceTv, it.price).setText(R.id.priceTrendTv, it.diffStr)
            rows.addView(row)
        }
    }
}

/** Recommended posts under the market screens. */
class BusinessRecommendAdapter : BaseQuickAdapter<MarketSearchItem, BaseViewHolder>(R.layout.market_business_collect_item_layout) {
    override fun convert(holder: BaseViewHolder, item: MarketSearchItem) {
        // Price and unit are joined with no separator.
        holder.setText(R.id.tv_item_two_title, item.title).setText(R.id.tv_item_two_price, item.price + item.unit)
            .setText(R.id.locationTv, item.address).setText(R.id.tv_item_two_time, item.time)
        holder.getView<android.widget.ImageView>(R.id.siv_item_two_thumb).loadUrl(item.thumb)
    }
}

/** Market chart: the sub-category grid. */
class MenuOneAdapter : BaseQuickAdapter<TypeBean, BaseViewHolder>(R.layout.item_market_type) {
    override fun convert(holder: BaseViewHolder, item: TypeBean) {
        holder.setText(R.id.nameTv, item.categoryName)
    }
}

/** Market chart: the sub-category tabs; the checked one is selected. */
class MenuTwoAdapter : BaseQuickAdapter<TypeBean, BaseViewHolder>(R.layout.item_market_type_two) {
    override fun convert(holder: BaseViewHolder, item: TypeBean) {
        holder.setText(R.id.nameTv, item.categoryName)
        // Set on every bind so a recycled tab drops the previous item's selection.
        holder.getView<android.view.View>(R.id.nameTv).isSelected = item.isCheck
    }
}

/** Rows of the filter pop-ups: type 4 is the province column (item_pw_two), the others plain rows. */
class PickerAdapter(type: Int) : BaseQuickAdapter<TypeItemBean, BaseViewHolder>(if (type == 4) R.layout.item_pw_two else R.layout.item_pw_one) {
    override fun convert(holder: BaseViewHolder, item: TypeItemBean) {
        holder.setText(R.id.tv_pw_one_text, item.title)
        // The row is selected if either flag is true.
        holder.getView<android.view.View>(R.id.tv_pw_one_text).isSelected = item.select || item.cityTextSelect
    }
}
