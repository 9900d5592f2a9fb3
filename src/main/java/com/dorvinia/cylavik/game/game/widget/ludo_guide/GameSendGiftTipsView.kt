/*
 * Inflates the send-gift tips layout and exposes its embedded GameGuideTipsProgressView as
 * closeView, which is resolved once during construction. Child lookups use the same viewCache
 * pattern: findCachedView stores each found view, and clearCache empties the map.
 */
package com.dorvinia.cylavik.game.game.widget.ludo_guide

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.game.R

class GameSendGiftTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    val closeView: GameGuideTipsProgressView

    init {
        inflate(context, R.layout.live_guide_tips_send_gift, this)
        // This must run after inflate. Because the cast is non-nullable, construction throws if
        // the layout has no progress_close view of this type.
        closeView = findCachedView(R.id.progress_close) as GameGuideTipsProgressView
    }

    fun clearCache() {
        BlockTracer2.enter(75506)
        viewCache.clear()
        BlockTracer2.exit(75506)
    }

    fun findCachedView(id: Int): View? {
        BlockTracer2.enter(75507)
        val view = viewCache[id] ?: findViewById<View?>(id)?.also {
            viewCache[id] = it
        }
        BlockTracer2.exit(75507)
        return view
    }
}
