/*
 * Draws one tab of a pager indicator, in either 2-player or 4-player mode. The layout is inflated
 * once when the view is created. setViewType stores the mode and sets the title text. The pager
 * then calls onSelected and onDeselected, which choose the tab image for the stored mode and turn
 * the title's outline stroke on or off. onEnter and onLeave ignore scroll progress. Child views
 * are looked up through findCachedViewById.
 */
package com.dorvinia.cylavik.game.match.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter.IPagerTitleView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.game.R
import kotlin.math.roundToInt

class MatchIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), IPagerTitleView {

    var viewCache: MutableMap<Int, View?> = mutableMapOf()

    private var viewType: Int = TYPE_2_PLAYERS

    init {
        ViewGroup.inflate(context, R.layout.game_view_match_2and4_indicator, this)
        viewType = TYPE_2_PLAYERS
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

    }

    override fun onDeselected(index: Int, totalCount: Int) {
        if (viewType == TYPE_2_PLAYERS) {
            // The layout must contain iv_tab as an ImageView and tv_title as a
            // StrokeStyleTextView, otherwise these casts throw.
            findCachedViewById(R.id.iv_tab).let {
                it as ImageView
                it.setImageResource(R.drawable.game_match_tab_2players_normal)
            }
        } else {
            findCachedViewById(R.id.iv_tab).let {
                it as ImageView
                it.setImageResource(R.drawable.game_match_tab_4players_normal)
            }
        }
        findCachedViewById(R.id.tv_title).let {
            it as StrokeStyleTextView
            // A stroke width of 0 removes the title outline on an unselected tab.
            it.strokeWidth = 0
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        if (viewType == TYPE_2_PLAYERS) {
            findCachedViewById(R.id.iv_tab).let {
                it as ImageView
                it.setImageResource(R.drawable.game_match_tab_2players_selected)
            }
        } else {
            findCachedViewById(R.id.iv_tab).let {
                it as ImageView
                it.setImageResource(R.drawable.game_match_tab_4players_selected)
            }
        }
        findCachedViewById(R.id.tv_title).let {
            it as StrokeStyleTextView
            // The 3 dp width is converted to pixels and rounded, because strokeWidth takes a whole
            // number.
            it.strokeWidth = 3f.dpToPx().roundToInt()
        }
    }

    /**
     * 设置视图类型 2个玩家还是4个玩家
     */
    fun setViewType(viewType: Int) {
        // Only the title text changes here. The tab image follows the new mode on the next
        // onSelected or onDeselected call.
        this.viewType = viewType
        findCachedViewById(R.id.tv_title).let {
            it as StrokeStyleTextView
            if (viewType == TYPE_4_PLAYERS) {
                it.text = getLocalizedString(R.string.ludo_two_and_four_4players)
            } else {
                it.text = getLocalizedString(R.string.ludo_two_and_four_2players)
            }
        }
    }

    fun getViewType(): Int {
        return viewType
    }

    companion object {
        /**
         * These are the mode values compared by setViewType and by the selection callbacks.
         */
        const val TYPE_2_PLAYERS = 1
        const val TYPE_4_PLAYERS = 2
    }

    fun clearCache() {
        viewCache.clear()
    }

    fun findCachedViewById(@IdRes id: Int): View? {
        // A found view is cached by id, so later calls skip the hierarchy search until clearCache
        // is called.
        return viewCache[id] ?: findViewById<View>(id)?.apply { viewCache[id] = this }
    }
}
