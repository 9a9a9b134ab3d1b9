// Stands in for JPush's JPushMessageReceiver (cn.jpush.android.service). There is no push service
// here, so no message ever arrives: broadcasts are ignored and the callbacks are never called.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /** A notification was tapped. */
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
