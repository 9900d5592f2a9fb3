/*
 * Shows text in a typeface picked once at construction from the fb_font_type attribute, 0 for the
 * default and 1 for the alternate face from TypefaceUtils. It also keeps a per-view map from id to
 * view, so repeated lookups skip findViewById.
 */
package com.dorvinia.cylavik.common.base.views.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import com.dorvinia.cylavik.common.R
import com.dorvinia.cylavik.common.base.utils.TypefaceUtils

/**
 * options:
 * fb_font_type : use different font type. e.g. default or alternate
 */
open class FBTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(
    context, attrs, defStyle
) {

    companion object {
        private const val DEFAULT_FONT_TYPE = 0
        private const val ALTERNATE_FONT_TYPE = 1
    }

    private var viewCache = mutableMapOf<Int, View>()  // 缓存视图

    init {
        // Skipped in the layout editor preview, which then keeps the inherited typeface.
        if (!isInEditMode) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.FBTextView, defStyle, 0)
            // Any value other than 0 or 1 matches no branch and leaves the typeface unchanged.
            when (a.getInt(R.styleable.FBTextView_fb_font_type, DEFAULT_FONT_TYPE)) {
                DEFAULT_FONT_TYPE -> setTypeface(TypefaceUtils.getDefaultTypeface())
                ALTERNATE_FONT_TYPE -> setTypeface(TypefaceUtils.getAlternateTypeface())
            }
            a.recycle()
        }
    }

    /**
     * 清理缓存
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * 查找缓存后的视图
     *
     * @param id 资源 id
     * @return 对应的视图
     */
    fun findCachedViewById(@IdRes id: Int): View? {
        // A lookup that finds nothing stores nothing, so an absent id is searched again on each
        // call.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
