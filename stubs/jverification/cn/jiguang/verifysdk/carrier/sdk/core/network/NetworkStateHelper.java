// Stands in for JVerification's NetworkStateHelper (cn.jiguang.verifysdk.carrier.sdk.core.network),
// used by the tree's OperatorUtils: whether mobile data is switched on.
package cn.jiguang.verifysdk.carrier.sdk.core.network;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class NetworkStateHelper {
    private final Context context;

    private NetworkStateHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static NetworkStateHelper getInstance(Context context) {
        return new NetworkStateHelper(context);
    }

    public boolean isMobileDataEnabled() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony != null && telephony.isDataEnabled();
    }
}
