// Stands in for JPushInterface (JiGuang's JPush, cn.jpush.android.api), which is not served; the push
// service is not rebuilt. init records the app and setAlias keeps the device's alias in memory.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public final class JPushInterface {
    private static final String TAG = "JPush";
    private static Context appContext;
    private static String alias;

    private JPushInterface() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Keeps alias as this device's push alias; sequence only tags the request. */
    public static synchronized void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
        Log.i(TAG, "alias #" + sequence + " = " + alias + (appContext == null ? " (before init)" : ""));
    }
}
