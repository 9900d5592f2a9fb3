/*
 * Shows a room's rank entry (icon, localized title and formatted score) and opens the rank info's
 * action when tapped. Rank data arrives two ways: live center room updates, which only replace the
 * shown info when the score rises or nothing is shown yet, and EventBus pushes, which always
 * replace it. Both subscriptions are made in onAttachedToWindow and dropped in
 * onDetachedFromWindow, so updates only reach an attached view. The last info is kept in rankInfo,
 * which later comparisons and clicks read. Child views are looked up through a per-id cache.
 */
package com.dorvinia.cylavik.liveroom.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortevan.protocol.common.OnLineUserWrapper
import com.tortevan.protocol.live.bean.LiveRoomRankInfo
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.event.push.LiveRoomRankInfoPush
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.ext.formatMoney
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.info.LiveRoomInfo
import com.dorvinia.cylavik.live_center.bean.info.LiveRoomUserInfo
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveInfoCenterEvent
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import app.action.ActionServiceImpl
import kotlin.jvm.JvmOverloads
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 *
 * 房间页的排行榜入口
 *
 */
class PartyActivitiesRankEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ILiveInfoCenterEvent, View.OnClickListener {

    /**
     * Keys matched against LiveRoomRankInfo.titleLangKey to pick a localized title; any other key
     * gives an empty title.
     */
    companion object {
        const val dayTitleKey = "live_room_rank_day_title"
        const val weekTitleKey = "live_room_rank_week_title"
    }

    /**
     * The info currently shown, null while the view is hidden; onLiveRoomInfoUpdate compares
     * scores against it and onClick reads its action.
     */
    private var rankInfo: LiveRoomRankInfo? = null

    /**
     * Views keyed by resource id, filled lazily by findCachedView and emptied by clearViewCache.
     */
    val viewCache = mutableMapOf<Int, View?>()

    init {
        inflate(context, R.layout.live_room_party_activities_rank_entry_view, this)
        // In right-to-left layouts the arrow and background images are mirrored once, at creation.
        if (LayoutDirectionUtils.isRtl()) {
            val rankEntryArrow = findCachedView(R.id.rank_entry_arrow) as ImageView
            LayoutDirectionUtils.mirrorIfRtl(rankEntryArrow)
            val rankEntryBg = findCachedView(R.id.rank_entry_bg) as ImageView
            LayoutDirectionUtils.mirrorIfRtl(rankEntryBg)
        }
        setOnClickListener(this)
    }

    /**
     * Stores the info before drawing so later score checks and clicks see it; null hides the whole
     * view, non-null makes it visible and fills icon, title and score.
     */
    private fun updateRankInfo(rankInfo: LiveRoomRankInfo?) {
        this.rankInfo = rankInfo
        rankInfo?.let {
            visibility = VISIBLE
            LZImageLoader.getInstance()
                .displayImage(rankInfo.icon, findCachedView(R.id.iv_rank_icon) as ImageView)
            val title = when (rankInfo.titleLangKey) {
                dayTitleKey -> getLocalizedString(R.string.live_room_rank_day_title)
                weekTitleKey -> getLocalizedString(R.string.live_room_rank_week_title)
                else -> ""
            }
            (findCachedView(R.id.tv_rank_title) as TextView).text = title
            (findCachedView(R.id.tv_rank_score) as TextView).text = rankInfo.score?.formatMoney()
        } ?: run {
            visibility = GONE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The guard keeps repeated attaches from registering twice; the live center listener is
        // added only when a center exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        PCLiveCenter.center?.let {
            it.liveCenterEvents?.addEvent(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Undoes both registrations from onAttachedToWindow so a detached view receives no events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        PCLiveCenter.center?.let {
            it.liveCenterEvents?.removeEvent(this)
        }
    }

    /**
     * Example: with 500 shown, an update scoring 300 is ignored and one scoring 800 is applied.
     * Missing rank info counts as 0, so it is ignored while something is shown, but with nothing
     * shown it is applied and keeps the view hidden.
     */
    override fun onLiveRoomInfoUpdate(data: LiveRoomInfo) {
        val currentScore = rankInfo?.score ?: 0L
        val scoreUpdate = data.property?.liveRoomRankInfo?.score ?: 0L
        if (currentScore < scoreUpdate || rankInfo == null) {
            updateRankInfo(data.property?.liveRoomRankInfo)
        }
    }

    /**
     * Delivered on the main thread; unlike onLiveRoomInfoUpdate this replaces the info without any
     * score check, and a null payload hides the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRankInfoUpdate(event: LiveRoomRankInfoPush) {
        updateRankInfo(event.data?.liveRoomRankInfo)
    }

    override fun onLiveRoomUserInfoUpdate(data: LiveRoomUserInfo) {

    }

    override fun onOnlineUserUpdate(data: OnLineUserWrapper) {

    }

    override fun onRefreshNotificationCount(followCount: Int, memberCount: Int, momentsCount: Int) {
    }

    override fun onClick(v: View?) {
        // The click is dropped whenever CommonSystemUtils.isWithinInterval(1000) returns true;
        // otherwise it is tracked and the rank info's action string, if present, is parsed as
        // JSON.
        if (!CommonSystemUtils.isWithinInterval(1000)) {
            CobubEventTracker.trackAppClick(
                "排行榜入口",
                "房间页",
                elementBusinessType = "0",
                pageBusinessId = PCLiveCenter.center?.liveId,
                exclusiveId = "AC2023042401"
            )
            v?.apply {
                rankInfo?.action?.let {
                    try {
                        val action = Action.parseJson(JSONObject(it), "")
                        // The current live id is added to the action's extra data before the
                        // action runs with this view's context.
                        action?.extraData?.let {
                            it.put("liveId", PCLiveCenter.center?.liveId)
                        }
                        ActionServiceImpl.getInstance().action(action, context)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun clearViewCache() = viewCache.clear()

    /**
     * Returns the cached view if there is one; otherwise it searches and caches only a found view,
     * so a missing id returns null and is searched again on the next call.
     */
    private fun findCachedView(resId: Int): View? {
        viewCache[resId]?.let { return it }
        findViewById<View>(resId)?.let {
            viewCache[resId] = it
        }
        return viewCache[resId]
    }
}
