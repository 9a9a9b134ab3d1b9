/*
 * Resolves the network operator as one of the codes CM, CU or CT, or UNKNOWN, and keeps a recent
 * answer in OperatorCache. getOperator is the entry point. It serves the cached code while that
 * code is under three minutes old and no cellular loss has been flagged. Otherwise it calls
 * getNetOperator, which asks CmSdkHelper first and DeviceOperatorUtils second, then stores any
 * recognized code with the current time. In this class, only the callback registered by
 * registerNetworkLostListener raises networkLost, and that flag forces a fresh lookup after the
 * cellular network drops.
 */
package cn.jiguang.verifysdk.operator;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.text.TextUtils;

import cn.jiguang.verifysdk.cache.OperatorCache;
import cn.jiguang.verifysdk.carrier.CmSdkHelper;
import cn.jiguang.verifysdk.carrier.sdk.core.network.NetworkStateHelper;
import cn.jiguang.verifysdk.test.TestReporter;

import org.json.JSONObject;

public class OperatorUtils {

	private static final String UNKNOWN = "UNKNOWN";
	private static final String CMCC = "CM";
	private static final String CUCC = "CU";
	private static final String CTCC = "CT";
	// How long a cached operator stays valid, in milliseconds
	private static final long TIME_TICK = 180000L;

	/**
	 * Written from the network callback and read by getOperator on other threads, so it is
	 * volatile to keep the write visible; getOperator resets it to false before each fresh lookup.
	 */
	public static volatile boolean networkLost;
	/**
	 * Raised together with networkLost on loss; nothing in this class reads or clears it.
	 */
	public static boolean networkChanged;

	/**
	 * Watches cellular networks that have internet capability and raises both flags when one is
	 * lost; any failure is logged and swallowed.
	 */
	public static void registerNetworkLostListener(Context context) {
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkRequest.Builder builder = null;
			// NetworkRequest and network callbacks need API 21, so below that nothing is
			// registered.
			if (Build.VERSION.SDK_INT >= 21) {
				builder = new NetworkRequest.Builder();
			}
			NetworkRequest request = null;
			// Without a ConnectivityManager the method returns without registering a callback.
			if (connectivityManager == null) {
				Logger.debug("AndroidOperatorUtils", "ConnectivityManager is null" + connectivityManager + "ConnectivityManager:" + context);
				return;
			}
			if (Build.VERSION.SDK_INT >= 21) {
				request = builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
						.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build();
			}
			if (Build.VERSION.SDK_INT >= 21) {
				connectivityManager.registerNetworkCallback(request, new ConnectivityManager.NetworkCallback() {
					@Override
					public void onLost(Network network) {
						super.onLost(network);
						Logger.debug("AndroidOperatorUtils", "onLost");
						networkLost = true;
						networkChanged = true;
					}
				});
			}
		} catch (Throwable e) {
			Logger.error("AndroidOperatorUtils", "updateCacheListener error:" + e);
		}
	}

	/**
	 * 判断是否打开蜂窝数据
	 */
	public static boolean isMobileDataEnabled(Context context) {
		// Any failure reports data as enabled (true), so callers go on as if cellular data were
		// on.
		try {
			return ((NetworkStateHelper) NetworkStateHelper.getInstance(context)).isMobileDataEnabled();
		} catch (Throwable e) {
			Logger.info("AndroidOperatorUtils", "isMobileDataEnabled" + e.toString());
			return true;
		}
	}

	/**
	 * Returns the cached code only inside the TIME_TICK window: cached at t, a call at t+179999
	 * gets the cached value, while one at t+180000 gets UNKNOWN.
	 */
	public static String getCachedNetOperator(Context context) {
		long current = System.currentTimeMillis();
		long last = OperatorCache.getInstance().getOperatorCacheTime(context);
		String operator = UNKNOWN;
		if ((current - last) < TIME_TICK) {
			operator = OperatorCache.getInstance().getCachedOperator(context);
		}
		return operator;
	}

	/**
	 * 获取网络供应商
	 */
	public static String getNetOperator(Context context) {
		String netOperator = UNKNOWN;
		try {
			// The device-based lookup runs only when the CmSdkHelper path yields UNKNOWN; an
			// exception leaves the last assigned value.
			netOperator = getOperatorFromCM(context);
			Logger.info("AndroidOperatorUtils", "[getOperatorFromCM] netOperator = " + netOperator);
			if (UNKNOWN.equals(netOperator)) {
				netOperator = DeviceOperatorUtils.getOperator(context);
			}
		} catch (Throwable e) {
			Logger.error("AndroidOperatorUtils", "getNetOperator error:" + e);
		}
		// Every result is reported, UNKNOWN included, before the caching check.
		TestReporter.report(7007, "网络运营商", netOperator);
		// Only the three recognized codes are cached, and time and value are written together so
		// the validity window starts now.
		if (!TextUtils.isEmpty(netOperator)
				&& (netOperator.equals(CMCC) || netOperator.equals(CUCC)
				|| netOperator.equals(CTCC))) {
			long current = System.currentTimeMillis();
			OperatorCache.getInstance().setOperatorCacheTime(context, current);
			OperatorCache.getInstance().setCachedOperator(context, netOperator);
		}
		return netOperator;
	}

	public static void clearCachedNetOperator(Context context) {
		// Only the value is cleared, not the time, so within the window getCachedNetOperator
		// returns "", which getOperator treats as uncached.
		OperatorCache.getInstance().setCachedOperator(context, "");
	}

	/**
	 * 获取网络供应商
	 */
	public static String getOperator(Context context) {
		String netOperator = getCachedNetOperator(context);
		// The cache is used only with no loss flagged and a recognized code; UNKNOWN or "" forces
		// a new lookup.
		if (!networkLost &&
				(netOperator.equals(CMCC) || netOperator.equals(CUCC) || netOperator.equals(CTCC))) {
			Logger.info("AndroidOperatorUtils", "getNetOperator from cache netOperator=:" + netOperator);
		} else {
			// Cleared before the fresh lookup, so a loss reported during the lookup is kept for the next call.
			networkLost = false;
			netOperator = getNetOperator(context);
			Logger.info("AndroidOperatorUtils", "getNetOperator from api netOperator=:" + netOperator);
		}
		return netOperator;
	}


	/**
	 * Maps operatortype "1" to CM, "2" to CU, "3" to CT; an absent key gives "" from optString
	 * and, like any other value, a null helper or an exception, ends as UNKNOWN.
	 */
	private static String getOperatorFromCM(Context context) {
		String netOperator = UNKNOWN;
		try {
			CmSdkHelper cm200Dec = CmSdkHelper.getInstance(context);
			if (cm200Dec != null) {
				JSONObject obj = cm200Dec.getNetworkInfo(context);
				Logger.debug("AndroidOperatorUtils", "getOperatorFromCM :" + obj);
				if (obj != null) {
					String operatorType = obj.optString("operatortype");
					switch (operatorType) {
						case "1":
							netOperator = CMCC;
							break;
						case "2":
							netOperator = CUCC;
							break;
						case "3":
							netOperator = CTCC;
							break;
						default:
							netOperator = UNKNOWN;
							break;
					}
				}
			}
		} catch (Throwable e) {
			Logger.error("AndroidOperatorUtils", "getOperatorFromCM error:" + e);
		}
		return netOperator;
	}

}
