/*
 * Turns a list of pendant entries into banner pages. Each bound page gets its PendantInfo and a
 * click listener. A click runs the pendant's action with the clicked view's context, then sends
 * two entrance reports keyed by the current live room's id. The adapter holds no state beyond the
 * list handed to BannerAdapter.
 */
package com.dorvinia.cylavik.liveroom.common.view

import android.view.View
import android.view.ViewGroup
import app.action.ActionServiceImpl
import com.tortevan.protocol.common.PendantInfo
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.common.report.LiveReportHelper
import com.youth.banner.adapter.BannerAdapter
import java.util.ArrayList

/**
 * 派对活动挂件的 banner 适配器
 */
class PartyActivitiesBannerAdapter(list: ArrayList<PendantInfo>) :
    BannerAdapter<PendantInfo, PartyActivitiesBannerHolder>(list) {

    override fun onBindView(
        holder: PartyActivitiesBannerHolder,
        data: PendantInfo?,
        position: Int,
        size: Int
    ) {
        holder.pendantInfo = data
        // The listener is replaced on every bind, so a reused holder reports the pendant it shows
        // now; with null data the click does nothing.
        holder.itemView.setOnClickListener { onPendantClick(data, it) }
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): PartyActivitiesBannerHolder {
        return PartyActivitiesBannerHolder.create(parent)
    }

    private fun onPendantClick(info: PendantInfo?, view: View) {
        info?.let {
            ActionServiceImpl.getInstance()
                .action(it.actionJson, view.context)
            // This report is skipped whenever the center, the info controller, the room info or
            // the live id is null.
            PCLiveCenter.center?.getController<ILiveInfoController>(
                ControllerType.INFO)?.roomInfo?.simpleLive?.liveId?.let { liveId ->
                LiveReportHelper.reportActivityEntrance(liveId)
            }
            // Unlike the report above, this one is always sent, with empty strings standing in for
            // a missing live id or pendant id.
            LiveReportHelper.reportPendantEntrance(PCLiveCenter.center?.getController<ILiveInfoController>(
                ControllerType.INFO)?.roomInfo?.simpleLive?.liveId?:"",it.pendantId?:"")
        }
    }
}
