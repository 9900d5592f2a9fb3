/*
 * Serves as the host-side entry point to the live room, passing each call on to live-room code:
 * the party and regular room launchers, the floating player ball, the share screen, the Ludo 2V2
 * reporter, and the controllers that PCLiveCenter.center hands out by ControllerType. Most methods
 * look up a controller on the current center and do nothing when the center or that controller is
 * null, so getters fall back to null or false and callbacks are never invoked. The music and sound
 * checks read the activity stack to see whether a LiveActivity is open and not finishing. Gift
 * paths get a LiveRoomEffectStruct, report the send, turn it into a LiveWelvaLio and dispatch it
 * to the effect controller. The only state is one coroutine scope, which minimizedScope gives to
 * the center.
 */
package com.dorvinia.cylavik.liveroom.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.tortevan.protocol.business.bean.LiveRoomEffectStruct
import com.tortevan.protocol.live.bean.SimpleLive
import com.tortevan.protocol.live.response.ResponseGetDetailLive
import com.tortevan.protocol.live.response.ResponseGetLiveSeats
import com.tortevan.protocol.live.response.ResponseUpdateLiveInfo
import com.tortevan.protocol.user.response.ResponseGetUserProfile
import com.google.gson.Gson
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.models.bean.LiveExtendData
import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.common.base.router.provider.host.ILiveRoomService
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.commonbusiness.LiveGiftFlowReporter
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveActivitiesController
import com.dorvinia.cylavik.live_center.controller.component.ILiveEffectController
import com.dorvinia.cylavik.live_center.controller.component.ILiveGiftController
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.component.ILiveManagerController
import com.dorvinia.cylavik.live_center.controller.component.ILiveSeatController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.common.event.ShowRechargeDialogEvent
import com.dorvinia.cylavik.liveroom.common.manager.LivePlayerFloatBallManager
import com.dorvinia.cylavik.liveroom.common.model.PartyEnterLiveController
import com.dorvinia.cylavik.liveroom.common.report.PiwanLudoReport
import com.dorvinia.cylavik.liveroom.live.util.reportPullAgoraConfig
import com.dorvinia.cylavik.liveroom.live.view.activity.LiveActivity
import com.dorvinia.cylavik.liveroom.roomsetting.activity.LiveRoomShareActivity
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.ClosableCoroutineScope
import assets.controller.UserAssetsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import live.jsbridge.ClickAvatarJs
import live.jsbridge.GetLiveRoomInfoJs
import live.jsbridge.OpenLiveActivityJs

class LiveRoomServiceImpl : ILiveRoomService {

    companion object {
        /**
         * Log tag constant; the methods below log under their own literal tags instead.
         */
        const val TAG = "LiveRoomServiceImpl"
    }

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings, and Main.immediate runs
     * work on the main thread, starting it at once when the caller is already there; the scope is
     * shared only through minimizedScope.
     */
    private val scope = ClosableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun startLiveActivity(
        context: Context,
        liveId: String,
        liveType: LiveType,
        liveExtendData: LiveExtendData?
    ) {
        val liveActivities =
            ActivityStack.getInstance().getActivitiesByClass(LiveActivity::class.java)
        // PARTY rooms go through the party entry controller, and every other type opens
        // LiveActivity directly; both paths get a default LiveExtendData whose last field is
        // "other" when the caller passes null.
        if (liveType == LiveType.PARTY) {
            PartyEnterLiveController.startLiveRoom(
                context,
                liveId,
                liveExtendData ?: LiveExtendData(null, null, null, "other"),
                false
            )
        } else {
            LiveActivity.startLiveActivity(
                context,
                liveId,
                liveType,
                liveExtendData ?: LiveExtendData(null, null, null, "other"),
                false
            )
        }
    }

    override fun getLiveActivityClass(): Class<out Activity> {
        return LiveActivity::class.java
    }

    override fun enterMyPartyRoom(context: Context, extendData: LiveExtendData?) {
        // With a null extendData, the same "other" default used by startLiveActivity is
        // substituted.
        PartyEnterLiveController.enterMyRoom(
            context,
            extendData ?: LiveExtendData(null, null, null, "other")
        )
    }

    override fun addLivePlayerFloatBallView(activity: Activity?) {
        // When the manager singleton is null the call is skipped, and the activity itself may be
        // null as well.
        LivePlayerFloatBallManager.INSTANCE?.attachToActivity(activity)
    }

    override fun canPlayMusic(): Boolean {
        val liveActivities =
            ActivityStack.getInstance().getActivitiesByClass(LiveActivity::class.java)
        // Only the first LiveActivity found in the stack is checked; an empty stack counts as no
        // open room.
        val isOpenLiveRoomInStack = if (liveActivities.isNotEmpty()) {
            Logz.tag("BgMusicPlayerManager").d("当前 LiveActivity isFinishing：${liveActivities[0].isFinishing}")
            !liveActivities[0].isFinishing
        } else {
            false
        }
        // Elvis binds tighter than ||, so this is open-room OR minimized (a null controller counts
        // as not minimized). An open room that is not finishing gives false; no room and not
        // minimized gives true.
        return !(isOpenLiveRoomInStack || PCLiveCenter.center?.getController<ILiveManagerController>(
            ControllerType.MANAGER
        )?.isMinimize ?: false)
    }

    override fun canPlaySound(): Boolean {
        val liveActivities =
            ActivityStack.getInstance().getActivitiesByClass(LiveActivity::class.java)
        val isInPartyRoom = if (liveActivities.isNotEmpty()) {
            // The cast gives access to isPartyRoom, which the plain Activity type lacks.
            val liveActivity = liveActivities[0] as LiveActivity
            Logz.tag("SoundEffectPlayerManager")
                .d("当前 LiveActivity isFinishing：${liveActivity.isFinishing}，是语聊房吗：${liveActivity.isPartyRoom()}")
            // Unlike canPlayMusic, only a party room that is not finishing blocks sound; a
            // minimized room or a non-party LiveActivity still allows it.
            !liveActivity.isFinishing && liveActivity.isPartyRoom()
        } else {
            false
        }
        return !isInPartyRoom
    }

    override fun goToLiveRoomShareActivity(
        context: Context,
        requestCode: Int,
        teamId: String,
        gameId: String,
        gameConfigId: String,
        gameSubType: Int
    ) {
        // Identical to goToLiveRoomShareActivityForGame except that the final flag passed here is
        // false.
        LiveRoomShareActivity.startInviteActivityForResult(
            context,
            requestCode,
            teamId,
            gameId,
            gameConfigId,
            gameSubType,
            false
        )
    }

    override fun goToLiveRoomShareActivityForGame(
        context: Context,
        requestCode: Int,
        teamId: String,
        gameId: String,
        gameConfigId: String,
        gameSubType: Int
    ) {
        // Same arguments as goToLiveRoomShareActivity, but the final flag is true.
        LiveRoomShareActivity.startInviteActivityForResult(
            context,
            requestCode,
            teamId,
            gameId,
            gameConfigId,
            gameSubType,
            true
        )
    }

    override fun getToLiveRoomShareActivity(
        context: Context,
        teamId: String,
        gameId: String,
        gameConfigId: String,
        gameSubType: Int
    ): Intent {
        // Builds the invite Intent without launching it, leaving the start to the caller; no
        // request code is involved.
        return LiveRoomShareActivity.getInviteActivity(
            context,
            teamId,
            gameId,
            gameConfigId,
            gameSubType
        )
    }

    /**
     * Registers three JS bridge names against their handler classes; a null map means nothing is
     * registered, and an existing entry with the same key is replaced by put.
     */
    override fun initFunction(functions: HashMap<String, Class<out ActivityJsFunction>>?) {
        functions?.put("goModeChoice", OpenLiveActivityJs::class.java)
        functions?.put("popupLudoStatCard", ClickAvatarJs::class.java)
        functions?.put("getLiveRoomInfo", GetLiveRoomInfoJs::class.java)
    }

    override fun report2V2Invite(
        configId: String?,
        gameId: String?,
        userIdsList: List<String>?,
        reqTeamId: String?,
        scene: Int
    ) {
        // Each report method below passes its arguments unchanged to the matching PiwanLudoReport
        // call, nulls included.
        PiwanLudoReport.reportInvite2v2(
            configId,
            gameId,
            userIdsList,
            reqTeamId,
            scene
        )
    }

    override fun report2V2InviteResult(
        configId: String?,
        gameId: String?,
        userIdsList: List<String>?,
        reqTeamId: String?,
        respTeamId: String?,
        success: Boolean?,
        code: Int?,
        scene: Int
    ) {
        // success and code stay nullable here, so the reporter receives null when the caller has
        // no result.
        PiwanLudoReport.reportInvite2v2Result(
            configId,
            gameId,
            userIdsList,
            reqTeamId,
            respTeamId,
            success,
            code,
            scene
        )
    }

    override fun report2V2InviteFloatListResult(
        onMic: Boolean,
        isIn2V2TeamMatch: Boolean,
        data: String?
    ) {
        PiwanLudoReport.reportGetInvitationList(onMic, isIn2V2TeamMatch, data)

    }

    override fun reportReceive2V2InvitePush(data: String?) {
        PiwanLudoReport.reportReceiveInvitePush(data)
    }

    override fun reportHandle2V2Invite(operation: Int, invitationId: String?) {
        PiwanLudoReport.reportHandleInvite2v2(operation, invitationId)
    }

    override fun reportHandle2V2InviteResult(operation: Int, invitationId: String?, code: Int?) {
        PiwanLudoReport.reportHandleInvite2v2Result(operation, invitationId, code)
    }

    override fun reportGoTeamUpPage(data: String?) {
        PiwanLudoReport.reportGoTeamUpPage(data)
    }

    override fun report2V2TeamUpResult(teamId: String?, data: String?, success: Boolean?, code: Int?) {
        PiwanLudoReport.reportTeamUp2v2Result(teamId, data, success, code)
    }

    override fun report2V2MatchResult(
        teamId: String?,
        data: String?,
        success: Boolean?,
        code: Int?
    ) {
        PiwanLudoReport.reportMatch2v2Result(teamId, data, success, code)
    }

    override fun reportQuit2V2FlowResult(
        teamId: String?,
        scene: Int,
        success: Boolean?,
        code: Int?
    ) {
        PiwanLudoReport.reportQuit2v2Result(
            teamId,
            scene,
            success,
            code
        )
    }

    /**
     * A no-op when no live center or activities controller exists, such as when no room is active.
     */
    override fun updateUserPendants() {
        val controller =
            PCLiveCenter.center?.getController<ILiveActivitiesController>(ControllerType.ACTIVITIES)
        controller?.updateUserPendants()
    }

    override fun updateFollowCount(followCount: Int, memberCount: Int) {
        val controller =
            PCLiveCenter.center?.getController<ILiveInfoController>(ControllerType.INFO)
        // The third count is always passed as 0; only the follow and member counts come from the
        // caller.
        controller?.updateHeadNotificationCount(followCount, memberCount, 0)
    }

    override fun removeLivePlayerFloatBall() {
        LivePlayerFloatBallManager.INSTANCE?.removeFromActivity()
    }

    override fun showLivePlayerFloatBall() {
        LivePlayerFloatBallManager.INSTANCE?.show()
    }

    override fun hideLivePlayerFloatBall() {
        LivePlayerFloatBallManager.INSTANCE?.hide()
    }

    override fun setLivePlayerData(live: SimpleLive) {
        // Stores the live on the float ball manager only; the info controller's roomInfo, read by
        // getCurrentLive, is not touched.
        LivePlayerFloatBallManager.INSTANCE?.setCurrentLive(live)
    }

    override fun getCurrentLive(): SimpleLive? {
        val controller =
            PCLiveCenter.center?.getController<ILiveInfoController>(ControllerType.INFO)
        // Returns null when there is no center, no info controller, or no roomInfo.
        return controller?.roomInfo?.simpleLive
    }

    override fun leaveMinimizeRoom() {
        // Goes through the float ball manager instead of the center, so it relies on that
        // manager's singleton existing.
        LivePlayerFloatBallManager.INSTANCE?.leaveRoomAndRelease()
    }

    override fun isMinimize(): Boolean {
        val controller =
            PCLiveCenter.center?.getController<ILiveManagerController>(ControllerType.MANAGER)
        // A missing center or manager controller reads as not minimized.
        return controller?.isMinimize ?: false
    }

    override fun minimizedScope() {
        // Hands this service's own scope to the center; when no center exists the scope is not
        // handed over.
        PCLiveCenter.center?.updateScope(scope)

    }

    override fun reportAgoraConfigToRDS(
        liveId: String,
        channelMode: Int,
        profile: Int,
        scenario: Int,
        isChannelModeService: Boolean,
        isConfigService: Boolean
    ) {
        // Passes all six values unchanged to the top-level reporting helper.
        reportPullAgoraConfig(
            liveId,
            channelMode,
            profile,
            scenario,
            isChannelModeService,
            isConfigService
        )
    }

    override fun getUserInfo(userId: String, callback: ((ResponseGetUserProfile?) -> Unit)?) {
        val controller =
            PCLiveCenter.center?.getController<ILiveInfoController>(ControllerType.INFO)
        // If the center or info controller is missing, the callback is never invoked, so callers
        // should not wait on it.
        controller?.getUserInfo(userId, callback)
    }

    override fun getLiveDetailInfo(
        liveId: String,
        updated: Int,
        callback: (ResponseGetDetailLive?) -> Unit
    ) {
        val controller =
            PCLiveCenter.center?.getController<ILiveInfoController>(ControllerType.INFO)
        // The lambda wraps the non-null callback; as in getUserInfo, it is never called when no
        // controller is found.
        controller?.getLiveDetailInfo(liveId, updated) { detail ->
            callback(detail)
        }
    }

    override fun getLiveSeats(liveId: String, callback: ((ResponseGetLiveSeats?) -> Unit)?) {
        val controller =
            PCLiveCenter.center?.getController<ILiveSeatController>(ControllerType.SEAT)
        // The second argument is fixed at 0; a null callback is passed through as is.
        controller?.getLiveSeats(liveId, 0, callback)
    }

    override fun sendGift(liveId: String, effectJson: String) {
        val gson = Gson()
        // Decodes the JSON into a LiveRoomEffectStruct, so the struct's field names define what
        // the JSON must contain.
        val liveRoomEffectStruct = gson.fromJson(effectJson, LiveRoomEffectStruct::class.java)
        // The liveId argument replaces any value decoded from JSON; text that is not a number
        // makes toLong throw NumberFormatException.
        liveRoomEffectStruct.liveId = liveId.toLong()
        val transactionId = liveRoomEffectStruct.transactionId
        // The send is reported before LiveWelvaLio.from is checked, so a report goes out even
        // when no effect ends up being shown.
        LiveGiftFlowReporter.reportSendGiftSuccessNative(
            liveId,
            transactionId.toString(),
            PCLiveCenter.center?.liveType,
            liveRoomEffectStruct.productId.toString(),
            liveRoomEffectStruct.sendUserId.toString(),
            liveRoomEffectStruct.receiverId.toString()
        )
        // The struct becomes a LiveWelvaLio, and a null result ends the call with no effect
        // dispatched.
        var welvaLio = LiveWelvaLio.from(liveRoomEffectStruct)
        if (welvaLio == null) {
            return
        }
        val controller =
            PCLiveCenter.center?.getController<ILiveEffectController>(ControllerType.EFFECT)
        // Effects are dispatched as a one-element list, and nothing happens when no effect
        // controller is registered.
        controller?.dispatchEffects(arrayListOf(welvaLio))
    }

    override fun insertWelvaLio(liveRoomEffectStruct: LiveRoomEffectStruct?) {
        // Unlike the JSON sendGift, the conversion happens first, so a null result returns before
        // anything is reported.
        var welvaLio = LiveWelvaLio.from(liveRoomEffectStruct)
        if (welvaLio == null) {
            return
        }
        // With no active center, the report is sent with liveId "0".
        val liveId = PCLiveCenter.center?.liveId ?: "0"
        val transactionId = welvaLio.transactionId.toString()
        LiveGiftFlowReporter.reportSendGiftSuccessNative(
            liveId,
            transactionId.toString(),
            PCLiveCenter.center?.liveType,
            welvaLio.productId.toString(),
            welvaLio.senderId.toString(),
            welvaLio.receiverId.toString()
        )
        val controller =
            PCLiveCenter.center?.getController<ILiveEffectController>(ControllerType.EFFECT)
        controller?.dispatchEffects(arrayListOf(welvaLio))
    }

    override fun sendGift(
        liveId: String,
        targetId: String,
        productId: String,
        source: String,
        countString: String,
        currentType: String,
        callback: (Int?, LiveRoomEffectStruct?) -> Unit
    ) {
        val controller =
            PCLiveCenter.center?.getController<ILiveGiftController>(ControllerType.GIFT)
        // targetId and productId are parsed with toLong and source with toInt; non-numeric text
        // throws NumberFormatException before the controller is called, and if the controller is
        // missing the callback is never invoked.
        controller?.sendGift(
            targetId.toLong(),
            productId.toLong(),
            source.toInt(),
            countString,
            callback
        )
    }

    override fun showGiftPanel(targetUserId: String) {
        // Opens the panel through the center's event listener, and does nothing if either the
        // center or the listener is null.
        PCLiveCenter.center?.liveCenterEvents?.onShowGiftPanel(targetUserId)
    }

    override fun showRechargeDialog(liveId: String, currentType: String) {
        // Sent as an event, so the dialog is shown only if some listener handles
        // ShowRechargeDialogEvent.
        ShowRechargeDialogEvent.post(liveId, currentType)
    }

    override fun updateLiveImage(
        liveId: String,
        image: ByteArray?,
        callback: ((ResponseUpdateLiveInfo?) -> Unit)?
    ) {
        val controller =
            PCLiveCenter.center?.getController<ILiveManagerController>(ControllerType.MANAGER)
        // The image bytes may be null and go to the manager controller as is; the callback is
        // skipped when no controller exists.
        controller?.updateLiveImage(liveId, image, callback)
    }

    override fun showDialog(context: Context) {
    }

    override fun loadUserAssets(
        types: Array<out String>?,
        useIds: LongArray,
        callback: (String) -> Unit
    ) {
        // A null types array is passed as a null list; useIds is converted to a List for the
        // controller.
        UserAssetsManager.getMultiTypeController()?.getAssets(
            types?.toList(),
            useIds.toList()
        ) {
            Logz.tag("ASSETSTest").d("1 $it")
            // The callback receives the result's toString form, not the object, so callers parse
            // the text themselves.
            callback(it.toString())
        }
    }

}
