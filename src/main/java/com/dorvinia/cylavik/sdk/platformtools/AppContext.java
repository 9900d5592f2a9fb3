/*
 * Keeps process-wide static state (an application Context, an Application object and the package
 * name) and wraps AppInfoUtils lookups so each returns null or false when no context is set or the
 * lookup throws, logging the exception. init must run first for device identifier, debug mode and
 * permission checks to give real answers, and it also replaces the default package name.
 * setApplication is independent of init, so both may need calling.
 */
package com.dorvinia.cylavik.sdk.platformtools;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.dorvinia.cylavik.lzlogan.Logz;

import common.AppInfoUtils;
import com.zentezo.component.quasafen.base.MmkvFactory;

/**
 * 应用相关参数
 *
 */
public class AppContext {

    /**
     * Zero means unset: the time is taken lazily on the first getStartTime call, not at class
     * load.
     */
    private static long startTime;

    private static String tag;

    private static String packageName;

    /** 应用程序context，初始的时候调用init(Context)赋值 */
    private static Context context;

    /** Application对象 */
    private static Application application;

    static {
        tag = "b";
        packageName = "com.dorvinia.cylavik";
    }

    public static long getStartTime() {
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
        return startTime;
    }

    public static String getDeviceIdentifier() {
        // The field is read once into a local so the null check and the call see the same value.
        Context context = AppContext.context;
        if (context == null)
            return null;

        try {
            return AppInfoUtils.getDeviceIdentifier(context);
        } catch (Exception e) {
            Logz.warn(e);
            return null;
        }
    }

    public static void init(Context context) {
        AppContext.context = context;

        // Overwriting the default changes getPreferencesName, so preferences opened before and
        // after init use different store names.
        packageName = context.getPackageName();
    }

    public static boolean isDebugMode() {
        Context context = AppContext.context;
        if (context == null)
            return false;

        try {
            return AppInfoUtils.isDebugMode(context);
        } catch (Exception e) {
            Logz.warn(e);
            return false;
        }
    }

    public static boolean hasPermission(String permission) {
        Context context = AppContext.context;
        if (context == null)
            return false;

        try {
            return AppInfoUtils.hasPermission(context, permission);
        } catch (Exception e) {
            Logz.warn(e);
            return false;
        }
    }

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application application) {
        AppContext.application = application;
    }

    public static Context getContext() {
        return context;
    }

    public static String getPackageName() {
        return packageName;
    }

    /**
     * Before init() this gives "com.dorvinia.cylavik_preferences".
     */
    public static String getPreferencesName() {
        return packageName + "_preferences";
    }

    public static SharedPreferences getPreferences(int mode) {
        return MmkvFactory.create(getPreferencesName(), mode);
    }

    /**
     * The name of the process this code runs in.
     */
    public static String getProcessName() {
        // Application.getProcessName is a static Android API available from API level 28.
        return Application.getProcessName();
    }
}
