// Stands in for JVerification's DeviceOperatorUtils (cn.jiguang.verifysdk.operator), used by the
// tree's OperatorUtils: the carrier of the network the phone is on, from its MCC+MNC code.
package cn.jiguang.verifysdk.operator;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.List;

public final class DeviceOperatorUtils {
    private static final List<String> CM = Arrays.asList("46000", "46002", "46004", "46007", "46008");
    private static final List<String> CU = Arrays.asList("46001", "46006", "46009");
    private static final List<String> CT = Arrays.asList("46003", "46005", "46011");

    private DeviceOperatorUtils() {
    }

    static String getOperator(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony == null ? "UNKNOWN" : operatorOf(telephony.getNetworkOperator());
    }

    /** "CM", "CU" or "CT" for a mainland China Mobile / Unicom / Telecom code, else "UNKNOWN". */
    public static String operatorOf(String mccMnc) {
        if (CM.contains(mccMnc)) {
            return "CM";
        }
        if (CU.contains(mccMnc)) {
            return "CU";
        }
        return CT.contains(mccMnc) ? "CT" : "UNKNOWN";
    }
}
