/*
 * Binds each message record to a row of home_message_item_layout. The adapter starts with no list,
 * and Tab4Fragment fills it with setList.
 */
package com.dd.tab4

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dd.tab5.entity.Record2

/** The hub's newest messages: type icon, title, day, content (HTML as styled text) and the unread dot. */
class HomeMessageAdapter : BaseQuickAdapter<Record2, BaseViewHolder>(R.layout.home_message_item_layout, null) {
    override fun convert(holder: BaseViewHolder, item: Record2) {
        // Types 1 and 2 get their own icons; 3, or any other value, gets the subscription icon.
        holder.setImageResource(R.id.iv, when (item.type) {
            1 -> R.mipmap.system_message_iv
            2 -> R.mipmap.notify_iv
            else -> R.mipmap.subscribe_iv
        })
        holder.setText(R.id.titleTv, item.title)
        // take(10) keeps at most the first ten characters, and a null time stays null.
        holder.setText(R.id.dateTv, item.diliverTime?.take(10))
        // trim drops the whitespace that fromHtml leaves around block elements.
        holder.setText(R.id.contentTv, Html.fromHtml(item.content, Html.FROM_HTML_MODE_COMPACT).trim())
        // The dot shows only when read is exactly 0.
        holder.setVisible(R.id.stateV, item.read == 0)
    }
}
