package com.dorvinia.cylavik.sdk.platformtools;

import android.os.Handler;
import android.os.Looper;

import com.dorvinia.cylavik.BuildConfig;

/**
 * Whether this is a debug build, and the main-thread handler that modules post to. The start sets
 * {@code enabled} from the application's debuggable flag; the other flags follow the build.
 */
public final class AppDebugFlags {
    private AppDebugFlags() {
    }

    public static boolean enabled = BuildConfig.DEBUG;
    public static boolean isDebug = BuildConfig.DEBUG;
    public static boolean isEnabled = BuildConfig.DEBUG;
    public static boolean debug = BuildConfig.DEBUG;
    public static boolean DEBUG = BuildConfig.DEBUG;

    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Handler mainHandler = handler;
    public static final Handler MAIN_HANDLER = handler;
}
