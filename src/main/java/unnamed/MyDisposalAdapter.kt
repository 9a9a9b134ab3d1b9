/*
 * Fills one disposal row from a MyDisposalRecord, and sends taps on its delete button to the child
 * click listener.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dd.core.R.mipmap
import com.dd.core.utils.loadUrl
import com.dd.tab5.R
import com.dd.tab5.entity.MyDisposalRecord

/** Rows of "my disposals": what, where, when, with a delete button. */
class MyDisposalAdapter : BaseQuickAdapter<MyDisposalRecord, BaseViewHolder>(R.layout.my_disposal_item_layout) {
    init {
        addChildClickViewIds(R.id.deleteTv)
    }

    override fun convert(holder: BaseViewHolder, item: MyDisposalRecord) {
        // When the picture list is null or empty, the default product image is loaded instead of
        // the first picture's url.
        holder.getView<android.widget.ImageView>(R.id.iv).loadUrl(item.picUrlList?.firstOrNull()?.url ?: mipmap.product_default_iv)
        holder.setText(R.id.titleTv, "${item.cityName}处置${item.secondNodeName}${item.materialQuantity}")
        holder.setText(R.id.locationTv, item.provinceName + item.cityName)
        // take(10) keeps the first ten characters, and a shorter string is shown whole.
        holder.setText(R.id.dateTv, item.publishDate.take(10))
    }
}
