// Stands in for JVerification's TestReporter (cn.jiguang.verifysdk.test), used by the tree's
// OperatorUtils: logs a diagnostic value.
package cn.jiguang.verifysdk.test;

import android.util.Log;

public final class TestReporter {
    private TestReporter() {
    }

    public static void report(int code, String title, String value) {
        Log.d("TestReporter", code + " " + title + ": " + value);
    }
}
