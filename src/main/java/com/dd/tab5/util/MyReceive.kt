/*
 * Handles JPush callbacks. When a notification is opened, the handler logs the event and parses
 * the notification's extras string into a JSONObject. Malformed extras make that constructor throw
 * a JSONException.
 */
package com.dd.tab5.util

import android.content.Context
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.dd.core.utils.loge
import org.json.JSONObject

class MyReceive : JPushMessageReceiver() {

    //打开一个通知消息
    private fun openNotification(context: Context?, message: NotificationMessage?) {
        val extras = message?.notificationExtras
        // A null message gives null extras, so both null and empty extras return here before
        // parsing.
        if (extras.isNullOrEmpty())return
            val strJson = JSONObject(extras)
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        loge("onNotifyMessageOpened")
        openNotification(context, message)
    }
}
