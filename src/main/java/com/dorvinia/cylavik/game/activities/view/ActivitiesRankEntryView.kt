/*
 * A fixed-height strip that inflates its layout and hosts a vertically paging banner of RankInfo
 * items, fed by a RankBannerAdapter that the view owns. Assigning data passes the list straight to
 * the adapter. startBanner and stop drive the banner only after data has been given a non-null
 * value, so the banner's loop follows the data being set.
 */
package com.dorvinia.cylavik.game.activities.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.tortevan.protocol.activities.response.RankInfo
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import kotlin.math.roundToInt

class ActivitiesRankEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val adapter = RankBannerAdapter()

    var data: List<RankInfo>? = null
        set(value) {
            field = value
            adapter.setDatas(value)
        }

    init {
        inflate(context, R.layout.activities_view_rank_entry, this)
        // Width fills the parent and height is fixed at 70dp, converted to pixels and rounded to a
        // whole number.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 70f.dpToPx().roundToInt())
        setPadding(12f.dpToPx().roundToInt(), 6f.dpToPx().roundToInt(), 12f.dpToPx().roundToInt(), 10f.dpToPx().roundToInt())
        val banner = findViewById<ActivitiesRankEntryBanner>(R.id.v_banner)
        // The banner pages vertically on its loop timer and ignores swipes, so items change only
        // when the loop advances.
        banner.viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
        banner.setAdapter(adapter)
        banner.setLoopTime(3000)
        banner.setUserInputEnabled(false)
        // Mirror the background for right-to-left layouts
        if (LayoutDirectionUtils.isRtl()) {
            findViewById<ImageView>(R.id.img_background).apply {
                scaleX = -1f
            }
        }
    }

    fun stop() {
        // Does nothing while data is null; the banner is found again by id on each call.
        if (data != null) {
            findViewById<ActivitiesRankEntryBanner>(R.id.v_banner).stop()
        }
    }

    fun startBanner() {
        if (data != null) {
            findViewById<ActivitiesRankEntryBanner>(R.id.v_banner).start()
        }
    }
}
