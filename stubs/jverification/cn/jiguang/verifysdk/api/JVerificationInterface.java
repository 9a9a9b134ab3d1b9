// Stands in for JVerificationInterface (JiGuang's JVerification one-key login, cn.jiguang.verifysdk.api),
// which is not served and whose operator gateway is not rebuilt here. Init succeeds, and pre-login and
// login answer 6001 (the code the app reads as "no SIM or poor network: use SMS login"), with a
// message that says whether the device has a ready SIM. Answers come later on the main thread, as
// the library's do.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;

public final class JVerificationInterface {
    private static final String TAG = "JVerification";
    /** Init succeeded. */
    private static final int CODE_INIT_OK = 8000;
    /** No token can be had: no SIM, or no operator gateway. The app then offers the SMS login. */
    private static final int CODE_NO_TOKEN = 6001;

    private static Context appContext;
    private static boolean debugMode;
    private static JVerifyUIConfig uiConfig;

    private JVerificationInterface() {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        post(() -> callback.onResult(CODE_INIT_OK, "init success"));
    }

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static boolean isInitSuccess() {
        return appContext != null;
    }

    /** Kept for the authorisation page, which is never shown here. */
    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        String reason = noTokenReason(context);
        post(() -> listener.onResult(CODE_NO_TOKEN, reason, reason));
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        String reason = noTokenReason(context);
        post(() -> listener.onResult(CODE_NO_TOKEN, reason, null, null));
    }

    private static String noTokenReason(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        boolean simReady = telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
        String reason = simReady ? "no operator gateway for one-key login" : "no SIM card";
        if (debugMode) {
            Log.d(TAG, "one-key login unavailable: " + reason);
        }
        return reason;
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
