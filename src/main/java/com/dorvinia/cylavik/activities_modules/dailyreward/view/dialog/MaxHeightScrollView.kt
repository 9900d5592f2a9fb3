/*
 * A ScrollView that limits its height to 400f.dip2px() pixels, or to the parent's offered size if
 * that is smaller, by rewriting the height measure spec before normal ScrollView measurement. Each
 * constructor records its context so onMeasure can cast it to Activity and read the display
 * metrics.
 */
package com.dorvinia.cylavik.activities_modules.dailyreward.view.dialog

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.widget.ScrollView
import com.cocos.lib.dip2px

class MaxHeightScrollView : ScrollView {

    /**
     * Set by every constructor through saveContext; onMeasure casts it to Activity.
     */
    private var hostContext : Context?= null

    constructor(context: Context) : super(context) {
        context.saveContext()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        context.saveContext()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        context.saveContext()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var modifiedHeightMeasureSpec = heightMeasureSpec
        // If the context is not an Activity the cast throws, the catch logs it, and the unmodified
        // parent spec is used, so no cap applies.
        try {
            val windowManager = (hostContext as Activity).windowManager
            val display: android.view.Display = windowManager.defaultDisplay
            val metrics = DisplayMetrics()
            display.getMetrics(metrics)
            val maxHeight = 400f.dip2px()
            val parentHeight = MeasureSpec.getSize(heightMeasureSpec)
            // UNSPECIFIED carries no usable size, so only the cap applies; otherwise the smaller
            // wins, e.g. a parent size of 300 against a larger cap gives 300.
            val cappedHeight = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) maxHeight else minOf(maxHeight, parentHeight)
            // AT_MOST caps the height at 400f.dip2px() or the parent's limit, whichever is smaller,
            // while shorter content can still measure smaller.
            modifiedHeightMeasureSpec = MeasureSpec.makeMeasureSpec(cappedHeight, MeasureSpec.AT_MOST)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onMeasure(widthMeasureSpec, modifiedHeightMeasureSpec)
    }

    /**
     * An extension on Context, so each constructor records its argument with one call.
     */
    private fun Context.saveContext() {
        this@MaxHeightScrollView.hostContext = this
    }
}
