/*
 * A rank-entry banner that, when built, gives fixed view ids to its ViewPager2 and to the
 * RecyclerView held in that pager's private mRecyclerView field.
 */
package com.dorvinia.cylavik.room_home.rank_entry.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.activities.response.RankInfo
import com.youth.banner.Banner

class RoomHomeRankEntryBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Banner<RankInfo, RoomHomeRankAdapter>(context, attrs, defStyleAttr) {

    init {
        try {
            // 为 ViewPager2 及其内部 RecyclerView 设置固定 id
            viewPager2.id = 10086002
            // The field is reached by reflection. If that fails, the stack trace is printed, and
            // the id already set on the ViewPager2 is kept.
            val mRecyclerView = viewPager2.javaClass.getDeclaredField("mRecyclerView")
            mRecyclerView.isAccessible = true
            (mRecyclerView.get(viewPager2) as RecyclerView).id = 10086003
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
