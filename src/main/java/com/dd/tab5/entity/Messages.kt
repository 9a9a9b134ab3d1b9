package com.dd.tab5.entity

/** A page of messages (admin/appusermessage/page); total counts every match, not only this page. */
data class MsgBean(val records: List<Record2> = listOf(), val total: Int = 0)

/** One message of a list. isRead 0 shows the unread dot; read is the same flag under the name the list screen sets. */
data class Record2(
    val messageId: String? = null,
    val title: String = "",
    val content: String = "",
    val diliverTime: String? = null,
    var isRead: Int? = null,
    val type: Int = 0
) {
    var read: Int
        get() = isRead ?: 0
        set(value) { isRead = value }
}

/** A message's detail (admin/appusermessage/{msgId}); content is text or HTML. */
data class MsgDetailBean(val title: String = "", val diliverTime: String = "", val content: String? = null)
