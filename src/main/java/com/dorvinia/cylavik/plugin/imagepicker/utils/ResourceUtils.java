/*
 * Resolves colours, drawables and formatted strings against the context from
 * CameraUtils.getContext(), and tests strings for blankness. A colour id of 0 falls back to the
 * transparent colour resource, while a drawable id of 0 returns null without a lookup.
 */
package com.dorvinia.cylavik.plugin.imagepicker.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.plugin.imagepicker.R;

public class ResourceUtils {

    public static int getColor(int color){
        BlockTracer2.methodIn(14992);
        if (color == 0){
            color = R.color.transparent;
        }
        int result = ContextCompat.getColor(CameraUtils.getContext(), color);
        BlockTracer2.methodOut(14992);
        return result;
    }

    public static Drawable getDrawable(int dw){
        BlockTracer2.methodIn(14991);
        Drawable d = null;

        if (dw != 0){
            d = ContextCompat.getDrawable(CameraUtils.getContext(), dw);
        }

        BlockTracer2.methodOut(14991);
        return d;
    }

    public static String getString(int strId, Object... args){
        BlockTracer2.methodIn(14994);
        // The args fill the string resource's format placeholders through Context.getString.
        String result = CameraUtils.getContext().getString(strId, args);
        BlockTracer2.methodOut(14994);
        return result;
    }

    public static boolean isBlank(String str) {
        BlockTracer2.methodIn(14993);
        // Null, empty and whitespace-only strings count as blank, because trim strips characters
        // up to U+0020 from both ends: "  " is blank, "a " is not.
        boolean blank = str == null || "".equals(str.trim());
        BlockTracer2.methodOut(14993);
        return blank;
    }

}
