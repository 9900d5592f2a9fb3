/*
 * Loads the icon font from the app's assets on first request, then hands the same cached Typeface
 * to every later caller.
 */
package com.dorvinia.lizhi.lzauthorize.utils;

import android.graphics.Typeface;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;

public class IconTypefaceLoader {

    /**
     * Stays null until the first load, then keeps the loaded font for the life of the process.
     */
    private static Typeface typeface = null;

    public static Typeface getTypeface() {
        BlockTracer2.enter(63293);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(AppContext.getContext().getAssets(), "iconfont/LKitPassport.ttf");
        }
        Typeface result = typeface;
        BlockTracer2.exit(63293);
        return result;
    }
}
