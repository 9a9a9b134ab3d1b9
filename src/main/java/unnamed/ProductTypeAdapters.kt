package unnamed

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dd.tab5.R
import com.dd.tab5.entity.ProductTypeBean

/** A level of categories or provinces in the subscription picker; checked ones are highlighted. */
class CategoryAdapter : BaseQuickAdapter<ProductTypeBean, BaseViewHolder>(R.layout.item_category_item_layout) {
    override fun convert(holder: BaseViewHolder, item: ProductTypeBean) {
        holder.getView<TextView>(R.id.tv).run {
            text = item.categoryName
            isSelected = item.isCheck
        }
    }
}

/** The leaves (categories or cities) in the subscription picker, ticked when picked. */
class CityAdapter : BaseQuickAdapter<ProductTypeBean, BaseViewHolder>(R.layout.item_category_right_item_layout) {
    override fun convert(holder: BaseViewHolder, item: ProductTypeBean) {
        holder.getView<TextView>(R.id.tv).run {
            text = item.categoryName
            isSelected = item.isCheck
        }
        holder.setVisible(R.id.iv, item.isCheck)
    }
}

/** The picked leaves, shown as a row of names above the lists. */
class HeadAdapter : BaseQuickAdapter<ProductTypeBean, BaseViewHolder>(R.layout.item_product_head_title) {
    override fun convert(holder: BaseViewHolder, item: ProductTypeBean) {
        holder.setText(R.id.tv, item.categoryName)
    }
}
