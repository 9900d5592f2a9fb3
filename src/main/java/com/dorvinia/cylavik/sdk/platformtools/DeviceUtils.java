/*
 * Gathers device and app facts for requests and reports, mostly by reading Build, Settings.Secure
 * and the package manager, or by passing the call on to DeviceInfoUtils and AppContext. Methods
 * that need a context take it from AppContext, and before the start they return "" or false
 * instead of failing. Several methods return the same value under different names, and some take a
 * Context they never read.
 */
package com.dorvinia.cylavik.sdk.platformtools;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONObject;

/**
 * The device and app facts modules put into requests and reports.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * Package name that isGooglePlayInstalled asks the package manager about.
     */
    private static final String PLAY_STORE = "com.android.vending";

    /** The app's device id (see AppContext.getDeviceIdentifier); "" before the start. */
    public static String getDeviceId() {
        // AppContext can return null before the start; it is mapped to "" so callers can
        // concatenate or put the value without a null check.
        String id = AppContext.getDeviceIdentifier();
        return id == null ? "" : id;
    }

    /**
     * The context is not read: the client id is the device id.
     */
    public static String getClientId(Context context) {
        return getDeviceId();
    }

    public static int getVersionCode(Context context) {
        return DeviceInfoUtils.getVersionCode(context);
    }

    public static String getVersionName(Context context) {
        return DeviceInfoUtils.getVersionName(context);
    }

    /**
     * The app version is the version name, not the version code.
     */
    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getModel(Context context) {
        return getModel();
    }

    public static String getPhoneModel() {
        return getModel();
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** "Android 15 (35)". */
    public static String getOsInfo() {
        // For example, release "14" on SDK 34 gives "Android 14 (34)".
        return "Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")";
    }

    public static String getAndroidId() {
        // There is no context before the start, so the id is "".
        Context context = AppContext.getContext();
        if (context == null) {
            return "";
        }
        // Settings.Secure.getString returns null when the setting is absent, which is mapped to
        // "".
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Brand, model, system and app version as a JSON object's text. */
    public static String getDeviceInfo() {
        // JSONObject.put declares a checked JSONException; the catch below swallows it, and the
        // text then holds whatever keys were put before the failure.
        JSONObject info = new JSONObject();
        try {
            info.put("brand", Build.BRAND);
            info.put("model", Build.MODEL);
            info.put("os", getSystemVersion());
            info.put("deviceId", getDeviceId());
            Context context = AppContext.getContext();
            // Without a context the appVersion key is left out rather than set to "".
            if (context != null) {
                info.put("appVersion", getVersionName(context));
            }
        } catch (Exception ignored) {
        }
        return info.toString();
    }

    public static boolean isWifi(Context context) {
        return DeviceInfoUtils.isWifiActive(context);
    }

    /** A release build is one that is not debuggable. */
    public static boolean isRelease(Context context) {
        // A debug build has the FLAG_DEBUGGABLE bit set, so the masked value is nonzero and this
        // returns false.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }

    public static boolean isGooglePlayInstalled() {
        return isInstalled(PLAY_STORE);
    }

    /** Whether some app answers market:// links. */
    public static boolean hasMarketApp() {
        Context context = AppContext.getContext();
        if (context == null) {
            return false;
        }
        // Asks for activities that can view this app's own market details link; any match at all
        // counts.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /** Huawei devices, whose web view keeps its own lock files. */
    public static boolean isHwsDevice() {
        // Both manufacturer names are compared ignoring case.
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** The launch-time setup guards itself against repeats, so every launch may run it. */
    public static boolean shouldInitOnLaunch() {
        return true;
    }

    private static boolean isInstalled(String packageName) {
        Context context = AppContext.getContext();
        if (context == null) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException for a package it cannot find; that
            // exception is the "not installed" answer.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
