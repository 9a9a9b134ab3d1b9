package com.dd.tab4

import androidx.lifecycle.MutableLiveData
import com.dd.core.base.BaseViewModel
import com.dd.core.http.ResponseParser
import com.dd.core.utils.catchToast
import com.dd.tab5.entity.MsgBean
import com.dd.tab5.entity.Record2
import com.rxlife.coroutine.rxLifeScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.getMsg

/** The message hub: unread counts of the three types and the newest messages, all from the message page. */
class Tab4ViewModel : BaseViewModel() {
    /** Unread counts of types 1 (system), 2 (business), 3 (subscription). */
    val unreadLiveData = MutableLiveData<List<Int>>()
    /** The newest messages of every type; an empty list after a failure. */
    val latestLiveData = MutableLiveData<List<Record2>>()

    private suspend fun page(size: Int, type: Int? = null, isRead: Int? = null): MsgBean {
        val request = RxHttp.get("admin/appusermessage/page").add("current", 1).add("size", size)
        type?.let { request.add("type", it) }
        isRead?.let { request.add("isRead", it) }
        return request.toParser(object : ResponseParser<MsgBean>() {}).await()
    }

    fun load() {
        rxLifeScope.launch {
            flow { emit(listOf(1, 2, 3).map { page(1, it, 0).total } to page(10).records) }
                .catch {
                    latestLiveData.value = listOf()
                    catchToast(getMsg(it))
                }.collect {
                    unreadLiveData.value = it.first
                    latestLiveData.value = it.second
                }
        }
    }

    /** Marks one message read, then runs block. */
    fun read(messageId: String, block: () -> Unit) {
        rxLifeScope.launch {
            val request = RxHttp.postJson("admin/appusermessage/readMessage").add("messageIdList", listOf(messageId))
                .toParser(object : ResponseParser<Boolean>() {})
            flow { emit(request.await()) }.catch { catchToast(getMsg(it)) }.collect { block() }
        }
    }
}
