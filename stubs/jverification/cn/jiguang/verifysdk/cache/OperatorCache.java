// Stands in for JVerification's OperatorCache (cn.jiguang.verifysdk.cache), used by the tree's
// OperatorUtils: the last carrier found and when, kept in SharedPreferences.
package cn.jiguang.verifysdk.cache;

import android.content.Context;
import android.content.SharedPreferences;

public final class OperatorCache {
    private static final OperatorCache INSTANCE = new OperatorCache();

    private OperatorCache() {
    }

    public static OperatorCache getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jverification_operator", Context.MODE_PRIVATE);
    }

    public long getOperatorCacheTime(Context context) {
        return prefs(context).getLong("time", 0L);
    }

    public void setOperatorCacheTime(Context context, long time) {
        prefs(context).edit().putLong("time", time).apply();
    }

    public String getCachedOperator(Context context) {
        return prefs(context).getString("operator", "UNKNOWN");
    }

    public void setCachedOperator(Context context, String operator) {
        prefs(context).edit().putString("operator", operator).apply();
    }
}
