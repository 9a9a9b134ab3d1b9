/*
 * Receives broadcasts, reads the mobile and Wi-Fi connection state from ConnectivityManager, and
 * tells one listener whether either network is connected.
 */
package com.dd.core.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * <pre>
 *     desc   : 网络广播实现类
 * </pre>
 */
public class NetBroadcastReceiver extends BroadcastReceiver {
    /**
     * Kept across broadcasts. When a network's NetworkInfo is null, its last value (initially
     * false) is reused in the result.
     */
    public boolean mobileConnected, wifiConnected;
    public NetworkStateListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (null != mobileInfo) {
                mobileConnected = mobileInfo.isConnected();
            }
            if (null != wifiInfo) {
                wifiConnected = wifiInfo.isConnected();
            }
            // The listener must be set through setNetConnectedListener before the first broadcast.
            // Without it, this line throws NullPointerException.
            listener.netContent((mobileConnected || wifiConnected));
        }

    }

    public void setNetConnectedListener(NetworkStateListener listener) {
        this.listener = listener;
    }

    public interface NetworkStateListener {
        void netContent(boolean isNetConnected);
    }
}
