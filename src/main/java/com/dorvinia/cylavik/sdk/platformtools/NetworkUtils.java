package com.dorvinia.cylavik.sdk.platformtools;

import android.content.Context;

/**
 * Whether there is a network, and of what kind.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return DeviceInfoUtils.isNetworkConnected(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return DeviceInfoUtils.isNetworkConnected(context);
    }

    public static boolean isWifi(Context context) {
        return DeviceInfoUtils.isWifiActive(context);
    }

    /** The kind of network as DeviceInfoUtils names it ("WIFI", "4G" ...). */
    public static String getNetworkType() {
        return DeviceInfoUtils.getNetworkType(AppContext.getContext());
    }
}
