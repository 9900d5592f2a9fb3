/*
 * Extends CommonNavigator so subclasses receive onPageChanged after the base handling of
 * onPageSelected, and keeps an id-keyed view cache that getViewById fills and clearCache empties.
 */
package com.dorvinia.cylavik.commonbusiness.widget

import android.content.Context
import android.view.View

import com.dorvinia.cylavik.commonbusiness.view.magicindicator.view.CommonNavigator

abstract class PongControlNavigator(context: Context) : CommonNavigator(context) {
    private val views = mutableMapOf<Int, View>()
    override fun onPageSelected(position: Int) {
        // Base handling runs before the subclass hook.
        super.onPageSelected(position)
        onPageChanged(position)
    }

    abstract fun onPageChanged(position: Int)

    fun clearCache() {
        views.clear()
    }

    // 按 id 查找子 view 并缓存结果
    fun <V : View> getViewById(id: Int): V? {
        return views.getOrPut(id) {
            findViewById<V>(id) ?: return null
        } as? V
    }
}
