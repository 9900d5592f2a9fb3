package com.dorvinia.cylavik.common;

import com.dorvinia.cylavik.BuildConfig;
import com.dorvinia.cylavik.sdk.platformtools.AppInfo;

/**
 * The app's identity as the SDKs and the web pages are told it.
 */
public final class AppConstants {

    private AppConstants() {
    }

    /** The app's id for the servers and SDKs; the request head sends the same one. */
    public static final int APP_ID = AppInfo.appId;

    /** The id the log, APM, CDN and push set-up and the web pages' appId query read. */
    public static final int buildCode = APP_ID;

    /** The installed package's name, to tell the app's own components from others'. */
    public static final String appPackageName = BuildConfig.APPLICATION_ID;
}
