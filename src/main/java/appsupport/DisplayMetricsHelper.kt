/*
 * Converts dp to pixels with the display density and returns screen width and height. Width and
 * height are kept in fields after the first positive read.
 */
package appsupport

import android.content.Context
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

object DisplayMetricsHelper {

    /**
     * Zero means not read yet; once positive it is never re-read, so later calls return the first
     * value even if the display metrics change.
     */
    private var screenWidth = 0
    private var screenHeight = 0

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dpToPx(context: Context, dp: Float): Float {
        BlockTracer2.enter(38098)
        val scale = context.resources.displayMetrics.density
        BlockTracer2.exit(38098)
        // Adding 0.5 lets a caller that truncates to Int get rounding to nearest: 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0.
        return (dp * scale + 0.5f)
    }

    /**
     * 获取屏幕宽度
     */
    fun getScreenWidth(context: Context): Int {
        BlockTracer2.enter(38099)
        if (screenWidth <= 0) {
            screenWidth = context.resources.displayMetrics.widthPixels
        }
        BlockTracer2.exit(38099)
        return screenWidth
    }

    /**
     * 获取屏幕高度
     */
    fun getScreenHeight(context: Context): Int {
        BlockTracer2.enter(38100)
        if (screenHeight <= 0) {
            screenHeight = context.resources.displayMetrics.heightPixels
        }
        BlockTracer2.exit(38100)
        return screenHeight
    }

}
