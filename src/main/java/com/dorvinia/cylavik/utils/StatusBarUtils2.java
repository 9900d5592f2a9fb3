package com.dorvinia.cylavik.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

/**
 * The status bar of a screen: its height, a transparent bar with the content drawn under it, and
 * the colour of its icons (dark icons on a light bar, or light icons).
 */
public final class StatusBarUtils2 {
    private StatusBarUtils2() {
    }

    /** The bar's height in pixels; 0 when it is unknown. */
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Makes the bar transparent, with the screen's content drawn from the top edge. */
    public static void setStatusBarTransparent(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setupStatusBar(Activity activity) {
        setStatusBarTransparent(activity);
    }

    public static void initStatusBar(Activity activity) {
        setStatusBarTransparent(activity);
    }

    public static void setImmersiveStatusBar(Activity activity) {
        setStatusBarTransparent(activity);
    }

    public static void setTranslucentStatus(Activity activity) {
        setStatusBarTransparent(activity);
    }

    public static void translucentStatusBar(Activity activity) {
        setStatusBarTransparent(activity);
    }

    /** darkIcons: dark icons for a light background, else light icons. */
    public static void setStatusBarLightMode(Activity activity, boolean darkIcons) {
        if (activity == null) {
            return;
        }
        WindowInsetsController controller = activity.getWindow().getDecorView().getWindowInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(darkIcons ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
    }

    public static void setLightStatusBar(Activity activity, boolean darkIcons) {
        setStatusBarLightMode(activity, darkIcons);
    }

    public static void setStatusBarMode(Activity activity, boolean darkIcons) {
        setStatusBarLightMode(activity, darkIcons);
    }

    public static void setStatusBarStyle(Activity activity, boolean darkIcons) {
        setStatusBarLightMode(activity, darkIcons);
    }

    public static void setStatusBarDarkFont(Activity activity, boolean darkIcons) {
        setStatusBarLightMode(activity, darkIcons);
    }

    /**
     * Moves the view's content below a transparent bar: its top padding, and a fixed height,
     * grow by the bar's height.
     */
    public static void fitStatusBarPadding(Activity activity, View view, ViewGroup.LayoutParams params) {
        if (activity == null || view == null) {
            return;
        }
        int height = getStatusBarHeight(activity);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
        if (params != null && params.height > 0) {
            params.height += height;
            view.setLayoutParams(params);
        }
    }
}
