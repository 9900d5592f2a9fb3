package com.dorvinia.cylavik.common.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar set-up for the screens. The screens call it, under several names, before
 * super.onCreate: the content is laid out behind a transparent status bar with light icons.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** Light status bar icons (and a dark bar) are supported from Android 6. */
    public static boolean isStatusBarAdaptable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenUtils.getStatusBarHeight(context);
    }

    /** Lays the content out under a transparent status bar. */
    public static void setTranslucentStatusBar(Activity activity) {
        if (activity == null) return;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** light true gives dark icons for a light bar, false light icons for a dark one. */
    public static void setStatusBarLight(Activity activity, boolean light) {
        if (activity == null || !isStatusBarAdaptable()) return;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        if (activity == null) return;
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes, activity.getTheme()));
    }

    public static void applyLightStatusBar(Activity activity) {
        setStatusBarLight(activity, true);
    }

    public static void applyDarkStatusBar(Activity activity) {
        setStatusBarLight(activity, false);
    }

    /** The screens' usual set-up: transparent status bar, light or dark icons as asked. */
    public static void applyStatusBarStyle(Activity activity, boolean lightIcons) {
        setTranslucentStatusBar(activity);
        setStatusBarLight(activity, !lightIcons);
    }

    public static void applyStatusBarStyle(Activity activity) {
        applyStatusBarStyle(activity, true);
    }

    public static void initStatusBar(Activity activity) {
        applyStatusBarStyle(activity);
    }

    public static void onPreCreate(Activity activity) {
        applyStatusBarStyle(activity);
    }

    public static void initActivity(Activity activity) {
        applyStatusBarStyle(activity);
    }

    public static void setupActivity(Activity activity) {
        applyStatusBarStyle(activity);
    }

    public static void prepareActivity(Activity activity) {
        applyStatusBarStyle(activity);
    }

    public static void prepare(Activity activity) {
        applyStatusBarStyle(activity);
    }

    public static void initWindow(Activity activity) {
        applyStatusBarStyle(activity);
    }
}
