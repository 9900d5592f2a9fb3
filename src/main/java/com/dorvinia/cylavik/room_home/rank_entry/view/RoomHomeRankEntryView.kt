/*
 * Hosts a vertical, auto-looping banner of rank entries with swiping disabled, and mirrors its
 * background image in right-to-left layouts. Setting data stores the list and passes it to the
 * adapter. stop and startBanner touch the banner only after a list has been set.
 */
package com.dorvinia.cylavik.room_home.rank_entry.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.tortevan.protocol.activities.response.RankInfo
import com.dorvinia.cylavik.room_home.R
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

class RoomHomeRankEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var rankList: List<RankInfo>? = null
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()
    private val adapter = RoomHomeRankAdapter()
    init {
        // Inflation must come first, since the lookups below search this layout's children.
        inflate(context, R.layout.room_home_activities_view_rank_entry, this)
        (findCachedViewById(R.id.v_banner) as RoomHomeRankEntryBanner).apply {
            viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
            setAdapter(this@RoomHomeRankEntryView.adapter)
            setLoopTime(3000L)
            setUserInputEnabled(false)
        }
        if (LayoutDirectionUtils.isRtl()) {
            (findCachedViewById(R.id.img_background) as ImageView).scaleX = -1f
        }
    }

    var data: List<RankInfo>?
        get() = rankList
        set(value) {
            rankList = value
            adapter.setDatas(value)
        }

    fun stop() {
        if (rankList != null) {
            (findCachedViewById(R.id.v_banner) as RoomHomeRankEntryBanner).stop()
        }
    }

    fun startBanner() {
        if (rankList != null) {
            (findCachedViewById(R.id.v_banner) as RoomHomeRankEntryBanner).start()
        }
    }

    /**
     * Returns the cached view or falls back to findViewById. Only views that are found get stored,
     * so a missing id is searched again on every call, and the casting callers throw when the
     * lookup yields null.
     */
    private fun findCachedViewById(viewId: Int) = viewCache[viewId] ?: findViewById<View>(viewId)
        ?.let {
            viewCache[viewId] = it
            it
        }

}
