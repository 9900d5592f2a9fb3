/*
 * A ConstraintLayout that shows one ranking entry: an icon, a title, a rank image or text, up to
 * three top-user portraits and a red-dot counter. Assigning data stores the RankInfo and rebinds
 * the child views, which are looked up through findCachedView so each findViewById result is kept
 * in viewCache. A portrait's avatar widget is read from the asset manager's controller right away.
 * If the widget is missing, a coroutine on the assigned scope polls for it and applies it on the
 * main thread. boundUserIds discards results for a user the slot no longer shows, and polling
 * starts only once scope is set.
 */
package com.dorvinia.cylavik.game.activities.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.tortevan.protocol.activities.response.RankInfo
import com.tortevan.protocol.user.bean.SimpleUser
import assets.controller.UserAssetsManager
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.loadImageUrl
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.utils.ClosableCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlin.math.min

class ActivitiesRanEntryItemView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    // Must be initialized before the view lookups below
    @JvmField
    var viewCache = mutableMapOf<Int, View>()

    init {
        // Kotlin runs initializers and init blocks in source order, so the layout must be inflated
        // here, before the arrays below look up its children.
        inflate(context, R.layout.activities_item_view_rank_entry, this)
        // This replaces any layout params given by the parent with MATCH_PARENT in both
        // directions.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private var rankInfo: RankInfo? = null

    var scope: ClosableCoroutineScope? = null

    // A non-null value rebinds at once. Assigning null binds nothing, so the views keep the last
    // entry's content.
    var data: RankInfo?
        get() = rankInfo
        set(value) {
            rankInfo = value
            bindRankInfo()
        }

    private val userPortraits = arrayOf(
            findCachedView(R.id.v_user1) as FunBoxUserPortraitView,
            findCachedView(R.id.v_user2) as FunBoxUserPortraitView,
            findCachedView(R.id.v_user3) as FunBoxUserPortraitView,
    )

    private val userGroups = arrayOf(
            findCachedView(R.id.group_user1) as Group,
            findCachedView(R.id.group_user2) as Group,
            findCachedView(R.id.group_user3) as Group,
    )

    // This holds the user id last bound to each slot. Rebinding compares against it to decide
    // whether to cancel polling, and callbacks check it to drop stale widgets.
    private val boundUserIds = arrayOfNulls<Long>(userPortraits.size)

    // Each portrait's widget polling: one at a time, cancelled when the portrait shows another
    // user or is hidden.
    private val widgetJobs = arrayOfNulls<Job>(userPortraits.size)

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
        rankInfo?.let { data ->
            (findCachedView(R.id.v_icon) as ImageView).loadImageUrl(data.icon)
            (findCachedView(R.id.tv_title) as StrokeStyleTextView).text = data.title
            // A missing rank becomes 0, which hides both views. A missing limit becomes
            // Int.MAX_VALUE, so the exact number is always shown.
            updateRankView(
                findCachedView(R.id.tv_rank) as StrokeStyleTextView,
                findCachedView(R.id.iv_rank) as ImageView,
                    data.rank ?: 0,
                    data.rankShowLimit ?: Int.MAX_VALUE
            )

            // When userList is null, the portraits keep whatever they showed before.
            data.userList?.let { users ->
                handleRankTopUser(users)
            }

            updateRedDot(findCachedView(R.id.tv_red_dot) as TextView, data.redDot ?: 0)
        }
    }

    // Polls every REQUEST_DELAY_MILLIS until the widget is available
    private fun requestWidgetData(userId: Long, callback: (ChatRoomUserWidget) -> Unit): Job? {
        // The retries run in this one launch with no attempt limit, so polling ends only when a
        // widget is found or the returned job or the scope is cancelled. With a null scope nothing
        // is requested.
        return scope?.launch(Dispatchers.IO) {
            var avatarWidget: ChatRoomUserWidget? = null
            while (avatarWidget == null) {
                delay(REQUEST_DELAY_MILLIS)
                // A null controller also counts as not found, so the loop keeps waiting.
                avatarWidget = UserAssetsManager.getAvatarWidgetController()?.getAvatarWidget(userId)
            }
            // This runs on the IO dispatcher, so the callback must switch threads itself before it
            // touches views.
            callback(avatarWidget)
        }
    }

    /**
     * 展示榜单的排名信息
     */
    @SuppressLint("SetTextI18n")
    private fun updateRankView(tv: TextView, iv: ImageView, rank: Int, limit: Int) {
        if (rank <= 0) {
            tv.visibility = View.GONE
            iv.visibility = View.GONE
        } else if (rank in 1 until 4) {
            tv.visibility = View.GONE
            iv.visibility = View.VISIBLE
            iv.setImageResource(
                when (rank) {
                    1 -> R.drawable.img_activities_rank_1
                    2 -> R.drawable.img_activities_rank_2
                    3 -> R.drawable.img_activities_rank_3
                    else -> 0
                }
            )
        } else {
            tv.visibility = View.VISIBLE
            iv.visibility = View.GONE
            // For example, rank 150 with limit 100 shows "No.100+", and rank 50 shows "No.50".
            tv.text = if (rank <= limit) "No.${rank}" else "No.${limit}+"
        }
    }

    /**
     * 排行榜前三名的用户头像信息
     */
    private fun handleRankTopUser(users: List<SimpleUser>) {
        repeat(min(users.size, userGroups.size)) { index ->
            val portrait = userPortraits[index]
            // A missing or non-numeric id becomes 0 and is still bound and looked up.
            val userId = users[index].userId?.toLongOrNull() ?: 0
            // Polling is cancelled only when the slot's user changes, so rebinding the same user
            // lets an earlier request keep running.
            if (boundUserIds[index] != userId) widgetJobs[index]?.cancel()
            boundUserIds[index] = userId
            portrait._avatarWidget.setUsingCache(true)
            portrait.setAvatar(users[index].portrait, null)
            val avatarWidgetController = UserAssetsManager.getAvatarWidgetController()
            if (avatarWidgetController != null) {
                portrait.widgetData = avatarWidgetController.getAvatarWidget(userId)
                // A new poll starts only when none is active for the slot, which stops repeated
                // binds from stacking requests.
                if (portrait.widgetData == null && widgetJobs[index]?.isActive != true) {
                    widgetJobs[index] = requestWidgetData(userId) { data ->
                        scope?.launch(Dispatchers.Main) {
                            // The slot may have been rebound to another user while polling ran.
                            // Only a result for the current user is applied.
                            if (boundUserIds[index] == userId) portrait.widgetData = data
                        }
                    }
                }
            }
            userGroups[index].visibility = View.VISIBLE
        }
        (min(users.size, userGroups.size) until userGroups.size).forEach {
            userGroups[it].visibility = View.GONE
            widgetJobs[it]?.cancel()
        }
    }

    // Later lookups query the view tree again. The portrait and group arrays still hold their own
    // references.
    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        if (viewCache[id] == null) {
            // A missing view is not cached, so the next call tries findViewById again.
            viewCache[id] = findViewById<View>(id) ?: return null
        }
        return viewCache[id]
    }

    companion object {
        /**
         * Each poll waits this long first, so even the first retry comes three seconds after the
         * bind.
         */
        const val REQUEST_DELAY_MILLIS = 3000L
    }
}
