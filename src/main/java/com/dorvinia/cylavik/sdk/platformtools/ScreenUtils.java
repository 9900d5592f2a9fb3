/*
 * Reads the width and height in pixels from the display metrics of the given context's resources,
 * and falls back to the application context when the given context is null.
 */
package com.dorvinia.cylavik.sdk.platformtools;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen's size in pixels.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    private static DisplayMetrics metrics(Context context) {
        // If both contexts are null, the next line throws a NullPointerException.
        Context c = context != null ? context : AppContext.getContext();
        return c.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }
}
