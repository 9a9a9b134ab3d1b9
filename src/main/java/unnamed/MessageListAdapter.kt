/*
 * Binds each message record to a list row, showing its content as HTML only when a tag-like span
 * is found in it.
 */
package unnamed

import android.text.Html
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dd.tab5.R
import com.dd.tab5.entity.Record2
import java.util.regex.Pattern

class MessageListAdapter :
    BaseQuickAdapter<Record2, BaseViewHolder>(R.layout.mine_message_item_layout, null) {
    override fun convert(holder: BaseViewHolder, item: Record2) {
        // The unread dot shows only when isRead is 0; a null value hides it.
        holder.setVisible(R.id.stateV, item.isRead != null && item.isRead == 0)
        holder.setText(R.id.titleTv, item.title)
        holder.getView<TextView>(R.id.contentTv2).run {
            if (isRichText(item.content))
                text = Html.fromHtml(item.content)
            else
                text = item.content
        }
        // Keeps only the first ten characters of a non-null time.
        holder.setText(R.id.dateTv, item.diliverTime?.substring(0, 10))
        when (item.type) {
        }

    }

    fun isRichText(text: String): Boolean {
        // 正则表达式匹配 HTML 标签
        val pattern = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>")
        // find() accepts a tag-like span anywhere in the text, so "a<b>c" counts as rich text.
        val matcher = pattern.matcher(text)
        return matcher.find()
    }
}
