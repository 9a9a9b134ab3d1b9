/*
 * Fills one row per followed shop from a Record: avatar name, shop name, follower count and
 * business area.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dd.tab5.R
import com.dd.tab5.entity.Record

/** Followed shops, each with an "enter shop" button. */
class MyAttentionAdapter : BaseQuickAdapter<Record, BaseViewHolder>(R.layout.my_attention_item_layout) {
    init {
        // Taps on the enter-shop button go to the adapter's child click listener rather than the
        // row click.
        addChildClickViewIds(R.id.enterStoreTv)
    }

    override fun convert(holder: BaseViewHolder, item: Record) {
        holder.setText(R.id.avatarName, item.profilePictureName)
        holder.setText(R.id.storeNameTv, item.shopName)
        holder.setText(R.id.attentionNumTv, "${item.followNum}人关注")
        holder.setText(R.id.regionTv, "经营区域：" + item.businessArea)
    }
}
