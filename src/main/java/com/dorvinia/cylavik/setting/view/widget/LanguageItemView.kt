/*
 * A row view that inflates the language item layout into itself and returns its content text and
 * check icon. Each child is looked up by id once and kept in viewCache, and clearViewCache empties
 * that cache so later lookups search the view tree again.
 */
package com.dorvinia.cylavik.setting.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IdRes
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView
import com.dorvinia.cylavik.setting.R
import java.util.LinkedHashMap

class LanguageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    init {
        inflate(context, R.layout.view_item_language, this)
    }

    fun findCachedView(@IdRes id: Int): View? {
        // A failed lookup is not stored, so a missing id is searched again on every call and
        // returns null each time.
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun getTvContent(): TextView {
        return findCachedView(R.id.tv_content) as TextView
    }

    fun getIcCheck(): IconFontTextView {
        return findCachedView(R.id.ic_check) as IconFontTextView
    }
}
