/*
 * A FrameLayout that inflates the live-room ludo guide layout and gives access to its
 * LudoGuideHostView child. The host view is resolved lazily through findCachedView the first time
 * hostView is read. hostViewLazy then keeps that result even if clearCache later empties
 * viewCache. isHostReady reads the host view's state and reports true only when it equals 1.
 */
package com.dorvinia.cylavik.game.game.widget.ludo_guide

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.game.R

class LiveLudoGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * The lazy block runs once, and its result is kept even when it is null. A missing
     * v_guide_host is therefore never looked up again.
     */
    private val hostViewLazy = lazy {
        BlockTracer2.enter(75523)
        val view = findCachedView(R.id.v_guide_host) as LudoGuideHostView?
        BlockTracer2.exit(75523)
        view
    }

    init {
        inflate(context, R.layout.view_live_room_ludo_guide, this)
    }

    fun clearCache() {
        BlockTracer2.enter(75540)
        viewCache.clear()
        BlockTracer2.exit(75540)
    }

    fun findCachedView(id: Int): View? {
        BlockTracer2.enter(75541)
        val view = viewCache[id] ?: findViewById<View?>(id)?.also {
            viewCache[id] = it
        }
        BlockTracer2.exit(75541)
        return view
    }

    fun isHostReady():Boolean{
        BlockTracer2.enter(75539)
        // This reads through hostView, so it throws instead of returning false when the host view
        // is absent.
        val ready = hostView.state == 1
        BlockTracer2.exit(75539)
        return ready
    }

    val hostView: LudoGuideHostView
        get() {
            BlockTracer2.enter(75538)
            // The non-null assertion throws on every access when the lazy value holds null.
            val view = hostViewLazy.value!!
            BlockTracer2.exit(75538)
            return view
        }

}
