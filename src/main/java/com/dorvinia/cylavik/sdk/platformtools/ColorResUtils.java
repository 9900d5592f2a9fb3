/*
 * Looks up resources through the application context that AppContext holds; each alias method just
 * calls its first form.
 */
package com.dorvinia.cylavik.sdk.platformtools;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Colours, drawables and strings from the application's resources.
 */
public final class ColorResUtils {
    private ColorResUtils() {
    }

    private static Context context() {
        return AppContext.getContext();
    }

    public static int getColor(int resId) {
        return context().getColor(resId);
    }

    public static int getColorValue(int resId) {
        return getColor(resId);
    }

    public static Drawable getDrawable(int resId) {
        return context().getDrawable(resId);
    }

    public static Drawable getDrawableRes(int resId) {
        return getDrawable(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        // With no format arguments it calls the plain lookup, so a string holding a literal % is
        // returned as it is and is not sent through the formatter.
        return formatArgs == null || formatArgs.length == 0 ? context().getString(resId)
                : context().getString(resId, formatArgs);
    }
}
