package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dd.tab3.R

/**
 * The release screen's pictures (URLs) and add tile (a drawable id). fromDetail: the pictures came from a
 * loaded post and show no delete button.
 */
class ImgAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.img_item_layout) {
    var fromDetail = false

    init {
        addChildClickViewIds(R.id.deleteIv)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val iv = holder.getView<ImageView>(R.id.iv)
        Glide.with(iv).load(item).into(iv)
        holder.setGone(R.id.deleteIv, item is Int || fromDetail)
    }
}
