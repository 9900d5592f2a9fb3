/*
 * Inflates home_search_input_view and styles its search_bar_view with a rounded, stroked shape
 * built by ShapeUtils. The source property holds a string that defaults to homepage and is not
 * read in this class.
 */
package com.dorvinia.cylavik.commonbusiness.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.utils.shape.ShapeUtils

class SearchBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val views = mutableMapOf<Int, View>()

    var source: String = "homepage"
        set(value) {
            field = value
        }
    init{
        inflate(context, R.layout.home_search_input_view, this)
        // Placed after inflate, since search_bar_view only exists once the layout is inflated.
        ShapeUtils.createDevShape(0)
            .setSolidColorHex("#f5f5f5")
            .setStrokeColor(1, "#efefef")
            .setCornerRadius(16f)
            .into(getViewById<LinearLayout>(R.id.search_bar_view))
    }

    fun clearCache() {
        views.clear()
    }

    // 按 id 查找子 view 并缓存结果
    fun <V : View> getViewById(id: Int): V? {
        // Same caching rule as the other widgets: a miss returns null and is not cached.
        return views.getOrPut(id) {
            findViewById<V>(id) ?: return null
        } as? V
    }
}
