package unnamed

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dd.core.utils.loadUrl
import com.dd.tab5.R

/** The picked feedback images (URLs) and, last, the add tile (a drawable id), which has no delete button. */
class FeedbackImgAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.feedback_img_item_layout) {
    init {
        addChildClickViewIds(R.id.deleteIv)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        holder.getView<ImageView>(R.id.iv).loadUrl(item)
        holder.setGone(R.id.deleteIv, item !is String)
    }
}
