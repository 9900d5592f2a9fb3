/*
 * Implements the host's Flutter module service by forwarding every call, with arguments unchanged,
 * to one of two helpers. Page-opening calls go to FlutterActivityUtils, and state updates and
 * events for Flutter go to NativeToFlutterHandler. The class keeps no fields, so call order and
 * state live in those helpers. One method returns the activity class name for the VIP room list
 * instead of forwarding.
 */
package app.flutter.bridge

import app.flutter2.FlutterActivityUtils
import com.tortevan.protocol.live.bean.LiveSeatWrapper
import com.dorvinia.cylavik.common.base.def.member.MemberJoinSourceType
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.common.base.router.provider.host.IFlutterModuleService
import com.dorvinia.cylavik.flutter.activity.VIPRoomListActivity
import com.dorvinia.cylavik.flutter.channel.handler.NativeToFlutterHandler

/**
 * @Description 处理 flutter route 与 module 的交互
 */
class FlutterModuleServiceImpl : IFlutterModuleService {

    override fun startMainFlutterPage(data: String) {
        FlutterActivityUtils.openMainPage(data)
    }

    override fun openFlutterPageByAction(action: Action) {
        FlutterActivityUtils.openAction(action)
    }

    override fun startClaimRewardPage(prizeList: String) {
        FlutterActivityUtils.openClaimRewardPage(prizeList)
    }

    /**
     * A null targetUserId is passed through as is, with no default chosen here.
     */
    override fun startGiftPanelPage(liveId: String, source: String, targetUserId: String?) {
        FlutterActivityUtils.openGiftPanelPage(liveId, source, targetUserId)
    }

    override fun startHomeMemberClubPage(liveId: String) {
        FlutterActivityUtils.openRoomHomeMemberClubPage(liveId)
    }

    override fun startHomeMemberJoinPage(liveId: String, source: MemberJoinSourceType) {
        FlutterActivityUtils.openRoomHomeMemberJoinPage(liveId, source)
    }

    override fun startRoomHomeProfilePage(
            liveId: String,
            roomFollowCount: String,
            adminCountLimit: String,
            roomMemberCount: String
    ) {
        FlutterActivityUtils.openRoomHomeProfilePage(liveId, roomFollowCount, adminCountLimit, roomMemberCount)
    }

    override fun startRoomHomeAnnouncementSettingPage(liveId: String, property: String) {
        FlutterActivityUtils.openRoomHomeAnnouncementSettingPage(liveId, property)
    }

    /**
     * A null data value is forwarded unchanged, so the handler decides what an event without data
     * means.
     */
    override fun notifyPushEvent(type: String, data: String?) {
        NativeToFlutterHandler.dispatchPushEvent(type, data)
    }

    /**
     * The callback receives only a Boolean, so the group ID itself is not handed back through this
     * method.
     */
    override fun getVipGroupID(callback: (Boolean) -> Unit) {
        NativeToFlutterHandler.requestVipGroupId(callback)
    }

    /**
     * Both counts travel in one call, so callers update follow and member counts together.
     */
    override fun setLiveRoomFollowCount(followCount: Int, memberCount: Int) {
        NativeToFlutterHandler.setRoomFollowCount(followCount, memberCount)
    }

    override fun setLiveSeats(seats: LiveSeatWrapper) {
        NativeToFlutterHandler.setLiveSeats(seats)
    }

    override fun setCreateVipGroupID(groupId: String) {
        NativeToFlutterHandler.setCreateVipGroupId(groupId)
    }

    /**
     * hasSubscribe stays an Int here and is not mapped to a Boolean before forwarding.
     */
    override fun setVipMember(hasSubscribe: Int) {
        NativeToFlutterHandler.notifyVipMember(hasSubscribe)
    }

    override fun commonRewardPopupClosed() {
        NativeToFlutterHandler.notifyCommonRewardPopupClosed()
    }

    override fun notifyCloseFlutterPage() {
        NativeToFlutterHandler.notifyCloseFlutterPage()
    }

    /**
     * A null groupId is forwarded unchanged.
     */
    override fun startVIPRoomPage(leastCost: Int, diamondLeastCost: Int, groupId: String?, gameSubType: Int) {
        FlutterActivityUtils.openVipRoomList(leastCost, diamondLeastCost, groupId, gameSubType)
    }

    override fun getVIPListRoomActivityName(): String {
            // The elvis fallback returns an empty string if qualifiedName is null, keeping the
            // return type non-null.
            return VIPRoomListActivity::class.qualifiedName ?: ""
        }

}
