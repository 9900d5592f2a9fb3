/*
 * Runs a party live room as a fragment: it declares the widgets the room is built from, reads its
 * LiveParam and LiveExtendData back from fragment arguments, and reacts to live-center callbacks.
 * newInstance stores both objects under string keys that onViewCreated later reads. In
 * onViewCreated, report and page-view tracking run before super.onViewCreated, then the promote
 * reporter starts and any action string from the extra data is executed. onDestroy cancels that
 * reporter. Room info updates either play a background effect file or post a static background
 * image.
 */
package com.dorvinia.cylavik.liveroom.live.view.fragment

import android.os.Bundle
import android.view.View
import app.action.ActionServiceImpl
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.models.bean.LiveExtendData
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.event.push.LiveBackgroundImage
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.info.LiveRoomInfo
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveSelfControlCenterEvent
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.LiveParam
import com.dorvinia.cylavik.liveroom.common.constant.WidgetType
import com.dorvinia.cylavik.liveroom.common.report.LiveReportHelper
import com.dorvinia.cylavik.liveroom.common.report.PromoteInLiveRoomReporter
import com.dorvinia.cylavik.liveroom.common.report.PromoteOnMicReporter
import com.dorvinia.cylavik.liveroom.common.report.SeatMicDurationReporter
import com.dorvinia.cylavik.liveroom.live.util.PartyLiveReport
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.android.synthetic.main.live_fragment_party_live.*

class FBPartyLiveFragment : AbstractFBLiveFragment(), ILiveSelfControlCenterEvent {

    companion object {
        fun newInstance(liveParam: LiveParam, liveExtendData: LiveExtendData?): FBPartyLiveFragment {
            val partyLiveFragment = FBPartyLiveFragment()
            val bundle = Bundle()
            // These two keys must stay identical to the ones read in onViewCreated, or the
            // arguments come back as null.
            bundle.putSerializable("live_param_key", liveParam)
            bundle.putSerializable("LIVE_EXTEND_DATA_KEY", liveExtendData)
            partyLiveFragment.arguments = bundle
            return partyLiveFragment
        }
    }

    // May be null, so every use goes through a safe call; tracking starts in onViewCreated and is
    // cancelled in onDestroy.
    private val promoteReporter = PromoteInLiveRoomReporter.ifNeedTrack
    private fun postBackgroundImage(image: String) {
        LiveBackgroundImage.post(image)
    }

    override fun onDestroy() {
        super.onDestroy()
        promoteReporter?.cancel()
    }

    // A new list of ten widget types is built on every read, in insertion order from PARTY_NAV to
    // PARTY_GIFT.
    override val widgetTypes: ArrayList<WidgetType> get() {
        val widgetTypes: ArrayList<WidgetType> = ArrayList()
        widgetTypes.add(WidgetType.PARTY_NAV)
        widgetTypes.add(WidgetType.PARTY_ACTIVITIES)
        widgetTypes.add(WidgetType.PARTY_SEAT)
        widgetTypes.add(WidgetType.PARTY_COMMENT)
        widgetTypes.add(WidgetType.PARTY_BOTTOM_BAR)
        widgetTypes.add(WidgetType.PARTY_ONLINE_USERS)
        widgetTypes.add(WidgetType.PARTY_EFFECT)
        // 消息
        widgetTypes.add(WidgetType.PARTY_MESSAGE)
        // 音乐
        widgetTypes.add(WidgetType.PARTY_MUSIC)
        // 礼物
        widgetTypes.add(WidgetType.PARTY_GIFT)
        return widgetTypes
    }

    override val layoutId: Int get() {
        return R.layout.live_fragment_party_live
    }

    // Both requests look up the INFO controller from the shared live center; if the center or the
    // controller is absent, the request is skipped without error.
    override fun initViews() {
        val infoController: ILiveInfoController? =
            PCLiveCenter.Companion.center?.getController(ControllerType.INFO) as ILiveInfoController?
        infoController?.getLiveDetailInfo()
        val loadInfoController: ILiveInfoController? =
            PCLiveCenter.Companion.center?.getController(ControllerType.INFO) as ILiveInfoController?
        loadInfoController?.loadLiveHeadNotification(liveParam?.liveId.toString())
    }

    override fun onLiveRoomInfoUpdate(data: LiveRoomInfo) {
        super.onLiveRoomInfoUpdate(data)
        // A non-empty effect URL takes precedence; otherwise bgUrl, if present, is posted as the
        // background image, and with neither set the background is left unchanged.
        if (!data.simpleLive?.bgEffectUrl.isNullOrEmpty()) {
            bgEffectView?.loadFile(data.simpleLive?.bgEffectUrl!!)
            bgEffectView?.play()
        } else {
            data.simpleLive?.bgUrl?.let { postBackgroundImage(it) }
        }
    }

    override fun getContainerView(): View {
        return party_live_fragment
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first one.
        ModuleServiceUtil.WalletService.wealthLevelService.showLiveWealthLevelUp()
    }

    // Left empty, along with onSelfMicUpdate and onRefreshNotificationCount, because these
    // interface callbacks need no handling here.
    override fun onSelfSilentUpdate(isSilent: Boolean) {
    }

    override fun onSelfMicUp(isOnSeated: Boolean) {
        // The block runs only when the argument is false: it stops the seat-mic duration timer,
        // starts on-mic promote tracking and reports success, with an empty live id and PARTY as
        // fallbacks.
        if (!isOnSeated) {
            //监控时间
            SeatMicDurationReporter.stop(2)

            //成功上麦
            PromoteOnMicReporter.start()
            LiveReportHelper.reportWheatSuccess(
                liveParam?.liveId?.toString() ?: "",
                2,
                liveParam?.liveType ?: LiveType.PARTY,
                4
            )
        }
    }

    override fun onSelfMicUpdate(isMicOpen: Boolean) {
    }

    override fun onRefreshNotificationCount(followCount: Int, memberCount: Int, momentsCount: Int) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clears the cached live users before any tracking for this room begins.
        PCLiveCenter.releaseLiveUserCache()
        arguments?.getSerializable("live_param_key")?.let {
            it as LiveParam
            // Cancelling every other room's report first leaves only this room's report running.
            PartyLiveReport.cancelAllExcept(it.liveId.toString())
            PartyLiveReport.start(it.liveId.toString())
        }
        val liveExtendData =
            arguments?.getSerializable("LIVE_EXTEND_DATA_KEY") as LiveExtendData
        val enterPartySource = liveExtendData.enterPartySource
        // The page view uses the live center's current liveId and the entry source taken from the
        // extra data.
        CobubEventTracker.trackAppViewScreen(
            title = "房间页",
            pageBusinessId = PCLiveCenter.Companion.center?.liveId,
            source = enterPartySource,
            exclusiveId = "AVS2023042403"
        )
        super.onViewCreated(view, savedInstanceState)
        // Starts only after super.onViewCreated has completed.
        promoteReporter?.startTracking()
        // 执行action
        val action = (arguments?.getSerializable("LIVE_EXTEND_DATA_KEY") as LiveExtendData).actionStr

        // The action string is run with the hosting activity only when it is non-empty.
        if (!action.isNullOrEmpty()) {
            Logz.tag("WorldCupGG").d("当前的 action：${action}")
            ActionServiceImpl.getInstance().action(action, getBaseActivity())
        }
    }

}
