/*
 * Holds two tag lists. The first shows one row per category with its child tags in a flow; a tap
 * flips a tag's checked flag, redraws it and posts it to LiveDataBus under myLabel. The second is
 * a flat list of picked tags, whose delete icon reaches the child click listener.
 */
package unnamed

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dd.core.event.LiveDataBus
import com.dd.core.utils.FlowLayoutManager
import com.dd.tab5.R
import com.dd.tab5.entity.Children
import com.dd.tab5.entity.MyLabelItem

/** Groups of recommended tags; tapping a tag toggles it and reports it on LiveDataBus "myLabel". */
class MyLabelRecommendAdapter : BaseQuickAdapter<MyLabelItem, BaseViewHolder>(R.layout.my_label_recommend_item_layout) {
    override fun convert(holder: BaseViewHolder, item: MyLabelItem) {
        holder.setText(R.id.titleTv, item.categoryName)
        val rcy = holder.getView<RecyclerView>(R.id.rcy)
        rcy.layoutManager = FlowLayoutManager(context, false)
        // Each bind builds a fresh layout manager and adapter over a copy of the list. The
        // Children objects themselves are shared, so a flipped checked flag survives rebinding.
        rcy.adapter = object : BaseQuickAdapter<Children, BaseViewHolder>(R.layout.my_label_child_item_layout, item.childrens.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: Children) {
                holder.getView<TextView>(R.id.labelTv).run {
                    text = item.categoryName
                    isSelected = item.checked
                }
            }
        }.apply {
            setOnItemClickListener { adapter, _, position ->
                val child = data[position]
                child.checked = !child.checked
                adapter.notifyItemChanged(position)
                // The bus gets the child after its flag is flipped, so a listener can read checked
                // to tell a pick from an unpick.
                LiveDataBus.register("myLabel").value = child
            }
        }
    }
}

/** The picked tags, each with a delete button. */
class MyLabelSelAdapter : BaseQuickAdapter<Children, BaseViewHolder>(R.layout.my_label_sel_item_layout) {
    init {
        addChildClickViewIds(R.id.deleteIv)
    }

    override fun convert(holder: BaseViewHolder, item: Children) {
        holder.setText(R.id.labelTv, item.categoryName)
    }
}
