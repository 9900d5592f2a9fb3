/*
 * A ConstraintLayout that inflates the guide tips progress layout and lets callers set an icon
 * image and a progress percent on two of its children. Both setters find their child through
 * findCachedView, which stores each found view in viewCache so later calls skip findViewById.
 * clearCache empties that map, so the next lookup searches the hierarchy again. If a child is not
 * found, its setter does nothing.
 */
package com.dorvinia.cylavik.game.game.widget.ludo_guide

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.commonbusiness.view.CyclePercentView
import com.dorvinia.cylavik.game.R

class GameGuideTipsProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Keyed by view id. Only views that were found are stored, so an id that is absent from the
     * layout is searched for on every call.
     */
    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    init {
        inflate(context, R.layout.live_guide_tips_progress, this)
    }

    /**
     * 设置进度图标
     *
     * @param resourceId 图标资源
     */
    fun setIconResource(resourceId:Int){
        BlockTracer2.enter(75490)
        (findCachedView(R.id.ic_main) as ImageView?)?.setImageResource(resourceId)
        BlockTracer2.exit(75490)
    }

    /**
     * 设置进度
     *
     * @param value 进度值
     */
    fun setProgress(value: Float){
        BlockTracer2.enter(75491)
        (findCachedView(R.id.v_percent) as CyclePercentView?)?.setPercent(value)
        BlockTracer2.exit(75491)
    }

    fun clearCache() {
        BlockTracer2.enter(75492)
        viewCache.clear()
        BlockTracer2.exit(75492)
    }

    fun findCachedView(id: Int): View? {
        BlockTracer2.enter(75493)
        // A cache hit returns at once. On a miss, the id is looked up in the hierarchy, and the
        // view is stored only if it is non-null.
        val view = viewCache[id] ?: findViewById<View?>(id)?.also {
            viewCache[id] = it
        }
        BlockTracer2.exit(75493)
        return view
    }
}
