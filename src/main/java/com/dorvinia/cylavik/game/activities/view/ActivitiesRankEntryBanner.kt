/*
 * A Banner of RankInfo pages, backed by RankBannerAdapter. On construction it gives fixed ids to
 * its ViewPager2 and, through reflection, to that pager's inner RecyclerView. It also provides a
 * per-id view cache.
 */
package com.dorvinia.cylavik.game.activities.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.activities.response.RankInfo
import com.youth.banner.Banner

class ActivitiesRankEntryBanner
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        Banner<RankInfo, RankBannerAdapter>(context, attrs, defStyleAttr) {

    init {
        try {
            viewPager2.id = 10086000
            // getDeclaredField only sees fields of this exact runtime class. Any reflection
            // failure is printed, and the RecyclerView keeps its existing id.
            val mRecyclerViewField = viewPager2.javaClass.getDeclaredField("mRecyclerView")
            mRecyclerViewField.isAccessible = true
            val mRecyclerView = mRecyclerViewField.get(viewPager2) as RecyclerView
            mRecyclerView.id = 10086001
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmField
    var viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    // A null lookup is not cached and is retried on the next call.
    fun findCachedView(id: Int): View? {
        if (viewCache[id] == null) {
            viewCache[id] = findViewById<View>(id) ?: return null
        }
        return viewCache[id]
    }
}
