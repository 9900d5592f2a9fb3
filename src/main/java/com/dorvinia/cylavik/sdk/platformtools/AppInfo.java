package com.dorvinia.cylavik.sdk.platformtools;

import android.os.Build;

import com.dorvinia.cylavik.BuildConfig;

/**
 * Facts about this app that requests carry: channel, ids, user agent. The channel setup fills in
 * channelName and channelId at the start.
 */
public final class AppInfo {
    private AppInfo() {
    }

    public static String channelName = "google";
    public static String channelId = "";
    public static String channel = channelName;
    public static int appId = 0;
    public static String signKey = "";
    public static String appIdentifier = BuildConfig.APPLICATION_ID;
    public static String env = "prod";
    public static String systemName = "Android " + Build.VERSION.RELEASE;
    /** "CylaVik/2.10.7 (Android 15; Pixel) Language/en"; the web and request code patch it. */
    public static String userAgent = "CylaVik/" + BuildConfig.VERSION_NAME + " (Android " + Build.VERSION.RELEASE
            + "; " + Build.MODEL + ") Language/en";
    public static String agentAfx = userAgent;
    public static String _USER_AGENT_ = userAgent;
}
