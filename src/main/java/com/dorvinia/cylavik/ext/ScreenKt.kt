/*
 * Converts between dp, sp and px using the system display metrics, and reads the screen, status
 * bar and navigation bar sizes. Screen width, height and scaled density are read once when the
 * file's class loads, while the conversions read the metrics on each call. Values offered both as
 * an extension and as a plain function or property carry a JvmName on the plain form, so that both
 * can live on the JVM.
 */
@file:JvmName("ScreenKt")

package com.dorvinia.cylavik.ext

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import kotlin.math.roundToInt

/**
 * Captured once at class load, so a later rotation or display change is not reflected in
 * getScreenWidth, getScreenHeight or getScaledDensity.
 */
private val screenWidthPx = Resources.getSystem().displayMetrics.widthPixels
private val screenHeightPx = Resources.getSystem().displayMetrics.heightPixels
private val scaledDensity = Resources.getSystem().displayMetrics.scaledDensity

/**
 * applyDimension with DIP multiplies by density, e.g. 12f at density 3.0 gives 36f.
 */
fun Float.dpToPx(): Float {
    BlockTracer2.enter(19643)
    val value = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )
    BlockTracer2.exit(19643)
    return value
}

/** The same conversion for callers that pass the value: dpToPx(12f). */
@JvmName("dpToPxValue")
fun dpToPx(dp: Float): Float = dp.dpToPx()

/**
 * Uses the SP unit, which scales by the font-scaled density rather than plain density.
 */
fun Float.spToPx(): Float {
    BlockTracer2.enter(19644)
    val value = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )
    BlockTracer2.exit(19644)
    return value
}

/**
 * Returns the value captured at load, whereas pxToSp reads scaledDensity anew.
 */
fun getScaledDensity(): Float {
    return scaledDensity
}

/**
 * This is the inverse of dpToPx, e.g. 36f at density 3.0 gives 12f.
 */
fun Float.pxToDp(): Float {
    BlockTracer2.enter(19645)
    val value = this / Resources.getSystem().displayMetrics.density
    BlockTracer2.exit(19645)
    return value
}

fun Float.pxToSp(): Float {
    BlockTracer2.enter(19647)
    val value = this / Resources.getSystem().displayMetrics.scaledDensity
    BlockTracer2.exit(19647)
    return value
}

/**
 * roundToInt rounds halves up, e.g. 10.5f gives 11 and -10.5f gives -10. NaN throws.
 */
fun Float.roundPx(): Int {
    BlockTracer2.enter(19648)
    val roundToInt = this.roundToInt()
    BlockTracer2.exit(19648)
    return roundToInt
}

/** The same, for callers that pass the value: roundPx(px). */
@JvmName("roundPxOf")
fun roundPx(px: Float): Int = px.roundPx()

/**
 * For example, 5.dp at density 2.75 is 13.75 px, rounded to 14.
 */
val Int.dp: Int
    get() {
        BlockTracer2.enter(19649)
        val dpToPxIntr = this.toFloat().dpToPx().roundPx()
        BlockTracer2.exit(19649)
        return dpToPxIntr
    }

fun getScreenWidth(): Int {
    return screenWidthPx
}

fun getScreenHeight(): Int {
    return screenHeightPx
}

@SuppressLint("InternalInsetResource")
fun getStatusBarHeight(): Int {
    BlockTracer2.enter(19651)
    var result = 0
    val resources = Resources.getSystem()  // 获取系统资源
    // getIdentifier returns 0 when the dimen does not exist, which leaves the result at 0.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = resources.getDimensionPixelSize(resourceId) // 获取尺寸
    }
    BlockTracer2.exit(19651)
    return result
}

@SuppressLint("InternalInsetResource")
@Deprecated("使用System Resource可能存在值不准确的情况，目前建议使用 Context.navigationBarHeight ")
fun getNavigationBarHeightFromSystem(): Int {
    BlockTracer2.enter(19653)
    var result = 0
    val resources = Resources.getSystem()  // 获取系统资源
    val resourceId =
        resources.getIdentifier("navigation_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = resources.getDimensionPixelSize(resourceId) // 获取尺寸
    }
    BlockTracer2.exit(19653)
    return result
}

/**
 * Reads the dimen through the given context's resources rather than the system ones.
 */
val Context.navigationBarHeight: Int
    get() {
        BlockTracer2.enter(19654)
        var result = 0
        val resourceId =
            this.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = this.resources.getDimensionPixelSize(resourceId) // 获取尺寸
        }
        BlockTracer2.exit(19654)
        return result
    }

/**
 * The same result as Int.dp, as a function.
 */
fun Int.dpToPxInt(): Int = toFloat().dpToPx().roundPx()

/**
 * JvmName stops this from clashing with the extension, which compiles to the same static
 * dpToPxInt(int).
 */
@JvmName("dpToPxIntOf")
fun dpToPxInt(dp: Int): Int = dp.dpToPxInt()

/**
 * Context.navigationBarHeight compiles to getNavigationBarHeight(Context), so this function needs
 * another JVM name.
 */
@JvmName("getNavigationBarHeightOf")
fun getNavigationBarHeight(context: Context): Int = context.navigationBarHeight

/**
 * The getter would compile to getScreenWidth(), which the function above already uses, hence the
 * JvmName. The same holds for the three properties below.
 */
@get:JvmName("screenWidthValue")
val screenWidth: Int
    get() = getScreenWidth()

@get:JvmName("screenHeightValue")
val screenHeight: Int
    get() = getScreenHeight()

@get:JvmName("statusBarHeightValue")
val statusBarHeight: Int
    get() = getStatusBarHeight()

/**
 * Silences the warning from calling the deprecated function.
 */
@Suppress("DEPRECATION")
@get:JvmName("navigationBarHeightFromSystemValue")
val navigationBarHeightFromSystem: Int
    get() = getNavigationBarHeightFromSystem()

/** The same conversion for callers that read it as a property: 16f.dpToPx. */
val Float.dpToPx: Float get() = dpToPx()
