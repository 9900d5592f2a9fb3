/*
 * Converts between dp, sp and pixels using the system display metrics, and exposes the screen
 * width and height in pixels.
 */
package display

import android.content.res.Resources
import android.util.TypedValue

fun Float.dip2px(): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                this, Resources.getSystem().displayMetrics)

fun Float.sp2px(): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                this, Resources.getSystem().displayMetrics)

fun Float.px2dip(): Float =
        this / Resources.getSystem().displayMetrics.density

fun Float.px2Sp(): Float =
        this / Resources.getSystem().displayMetrics.scaledDensity

/**
 * Read once when this file's top-level values are initialized, so it does not follow later
 * rotation or display changes.
 */
val screenWidth = Resources.getSystem().displayMetrics.widthPixels

val screenHeight = Resources.getSystem().displayMetrics.heightPixels
