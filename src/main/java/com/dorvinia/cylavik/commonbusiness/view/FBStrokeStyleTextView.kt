/*
 * Text view with a stroke style that picks one of three typefaces from the fb_font_type attribute.
 * It replaces the parent's view-id lookup methods with its own cache, fbViewCache.
 */
package com.dorvinia.cylavik.commonbusiness.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.utils.TypefaceUtils

open class FBStrokeStyleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : StrokeStyleTextView(context, attrs, defStyle) {
    companion object {
        private const val FONT_TYPE_DEFAULT = 0
        private const val FONT_TYPE_SECONDARY = 1
        private const val FONT_TYPE_TERTIARY = 2
    }

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            com.dorvinia.cylavik.common.R.styleable.FBTextView,
            defStyle,
            0
        )
        // A missing attribute reads as 0, so the default typeface is applied. Values other than 0,
        // 1 or 2 leave the inherited typeface unchanged.
        when (typedArray.getInt(com.dorvinia.cylavik.common.R.styleable.FBTextView_fb_font_type, FONT_TYPE_DEFAULT)) {
            FONT_TYPE_DEFAULT -> typeface = TypefaceUtils.getDefaultTypeface()
            FONT_TYPE_SECONDARY -> typeface = TypefaceUtils.getSecondaryTypeface()
            FONT_TYPE_TERTIARY -> typeface = TypefaceUtils.getTertiaryTypeface()
        }
        typedArray.recycle()
    }

    @JvmField
    var fbViewCache: MutableMap<Int, View> = mutableMapOf()

    override fun clearViewCache() {
        BlockTracer2.enter(56560)
        fbViewCache.clear()
        BlockTracer2.exit(56560)
    }

    /**
     * Results are stored only in fbViewCache, and a null result is not cached, so a missing id is
     * looked up again each time.
     */
    override fun findCachedViewById(id: Int): View? {
        BlockTracer2.enter(56561)
        var view = fbViewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                fbViewCache[id] = view
            }
        }
        BlockTracer2.exit(56561)
        return view
    }
}
