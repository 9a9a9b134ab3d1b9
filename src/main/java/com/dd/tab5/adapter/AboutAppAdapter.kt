package com.dd.tab5.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dd.tab5.R
import com.dd.tab5.entity.AboutAppItem

/** The titles of a document list (about, newbie guide, FAQ). */
class AboutAppAdapter : BaseQuickAdapter<AboutAppItem, BaseViewHolder>(R.layout.about_app_item_layout) {
    override fun convert(holder: BaseViewHolder, item: AboutAppItem) {
        holder.setText(R.id.titleTv, item.title)
    }
}
