/*
 * Drives the top navigation header of a party live room: it wires the header, leave-confirm and
 * back-to-room views to actions, and redraws the header from live-center events. The constructor
 * registers the widget with PCLiveCenter's event list. After that, onLiveRoomInfoUpdate,
 * onLiveRoomUserInfoUpdate and onRefreshNotificationCount fill liveId, targetUserId, roleType and
 * the counts. The click handlers read those fields, so follow, join and member-club taps do
 * nothing until both the room-info and user-info events have arrived. Actions go through
 * controllers that PCLiveCenter looks up by ControllerType, or through the Flutter module service,
 * and each one is skipped when its lookup yields null.
 */
package com.dorvinia.cylavik.liveroom.widget.party.nav

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.tortevan.protocol.common.OnLineUserWrapper
import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.common.base.def.member.MemberJoinSourceType
import com.dorvinia.cylavik.common.base.models.bean.LiveExtendData
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.utils.DateTimeUtils
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.info.LiveRoomInfo
import com.dorvinia.cylavik.live_center.bean.info.LiveRoomUserInfo
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.component.ILiveLifeCycleController
import com.dorvinia.cylavik.live_center.controller.component.ILiveManagerController
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveInfoCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveSelfControlCenterEvent
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.LiveParam
import com.dorvinia.cylavik.liveroom.common.constant.WidgetType
import com.dorvinia.cylavik.liveroom.common.report.LiveReportHelper
import com.dorvinia.cylavik.liveroom.common.report.MusicPlayDurationReporter
import com.dorvinia.cylavik.liveroom.common.view.PartyBackToLastRoomView
import com.dorvinia.cylavik.liveroom.common.view.PartyLeaveRoomView
import com.dorvinia.cylavik.liveroom.common.view.nav_header.PartyLiveHeaderView
import com.dorvinia.cylavik.liveroom.live.view.presenter.IFBLivePresenter
import com.dorvinia.cylavik.liveroom.widget.party.effect.FBPartyEffectWidget
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.utils.StatusBarUtils
import live.interactive.LiveInteractiveAudio
import app.settings.SettingsStore
import kotlinx.android.extensions.LayoutContainer
import org.json.JSONObject

class FBPartyNavWidget(
    private val liveParam: LiveParam,
    private val fragment: BaseFragment,
    private val presenter: IFBLivePresenter,
    override val containerView: View,
    private val liveExtendData: LiveExtendData?
) : BaseBlock(fragment), IFBPartyNavWidget, ILiveInfoCenterEvent, ILiveSelfControlCenterEvent,
    LayoutContainer {
    companion object {
        const val TAG = "FBLiveNavWidget"
    }

    /**
     * Set from room info on every onLiveRoomInfoUpdate; stays null until the first such event,
     * which makes the click guards below return early.
     */
    private var liveId: String? = null
    /**
     * Set only at the end of onLiveRoomUserInfoUpdate, from the user in that info; null until
     * then, so follow, join and member-club taps are ignored.
     */
    private var targetUserId: String? = null
    private var anchorUserId: String? = null

    /**
     * Scoped to the fragment through ViewModelProvider, so every lookup within the same fragment
     * returns one shared instance, created on first access.
     */
    val viewModel: FBPartyNavWidgetHost by lazy {
        ViewModelProvider(fragment).get(FBPartyNavWidgetHost::class.java)
    }

    override val type: WidgetType get() {
        return WidgetType.PARTY_NAV
    }

    /**
     * Cached from onRefreshNotificationCount and handed as strings to the room profile page in
     * onSettingClicked.
     */
    private var followCount = 0
    private var memberCount = 0
    private val headerView: PartyLiveHeaderView =
        containerView.findViewById(R.id.v_party_header)
    private val backToLastRoomView: PartyBackToLastRoomView =
        containerView.findViewById(R.id.v_party_back_to)
    private val leaveRoomView: PartyLeaveRoomView =
        containerView.findViewById(R.id.v_party_leave_confirm)
    /**
     * Looked up once at construction, so it stays null if the presenter has no PARTY_EFFECT widget
     * at that moment.
     */
    private val effectWidget: FBPartyEffectWidget? =
        presenter.getWidget(WidgetType.PARTY_EFFECT) as FBPartyEffectWidget?

    private var roleType: LiveUserRoleType? = LiveUserRoleType.Normal
    private var permissions: List<String>? = mutableListOf()
    /**
     * Default of 1 is used until room info arrives and again whenever its config gives no
     * adminCountLimit.
     */
    private var adminCountLimit = 1

    init {
        applyStatusBarPadding()
        // Registration is what makes the event callbacks below fire; if the center is null, the
        // header never receives room or user updates.
        PCLiveCenter.center?.liveCenterEvents?.addEvent(this)
        headerView.onCloseClicked = {
            showLeaveRoomConfirmView()
        }
        headerView.onShareClicked = {
            share()
        }
        headerView.onMoreClicked = {
            getRoleType()
        }
        // Initial header state: false is passed for both focus and join until user info sets them
        // in onLiveRoomUserInfoUpdate.
        headerView.setFocusInvisible(false)
        headerView.setJoinInvisible(false)

        // -1 with a null icon is the same fallback later used when the member lookup returns no
        // level.
        headerView.setMemberLevelIcon(-1, null)

        headerView.onFocusClicked = {
            followLive()
        }
        headerView.onJoinClicked = {
            joinMember()
        }

        headerView.onMemberClicked = {
            openMemberClub()
        }

        headerView.onSettingClicked = {
            onSettingClicked(it)
        }

        leaveRoomView.onKeepClicked = {
            minimizeRoom()
        }
        leaveRoomView.onExitClicked = {
            leaveRoom()
        }
        backToLastRoomView.simpleLive = liveExtendData?.getSimpleLive()


    }

    // Appends the current room to the per-user list of rooms that showed the join tip.
    private fun saveLiveRoomHistory() {
        // Storage is keyed by the current session user id, so each account keeps its own room
        // list.
        val infoStr =
            SettingsStore.getLiveRoomJoinTip(SessionStorage.getInstance().getUserId().toString())
        val historyList = mutableListOf<String>()
        // When something is stored, its rooms are copied and the current liveId appended;
        // otherwise a new list holds just this room. Either way lastTimestamp becomes the current
        // time.
        if (infoStr.isNotEmpty()) {
            val json = JSONObject(infoStr)
            Logz.tag(TAG).d("data is: $json")
            // Reads the data under a "nameValuePairs" object, while the write below passes a plain
            // JSONObject through toJsonString; the read relies on that serialized shape.
            val infoJson = json.getJSONObject("nameValuePairs")
            val roomList = infoJson.getJSONArray("liveRoomList")
            for (i in 0 until roomList.length()) {
                historyList.add(roomList[i] as String)
            }
            historyList.add(liveId.toString())
            val jsonObject = JSONObject()
            jsonObject.put("lastTimestamp", System.currentTimeMillis())
            jsonObject.put("liveRoomList", historyList)
            SettingsStore.setLiveRoomJoinTip(
                SessionStorage.getInstance().getUserId().toString(),
                jsonObject.toJsonString()
            )
        } else {
            val jsonObject = JSONObject()
            historyList.add(liveId.toString())
            jsonObject.put("lastTimestamp", System.currentTimeMillis())
            jsonObject.put("liveRoomList", historyList)
            SettingsStore.setLiveRoomJoinTip(
                SessionStorage.getInstance().getUserId().toString(),
                jsonObject.toJsonString()
            )
        }
    }

    /**
     * Replaces only the top padding with the status bar height, keeping start, end and bottom, so
     * the header sits below the status bar.
     */
    private fun applyStatusBarPadding() {
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(fragment.context)
        headerView.setPadding(
            headerView.paddingStart,
            statusBarHeight,
            headerView.paddingEnd,
            headerView.paddingBottom
        )
    }

    // True when the current room is in the saved list and the list was written today.
    private fun hasVisitedToday(): Boolean {
        val infoStr =
            SettingsStore.getLiveRoomJoinTip(SessionStorage.getInstance().getUserId().toString())
        if (infoStr.isNotEmpty()) {
            val json = JSONObject(infoStr)
            Logz.tag(TAG).d("data is: $json")
            val infoJson = json.getJSONObject("nameValuePairs")
            // A single lastTimestamp covers the whole list and is rewritten on every save, so a
            // room saved yesterday still counts as today if any room was saved today.
            val lastTimestamp = infoJson.getString("lastTimestamp")
            val roomList = infoJson.getJSONArray("liveRoomList")
            for (i in 0 until roomList.length()) {
                // Compares against liveParam.liveId, while saveLiveRoomHistory stores the liveId
                // field taken from room info.
                if (roomList[i] as String == liveParam.liveId.toString()) {
                    if (DateTimeUtils.isSameDay(lastTimestamp.toLong())) {
                        Logz.tag(TAG).d("找到了 同一天")
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun followLive() {
        liveId ?: return
        targetUserId ?: return
        val relation =
            (PCLiveCenter.center?.getController(ControllerType.INFO) as ILiveInfoController?)?.roomUserInfo?.relation
        val hasFollow = (relation?.hasFollow == true)
        // This check only logs a message; the follow request below is still sent whether or not
        // the relation shows a follow.
        if (hasFollow) {
            logMessage(getLocalizedString(R.string.live_room_has_been_followed))
        }
        (PCLiveCenter.center?.getController(ControllerType.MANAGER) as ILiveManagerController?)?.followLive(
            liveId!!,
            targetUserId!!,
            true
        ) {
            headerView.setFocusInvisible(false)
            // The callback runs only when the manager controller exists and invokes it.
            // getLiveDetailInfo then refreshes the cached relation used by followLive and joinMember.
            LiveReportHelper.reportFollowRoom(liveId ?: "", 2)
            effectWidget?.showJoinTip()
            (PCLiveCenter.center?.getController(ControllerType.INFO)
                    as ILiveInfoController?)?.getLiveDetailInfo()

            logMessage(getLocalizedString(R.string.live_followed))
        }
    }

    private fun joinMember() {
        liveId ?: return
        targetUserId ?: return
        val relation =
            (PCLiveCenter.center?.getController(ControllerType.INFO) as ILiveInfoController?)?.roomUserInfo?.relation
        // hasJoinMember is true only when the relation reports hasJoinMember == false. A null
        // relation or null flag takes the else branch and logs the already-joined message.
        val hasJoinMember = (relation?.hasJoinMember == false)
        if (hasJoinMember) {
            LiveReportHelper.reportJoinRoomMember(liveId ?: "", 1)
            ModuleServiceUtil.FlutterModuleService.flutterModuleService?.startHomeMemberJoinPage(
                liveId ?: "",
                MemberJoinSourceType.NAV_HEAD
            )
        } else {
            logMessage(getLocalizedString(R.string.live_room_has_been_joined))
        }
    }

    private fun openMemberClub() {
        if (liveId == null || targetUserId == null) return
        ModuleServiceUtil.FlutterModuleService.flutterModuleService?.startHomeMemberClubPage(
            liveId ?: ""
        )
    }

    private fun onSettingClicked(view: View) {
        if (liveId == null) return
        view.isEnabled = false
        (PCLiveCenter.center?.getController(ControllerType.INFO) as ILiveInfoController?)
            ?.roomInfo?.simpleLive?.liveId?.let {
                ModuleServiceUtil.FlutterModuleService.flutterModuleService?.startRoomHomeProfilePage(
                    it,
                    followCount.toString(),
                    adminCountLimit.toString(),
                    memberCount.toString()
                )
            }
        CobubEventTracker.trackAppClick("房间头像", "房间页", pageBusinessId = liveId)
        // Re-enable after a delay to block repeated taps.
        view.postDelayed({ view.isEnabled = true }, 1000)
    }

    private fun share() {
    }

    override fun leaveRoom() {
        (PCLiveCenter.center?.getController(ControllerType.LIFECYCLE) as ILiveLifeCycleController?)?.leaveLive {
            LiveInteractiveAudio.stop()
            MusicPlayDurationReporter.instance.stop(1)
            fragment.baseActivity?.finish()
            LiveReportHelper.reportWheatSuccess(liveParam.liveId.toString(), 2, liveParam.liveType, 4)
        }
    }

    override fun minimizeRoom() {
        liveId?.let {
            LiveReportHelper.reportMinimize(it)
        }
        (PCLiveCenter.center?.getController(ControllerType.MANAGER) as ILiveManagerController?)?.isMinimize = (
            true
        )
        fragment.baseActivity?.finish()
    }

    override fun onLiveRoomInfoUpdate(data: LiveRoomInfo) {
        liveId = data.simpleLive?.liveId
        anchorUserId = data.simpleLive?.userId
        adminCountLimit = data.config.adminCountLimit ?: 1
        // When either id is missing, false is passed for focus.
        if (liveId == null || anchorUserId == null) {
            headerView.setFocusInvisible(false)
        }
        data.simpleLive?.let {
            headerView.setJockeyName(it.name)
            headerView.setJockeyID(it.roomBand)


            // The dynamic image takes precedence; the static imageUrl is used only when
            // dynamicImageUrl is null or empty.
            if (it.dynamicImageUrl.isNullOrEmpty()) {
                headerView.setJockeyCover(it.imageUrl)
            } else {
                headerView.setJockeyGiftCover(it.dynamicImageUrl)
            }
            headerView.setNameTextStyle(
                it.nameColor,
                it.nameBorderColor,
                it.nameScanColor,
                it.nameStyle
            )
        }
    }

    override fun onOnlineUserUpdate(data: OnLineUserWrapper) {
    }

    /**
     * Bound to the header's more button, yet it only returns the role; a null role reads as
     * Normal.
     */
    private fun getRoleType(): LiveUserRoleType {
        return roleType ?: LiveUserRoleType.Normal
    }

    override fun onRefreshNotificationCount(
        followCount: Int,
        memberCount: Int,
        momentsCount: Int
    ) {
        // -1 means keep the previous value; for example, (5, -1, 0) sets followCount to 5 and
        // leaves memberCount as it was.
        if (followCount != -1) {
            this.followCount = followCount
        }
        if (memberCount != -1) {
            this.memberCount = memberCount
        }
        if (roleType == LiveUserRoleType.Jockey) {
            // Uses the stored memberCount, so a -1 keeps the dot as the previous count had it.
            // roleType is only Jockey after onLiveRoomUserInfoUpdate has run.
            headerView.setJockeyRedDotVisible(this.memberCount > 0)
        }
        // Pushes the stored counts, not the raw arguments, so the Flutter side never receives -1.
        ModuleServiceUtil.FlutterModuleService.flutterModuleService?.setLiveRoomFollowCount(
            this.followCount,
            this.memberCount
        )
    }

    override fun onSelfMicUp(isOnSeated: Boolean) {

    }

    override fun onSelfMicUpdate(isMicOpen: Boolean) {

    }

    /**
     * Mirrors the user's silent state on the header's voice indicator.
     */
    override fun onSelfSilentUpdate(isSilent: Boolean) {
        headerView.setVoiceSilent(isSilent)
    }

    /**
     * Only shows the confirm view; its keep and exit buttons lead to minimizeRoom and leaveRoom,
     * wired in init.
     */
    override fun showLeaveRoomConfirmView() {
        leaveRoomView.visibility = View.VISIBLE
    }


    override fun onLiveRoomUserInfoUpdate(data: LiveRoomUserInfo) {
        // A missing role falls back to Normal, so the when block below always sees a non-null role
        // here.
        roleType = data.role?.roleType ?: LiveUserRoleType.Normal
        permissions = data.role?.permission
        if (roleType != LiveUserRoleType.Jockey) {
            // A null relation or null hasFollow reads as followed and passes false; hasFollow ==
            // false passes true.
            headerView.setFocusInvisible(!(data.relation?.hasFollow ?: true))
            // True is passed for join only when the user follows but is not yet a member; any
            // other relation state passes false.
            if (data.relation?.hasFollow == true) {
                if (data.relation?.hasJoinMember == true) {
                    headerView.setJoinInvisible(false)
                } else {
                    headerView.setJoinInvisible(true)
                }
            } else {
                headerView.setJoinInvisible(false)
            }
            (PCLiveCenter.center?.getController(ControllerType.INFO) as LiveInfoController?)?.batchGetUserMemberInfo(
                liveId ?: "",
                listOf(data.user?.userId ?: "")
            ) {

                // Takes the first returned user's member level and icon; when the response or that
                // entry is missing, the level falls back to -1 and the icon to null.
                headerView.setMemberLevelIcon(
                    it?.liveRoomUserInfos?.getOrNull(0)?.profilePanelInfo?.memberInfo?.level
                        ?: -1,
                    it?.liveRoomUserInfos?.getOrNull(0)?.profilePanelInfo?.memberInfo?.levelIcon

                )
            }
        } else {
            headerView.setFocusInvisible(false)
        }

        when (roleType) {
            LiveUserRoleType.Normal -> {
                headerView.setMoreInvisible(false)
            }

            LiveUserRoleType.Manager -> {
                if (permissions.isNullOrEmpty()) {
                    headerView.setMoreInvisible(false)
                } else {
                    // A manager gets true for the more flag only when the permission list contains
                    // "SW_BG"; a null or empty list passes false.
                    if (permissions?.contains("SW_BG") == true) {
                        headerView.setMoreInvisible(true)
                    } else {
                        headerView.setMoreInvisible(false)
                    }
                }
            }

            LiveUserRoleType.Jockey -> {
                headerView.setMoreInvisible(true)
                // Uses the memberCount stored so far, so the dot reflects the latest count from
                // onRefreshNotificationCount.
                headerView.setJockeyRedDotVisible(memberCount > 0)
            }

            else -> {
                Logz.tag(TAG).d("roleType is error, roleType: $roleType")
            }
        }
        // Assigned last, so the follow and join guards only start passing after this update has
        // been applied.
        targetUserId = data.user?.userId
    }
}
