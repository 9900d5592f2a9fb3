/*
 * A container that inflates view_game_widget as its own children and keeps id lookups in
 * viewCache. Entries stay until clearViewCache, and lookups that find nothing are not stored.
 */
package com.dorvinia.cylavik.game.game.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.game.R

/**
 * 接收各种控件的容器
 *
 */
class WidgetContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Passing true for attachToRoot adds the layout's views directly under this
        // ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.view_game_widget, this, true)
    }

    /** 清空视图缓存 */
    fun clearViewCache() {
        viewCache.clear()
    }

    val viewCache = mutableMapOf<Int, View>()

    /** 按id查找视图，找到时缓存 */
    fun findCachedView(id: Int): View? = viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
}
