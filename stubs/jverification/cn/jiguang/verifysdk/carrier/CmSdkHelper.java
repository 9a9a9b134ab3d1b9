// Stands in for JVerification's CmSdkHelper (cn.jiguang.verifysdk.carrier), used by the tree's
// OperatorUtils: reports the SIM's carrier as "operatortype" 1 (CM), 2 (CU), 3 (CT) or 0 (none).
package cn.jiguang.verifysdk.carrier;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.List;

import cn.jiguang.verifysdk.operator.DeviceOperatorUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class CmSdkHelper {
    private static final List<String> TYPES = Arrays.asList("UNKNOWN", "CM", "CU", "CT");
    private static CmSdkHelper instance;

    private CmSdkHelper() {
    }

    public static synchronized CmSdkHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CmSdkHelper();
        }
        return instance;
    }

    public JSONObject getNetworkInfo(Context context) throws JSONException {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        boolean simReady = telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
        String operator = simReady
                ? DeviceOperatorUtils.operatorOf(telephony.getSimOperator())
                : "UNKNOWN";
        return new JSONObject().put("operatortype", String.valueOf(TYPES.indexOf(operator)));
    }
}
