/*
 * Returns the status bar height in pixels from the platform's status_bar_height dimension, with a
 * density-scaled fallback when that resolves to zero.
 */
package com.dorvinia.cylavik.utils;

import android.content.Context;
import android.content.res.Resources;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        BlockTracer2.enter(62125);
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        if (height == 0) {
            // The fallback is 20dp rounded up: density 1.5 gives 30 px, density 2.75 gives 55 px.
            height = (int) Math.ceil(20 * context.getResources().getDisplayMetrics().density);
        }
        BlockTracer2.exit(62125);
        return height;
    }

}
