/*
 * Inflates a fixed placeholder layout into a RatioSliceLayout and offers the same memoized view
 * lookup as the user-select view. findCachedView fills viewCache, and clearViewCache empties it.
 */
package com.dorvinia.cylavik.liveroom.widget.party.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zentezo.component.tekiapm.tracer.block.MethodTracer
import com.zentezo.gift.view.widget.RatioSliceLayout
import com.dorvinia.cylavik.liveroom.R

class PartyGiftPlaceHolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RatioSliceLayout(context, attrs, defStyleAttr) {

    private var viewCache = mutableMapOf<Int, View>()

    init {
        inflate(context, R.layout.live_room_gift_panel_view_place_holder, this)
    }

    fun clearViewCache() {
        MethodTracer.enter(75325)
        viewCache.clear()
        MethodTracer.exit(75325)
    }

    fun findCachedView(viewId: Int): View? {
        MethodTracer.enter(75329)
        // On a cache hit the trace is closed before the early return, so every path pairs enter
        // with exit.
        viewCache[viewId]?.run {
            MethodTracer.exit(75329)
            return this
        }

        val view: View? = findViewById(viewId)
        // Null results are not cached, so an id absent from the layout is looked up again on each
        // call.
        if (view != null) {
            viewCache[viewId] = view
        }
        MethodTracer.exit(75329)
        return view
    }

}
