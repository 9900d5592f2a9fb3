/*
 * Detects right-to-left layout from the application context's configuration and mirrors views
 * horizontally when it is active.
 */
package com.dorvinia.cylavik.plugin.imagepicker.utils;

import android.content.res.Resources;
import android.view.View;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;

public class LayoutDirectionUtils {

    /**
     * 是否Rtl的方式布局
     */
    public static boolean isRtl(){
        BlockTracer2.methodIn(15204);
        Resources resources = AppContext.getContext().getResources();
        if (resources != null) {
            // Uses the app context's configuration, whose layout direction follows its locale, not
            // the direction of any particular view.
            boolean rtl = resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            BlockTracer2.methodOut(15204);
            return rtl;
        }

        BlockTracer2.methodOut(15204);
        return false;
    }

    /**
     * 为Rtl布局翻转某些View的显示
     */
    public static void flipForRtl(View view){
        BlockTracer2.methodIn(15203);
        if (isRtl()){
            // A scaleX of -1 mirrors the view and everything it draws, such as arrow icons.
            view.setScaleX(-1);
        }
        BlockTracer2.methodOut(15203);
    }
}
