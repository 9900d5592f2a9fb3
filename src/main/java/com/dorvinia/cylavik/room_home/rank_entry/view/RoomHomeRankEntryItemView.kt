/*
 * Displays one rank entry: an icon, a title, a rank badge or "No." text, up to three member
 * avatars and a red-dot count. Assigning data rebinds every part, and child views are looked up
 * once through an id cache. For each member shown, a coroutine on the supplied scope polls every 3
 * s for that member's avatar widget. The result is posted to the main thread only if the slot
 * still shows the same member. Polling starts only from a bind made while scope is non-null.
 */
package com.dorvinia.cylavik.room_home.rank_entry.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import assets.controller.UserAssetsManager
import com.tortevan.protocol.activities.response.ActRankMember
import com.tortevan.protocol.activities.response.RankInfo
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.loadImage
import com.dorvinia.cylavik.room_home.R
import com.dorvinia.cylavik.utils.ClosableCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.min

class RoomHomeRankEntryItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Ids that findViewById cannot resolve are never stored, because the non-local return in
     * getCachedView leaves before getOrPut inserts anything.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Every assignment rebinds. Assigning null leaves the views showing whatever they showed
     * before.
     */
    var data: RankInfo? = null
        set(value) {
            field = value
            bindRankInfo()
        }
    var scope: ClosableCoroutineScope? = null

    init {
        inflate(context, R.layout.room_home_activities_item_view_rank_entry, this)
        // Makes the item fill its parent in both dimensions unless a parent later assigns other
        // params.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * This initializer runs after the init block above because initializers run in declaration
     * order, so the inflated children already exist here.
     */
    private val userViews: Array<FunBoxUserPortraitView> = arrayOf(
        getCachedView(R.id.v_user1) as FunBoxUserPortraitView,
        getCachedView(R.id.v_user2) as FunBoxUserPortraitView,
        getCachedView(R.id.v_user3) as FunBoxUserPortraitView
    )
    /**
     * Member id bound to each slot, or 0 when the id is missing or not numeric. Widget callbacks
     * compare against it to drop results for a member the slot no longer shows.
     */
    private val widgetUserIds = arrayOfNulls<Long>(userViews.size)
    // Each view's widget polling: one at a time, cancelled when the view shows another member or
    // is hidden.
    private val widgetJobs = arrayOfNulls<Job>(userViews.size)
    private val groups: Array<Group> = arrayOf(
        getCachedView(R.id.group_user1) as Group,
        getCachedView(R.id.group_user2) as Group,
        getCachedView(R.id.group_user3) as Group
    )

    /**
     * Counts 1 to 98 show as digits. 99 and above show "99+", because 1 until 99 excludes 99. For
     * example, 99 becomes "99+".
     */
    private fun updateRedDot(tv: TextView, count: Int) {
        if (count <= 0) {
            tv.visibility = View.GONE
        } else if (count in 1 until 99) {
            tv.visibility = View.VISIBLE
            tv.text = count.toString()
        } else {
            tv.visibility = View.VISIBLE
            tv.text = "99+"
        }
    }


    private fun bindRankInfo() {
        data?.let { info ->
            (getCachedView(R.id.v_icon) as ImageView).loadImage(info.icon)
            (getCachedView(R.id.tv_title) as StrokeStyleTextView).text = info.title
            val tvRank = getCachedView(R.id.tv_rank) as StrokeStyleTextView
            val ivRank = getCachedView(R.id.iv_rank) as ImageView
            // A missing rank becomes 0, which hides both rank views. A missing limit becomes
            // Int.MAX_VALUE, so the exact number is always shown.
            updateRankView(
                tvRank, ivRank,
                info.rank ?: 0,
                info.rankShowLimit ?: Int.MAX_VALUE
            )

            // When rankMembers is null, the avatar slots keep their previous members, visibility
            // and polls.
            info.rankMembers?.let { topUsers ->
                handleRankTopMembers(topUsers, info.memberType)
            }

            val dotView = getCachedView(R.id.tv_red_dot) as TextView
            updateRedDot(dotView, info.redDot ?: 0)
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * A cached view stays referenced until clearViewCache, after which lookups go through
     * findViewById again.
     */
    fun getCachedView(i: Int): View? {
        return viewCache.getOrPut(i) {
            findViewById<View>(i) ?: return null
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateRankView(
        tvRank: TextView,
        ivRank: ImageView,
        rank: Int,
        rankShowLimit: Int
    ) {
        // Ranks 1 to 3 use a medal image, and higher ranks use text capped by the limit. For
        // example, rank 5 with limit 100 shows "No.5", and rank 150 shows "No.100+".
        if (rank <= 0) {
            tvRank.visibility = View.GONE
            ivRank.visibility = View.GONE
        } else if (rank in 1..3) {
            tvRank.visibility = View.GONE
            ivRank.visibility = View.VISIBLE
            ivRank.setImageResource(
                when (rank) {
                    1 -> R.drawable.img_activities_rank_1
                    2 -> R.drawable.img_activities_rank_2
                    3 -> R.drawable.img_activities_rank_3
                    else -> 0
                }
            )
        } else {
            tvRank.visibility = View.VISIBLE
            ivRank.visibility = View.GONE
            tvRank.text = if (rank <= rankShowLimit) {
                "No.$rank"
            } else {
                "No.$rankShowLimit+"
            }
        }
    }

    private fun handleRankTopMembers(
        rankMembers: List<ActRankMember>,
        memberType: Int? = 2
    ) {
        // At most three members are shown, one per slot. Any extra members are ignored.
        val count = min(rankMembers.size, groups.size)
        for (i in 0 until count) {
            val user = userViews.getOrNull(i)
            user?.let { userView ->
                userView._avatarWidget.isUsingCache = true
                userView.setAvatar(
                    rankMembers.getOrNull(i)?.memberIcon,
                    rankMembers.getOrNull(i)?.simpleUser?.animateAvatar
                )
                val userId = rankMembers.getOrNull(i)?.memberId?.toLongOrNull() ?: 0L
                // A new member in the slot clears the old widget and cancels the old poll, so the
                // next check starts a fresh request.
                if (widgetUserIds[i] != userId) {
                    widgetUserIds[i] = userId
                    userView.widgetData = null
                    widgetJobs[i]?.cancel()
                }
                // Type 6 members never request widgets. A view that already has widget data, or is
                // still polling for it, is not re-requested.
                if ((memberType == null || memberType != 6) && userView.widgetData == null &&
                    widgetJobs[i]?.isActive != true
                ) {
                    widgetJobs[i] = requestWidgetData(userId) {
                        scope?.launch(Dispatchers.Main) {
                            // A poll can finish after its slot was rebound, so the id is checked
                            // again on the main thread before the widget is applied.
                            if (widgetUserIds[i] == userId) {
                                userView.widgetData = it
                            }
                        }
                    }
                }
            }
            groups.getOrNull(i)?.visibility = View.VISIBLE
        }
        // True only when fewer members than slots arrive. The trailing slots from count up to the
        // last are hidden and their polls cancelled.
        if (rankMembers.size in 0..groups.size - 1) {
            for (j in (groups.size - 1) downTo count) {
                groups.getOrNull(j)?.visibility = View.GONE
                widgetJobs.getOrNull(j)?.cancel()
            }
        }
    }

    // Polls every 3 s until the avatar widget of the user is available.
    private fun requestWidgetData(userId: Long, callback: (ChatRoomUserWidget) -> Unit): Job? {
        // There is no retry limit. The one launch retries until a widget is found or the returned
        // job or the scope is cancelled, and does nothing when scope is null.
        return scope?.launch(Dispatchers.IO) {
            var widgetCache: ChatRoomUserWidget? = null
            // The delay comes before each lookup, so the first attempt happens after 3 s. A
            // missing controller counts as not found and the loop continues.
            while (widgetCache == null) {
                delay(3000)
                widgetCache = UserAssetsManager.getAvatarWidgetController()?.getAvatarWidget(userId)
            }
            callback.invoke(widgetCache)
        }
    }

    companion object {
        /**
         * Equals the 3000 ms delay used by the polling loop.
         */
        const val REFRESH_INTERVAL_MS = 3000L
    }
}
