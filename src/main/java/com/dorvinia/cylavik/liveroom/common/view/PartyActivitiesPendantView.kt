/*
 * Shows party activity pendants in an auto-looping banner. init inflates the layout and gives the
 * banner an adapter built on activitiesPendantList. setActivitiesPendants refills that same list
 * in place, tells the adapter to redraw, then sends one report per pendant tagged with the current
 * room's live id.
 */
package com.dorvinia.cylavik.liveroom.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortevan.protocol.common.PendantInfo
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.report.LiveReportHelper
import com.youth.banner.Banner

/**
 * 派对活动挂件轮播视图
 */
class PartyActivitiesPendantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The adapter holds this exact list instance, so it must be changed in place; replacing the
     * list would leave the banner showing stale data.
     */
    val activitiesPendantList = ArrayList<PendantInfo>()

    var bannerView: Banner<PendantInfo, PartyActivitiesBannerAdapter>? = null

    init {
        inflate(context, R.layout.live_room_party_activities_pendant, this)
        bannerView = findViewById(R.id.activities_pendant_banner)
        bannerView?.apply {
            stop()
            // Each pendant stays 2000 ms before the banner moves on; swiping is disabled, so only
            // auto-looping changes the page.
            setLoopTime(2000)
            setAdapter(PartyActivitiesBannerAdapter(activitiesPendantList))
            setUserInputEnabled(false)
            isAutoLoop(true)
            start()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setActivitiesPendants(list: ArrayList<PendantInfo>) {
        activitiesPendantList.clear()
        activitiesPendantList.addAll(list)
        // A full refresh is used because the whole list is replaced.
        bannerView?.adapter?.notifyDataSetChanged()

        // Sends one report per pendant each time the list is set. The live id comes from the INFO
        // controller and becomes an empty string if any link in that chain is null; a null
        // pendantId is also sent as an empty string.
        activitiesPendantList.forEach {
            LiveReportHelper.reportPendantClick(
                PCLiveCenter.getCenter()
                    ?.getController<ILiveInfoController>(ControllerType.INFO)
                    ?.roomInfo?.simpleLive?.liveId ?: "",
                it.pendantId ?: ""
            )
        }
    }
}
