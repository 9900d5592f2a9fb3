/*
 * Converts between dp, sp and pixels and reads screen sizes from a context's display metrics,
 * falling back to the system metrics when the context is null; it also measures the status bar and
 * how much of a view is on screen.
 */
package com.dorvinia.cylavik.common.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

/**
 * Unit conversions and screen measures for the views. The conversions without a Context use the
 * system display metrics.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    private static DisplayMetrics metrics(Context context) {
        // The overloads without a context pass null to land on the system metrics here.
        return context != null ? context.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        return dpToPx(null, dp);
    }

    public static int dpToPx(float dp) {
        return dpToPx(null, dp);
    }

    public static int dipToPx(float dp) {
        return dpToPx(null, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        // applyDimension multiplies dp by the density, then the result is rounded: 16 dp at
        // density 2.75 gives 44.0, so 44 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context)));
    }

    public static int sp2px(Context context, float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context)));
    }

    public static int px2sp(Context context, float px) {
        // scaledDensity includes the user's font scale, so 30 px at a scaledDensity of 3.0 gives
        // 10 sp.
        return Math.round(px / metrics(context).scaledDensity);
    }

    public static int pxToDp(Context context, float px) {
        return Math.round(px / metrics(context).density);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /** The narrower side of the screen, whatever the orientation. */
    public static int getDeviceWidth(Context context) {
        DisplayMetrics m = metrics(context);
        // A 1080 x 2340 screen gives 1080 in portrait and landscape alike.
        return Math.min(m.widthPixels, m.heightPixels);
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // Looks up the platform's status_bar_height dimension by name and gives 0 when the
        // platform has none; unlike the conversions, the context must not be null here.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** True when at least the given share (0 to 1) of the view's area is on screen. */
    public static boolean isVisiblePercent(View view, float percent) {
        if (view == null || !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }
        // The areas are multiplied as longs so large views cannot overflow an int. A 100 x 200
        // view showing 100 x 100 at percent 0.5 gives 10000 >= 10000, so true.
        long visible = (long) rect.width() * rect.height();
        long total = (long) view.getWidth() * view.getHeight();
        return visible >= total * percent;
    }

    public static boolean isViewVisibleRatio(View view, float ratio) {
        return isVisiblePercent(view, ratio);
    }

    public static Bitmap decodeBitmap(Resources resources, int resId) {
        return BitmapFactory.decodeResource(resources, resId);
    }
}
