/*
 * Answers connectivity questions before a send. The three boolean checks all return the same
 * DeviceInfoUtils answer under different names. getNetworkType reads the active network from
 * ConnectivityManager and returns NETWORK_NONE when there is no context, no manager, no active
 * network or no connection.
 */
package com.dorvinia.cylavik.sdk.platformtools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The network checks the live and image code makes before it sends.
 */
public final class NetworkChecker {
    private NetworkChecker() {
    }

    /**
     * Returned whenever no connected network can be found.
     */
    public static final int NETWORK_NONE = -1;

    public static boolean isNetworkConnected(Context context) {
        return DeviceInfoUtils.isNetworkConnected(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return DeviceInfoUtils.isNetworkConnected(context);
    }

    public static boolean isEnabled(Context context) {
        return DeviceInfoUtils.isNetworkConnected(context);
    }

    /** ConnectivityManager's type of the active network (TYPE_WIFI, TYPE_MOBILE ...), or -1. */
    public static int getNetworkType() {
        Context context = AppContext.getContext();
        if (context == null) {
            return NETWORK_NONE;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that is active but not connected also gives NETWORK_NONE rather than its type.
        return info == null || !info.isConnected() ? NETWORK_NONE : info.getType();
    }
}
