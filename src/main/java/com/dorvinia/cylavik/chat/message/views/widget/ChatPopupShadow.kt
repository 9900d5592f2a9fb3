/*
 * Subclasses ShadowLayout with setRectFShadow turned into a no-op, and adds a per-id findViewById
 * cache. getCachedView stores each found child in viewCache until clearViewCache empties it.
 */
package com.dorvinia.cylavik.chat.message.views.widget

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.zentezo.component.tekiapm.tracer.block.Tracer
import com.dorvinia.cylavik.common.base.views.widget.ShadowLayout

class ChatPopupShadow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ShadowLayout(context, attrs, defStyleAttr) {
    override fun setRectFShadow(shadowRect: RectF?, dx: Float, dy: Float) {
        // 忽略父类的阴影区域设置
    }
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * 清除findViewById缓存
     */
    fun clearViewCache() {
        Tracer.begin(80060)
        this@ChatPopupShadow.viewCache.clear()
        Tracer.end(80060)
    }

    fun getCachedView(id: Int): View? {
        Tracer.begin(80061)
        // Lookups that find nothing are not stored, so they hit findViewById again on the next
        // call.
        var view = viewCache.get(id)
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache.put(id, view)
            }
        }
        Tracer.end(80061)
        return view
    }

}
