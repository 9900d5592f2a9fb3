/*
 * Converts dp to pixels and reads screen width, screen height and status bar height from the
 * display metrics. The width and height methods cast the Context to Activity, so they need an
 * Activity context. Screen height subtracts the status bar height, which is looked up reflectively
 * through the platform's internal dimen resource class and falls back to 0 when that lookup fails.
 */
package com.dorvinia.cylavik.plugin.imagepicker.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.lang.reflect.Field;

public class DisplayUtils {

    /**
     * dp转换为px
     */
    public static int dpToPx(Context context, float dpValue) {
        BlockTracer2.methodIn(15195);
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        int px = (int) (dpValue * scale + 0.5f);
        BlockTracer2.methodOut(15195);
        return px;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        BlockTracer2.methodIn(15197);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);

        // The reported height leaves out the status bar, so 2340 pixels minus an 80-pixel bar
        // gives 2260; if the status bar lookup failed, nothing is subtracted.
        int height = dm.heightPixels - getStatusBarHeight(context);
        BlockTracer2.methodOut(15197);
        return height;
    }


    /**
     * 获取设备宽高、密度等属性
     */
    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        BlockTracer2.methodIn(15199);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        BlockTracer2.methodOut(15199);
        return metrics;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        BlockTracer2.methodIn(15196);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        BlockTracer2.methodOut(15196);
        return width;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        BlockTracer2.methodIn(15198);
        int result = 0;

        try {
            // The public field holds a resource id, which is read as a string, parsed back to an
            // int and resolved against this context's resources into pixels; any reflection, parse
            // or resource exception leaves result at 0.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            result = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }

        BlockTracer2.methodOut(15198);
        return result;
    }
}
