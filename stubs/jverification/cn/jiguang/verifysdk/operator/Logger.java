// Stands in for JVerification's Logger (cn.jiguang.verifysdk.operator), used by the tree's
// OperatorUtils: writes to Android's log.
package cn.jiguang.verifysdk.operator;

import android.util.Log;

final class Logger {
    private Logger() {
    }

    static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    static void info(String tag, String message) {
        Log.i(tag, message);
    }

    static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
