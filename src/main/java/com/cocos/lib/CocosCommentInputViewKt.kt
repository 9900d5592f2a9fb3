@file:JvmName("CocosCommentInputViewKt")

package com.cocos.lib

import android.content.res.Resources
import android.util.TypedValue
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import kotlin.math.roundToInt

/**
 * Converts dp to px using the system display metrics and rounds. 10dp at density 2.0 gives 20px.
 */
fun dip2px(dp: Float): Int {
    BlockTracer2.enter(62571)
    val px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp,
        Resources.getSystem().displayMetrics
    ).roundToInt()
    BlockTracer2.exit(62571)
    return px
}

/** The same conversion for callers that call it on the value: 400f.dip2px(). */
@JvmName("dip2pxOf")
fun Float.dip2px(): Int = dip2px(this)
