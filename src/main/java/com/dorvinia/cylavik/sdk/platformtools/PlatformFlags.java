/*
 * Keeps process-wide switches in volatile statics that any thread may set. It also persists one
 * string, the cached answer of the IP lookup, in a private SharedPreferences file named
 * platform_flags. The preference helpers return null or do nothing while AppContext has no context
 * yet.
 */
package com.dorvinia.cylavik.sdk.platformtools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Process flags the database upgrade sets, the debug switch, the channel, and the cached answer
 * of the IP lookup (kept in preferences).
 */
public final class PlatformFlags {
    private PlatformFlags() {
    }

    private static final String PREFS = "platform_flags";
    private static final String KEY_NET_IP = "net_ip_cache";

    private static volatile boolean flag1;
    private static volatile boolean flag2;
    private static volatile boolean flag3;
    private static volatile boolean flag4;
    private static volatile boolean debugMode;
    private static volatile String channel;

    public static void setFlag1(boolean value) {
        flag1 = value;
    }

    public static void setFlag2(boolean value) {
        flag2 = value;
    }

    public static void setFlag3(boolean value) {
        flag3 = value;
    }

    public static void setFlag4(boolean value) {
        flag4 = value;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setDebugMode(boolean value) {
        debugMode = value;
    }

    /**
     * A null channel is stored here but leaves AppInfo.channel as it was, so this path never
     * writes null into AppInfo.
     */
    public static void setChannel(String value) {
        channel = value;
        if (value != null) {
            AppInfo.channel = value;
        }
    }

    /** The UMS_APPKEY of the manifest's meta-data, or "". */
    public static String getAppKey() {
        return DeviceInfoUtils.getUmsAppKey(AppContext.getContext());
    }

    private static SharedPreferences prefs() {
        Context context = AppContext.getContext();
        // MODE_PRIVATE keeps the file readable by this app only.
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getNetIpCache() {
        SharedPreferences prefs = prefs();
        // Null both before a context exists and when nothing has been saved.
        return prefs == null ? null : prefs.getString(KEY_NET_IP, null);
    }

    public static void saveNetIpCache(String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            // apply writes to disk in the background, but getNetIpCache sees the new value at once
            // through the in-memory preferences.
            prefs.edit().putString(KEY_NET_IP, value).apply();
        }
    }
}
