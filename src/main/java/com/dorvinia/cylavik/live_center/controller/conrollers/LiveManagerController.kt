/*
 * Forwards live-room management requests (ban, unban, kick, follow, user role, admin permission,
 * room info) to the shared LiveManagerModel instance, always with this room's liveId and the
 * current coroutine scope. Successful ban, unban, kick and role changes are reported to
 * PCLiveCenter's liveCenterEvents before the caller's callback runs. The instance registers with
 * EventBus and posts itself to the center when built, so release() must be called to unregister
 * it. A LiveManagePush with operation 1 makes the lifecycle controller force-leave the room.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers

import com.tortevan.protocol.live.bean.TopicTag
import com.tortevan.protocol.live.response.ResponseUpdateLiveInfo
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.commonbusiness.event.push.LiveManagePush
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.UpdateLiveInfoFlag
import com.dorvinia.cylavik.live_center.bean.user.AdminPermission
import com.dorvinia.cylavik.live_center.controller.component.ILiveManagerController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.controller.constant.LiveBanUserType
import com.dorvinia.cylavik.live_center.controller.model.LiveManagerModel
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 直播间管理：禁言、踢人、角色与直播信息更新等
 */
class LiveManagerController(
    private val liveId: String,
    private var scope: CoroutineScope
) : ILiveManagerController {

    /**
     * Backing state for isMinimize; it is only stored here and nothing in this class reads it
     * otherwise.
     */
    var minimized: Boolean = false

    /**
     * Subscription starts at construction, so the instance keeps receiving LiveManagePush events
     * until release() runs.
     */
    init {
        EventBus.getDefault().register(this)
        PCLiveCenter.center?.postControllerEvent(this)
    }

    override fun banUser(userId: String, type: LiveBanUserType, callback: ((Boolean, Int) -> Unit)?) {
        // The center event fires only on success, but the callback always runs; a null period is
        // reported as 0.
        LiveManagerModel.instance.banUser(liveId, userId, type, scope) { success, period ->
            if (success) {
                PCLiveCenter.center?.liveCenterEvents?.onBanUser(userId, true)
            }
            callback?.invoke(success, period ?: 0)
        }
    }

    override fun manageUserKickList(targetUserId: Long, operation: Int) {

    }
    override fun followLive(liveId: String, userId: String, isFollow: Boolean, callback: ((Boolean) -> Unit)?) {
        // isFollow is sent as an int: true becomes 0 and false becomes 1.
        LiveManagerModel.instance.followLive(liveId, userId, if (isFollow) 0 else 1,scope,callback)
    }

    override fun kickUser(userId: String, timeInSec: Int, callback: ((Boolean) -> Unit)?) {
        // Unlike banUser, the model takes scope before timeInSec here; onKickUser is fired only
        // when the kick succeeds.
        LiveManagerModel.instance.kickUser(liveId, userId, scope, timeInSec) { success ->
            if (success) {
                PCLiveCenter.center?.liveCenterEvents?.onKickUser(userId)
            }
            callback?.invoke(success)
        }
    }

    override var isMinimize: Boolean
        get() = minimized
        set(minimize) {
            minimized = minimize
        }

    /**
     * Runs on the main thread; any operation value other than 1 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveManagePush(event: LiveManagePush) {
        if (event.data.operation == 1) {
            PCLiveCenter.center?.getController<LiveLifeCycleController>(ControllerType.LIFECYCLE)
                ?.forceLeaveLive(101)
        }
    }

    override fun roomLock(operation: Int, password: String) {
    }

    override fun release() {
        // The isRegistered check means a second release() call skips unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun setOnMicMode(operation: Int) {

    }

    override fun unbanUser(userId: String, type: LiveBanUserType, callback: ((Boolean) -> Unit)?) {
        LiveManagerModel.instance.unbanUser(liveId, userId, type, scope) { success ->
            if (success) {
                PCLiveCenter.center?.liveCenterEvents?.onBanUser(userId, false)
            }
            callback?.invoke(success)
        }
    }

    override fun updateAdminPermission(permission: AdminPermission, callback: ((Boolean) -> Unit)?) {
        // The raw value of the permission is forwarded unchanged, and the callback receives the
        // model's result directly.
        LiveManagerModel.instance.updateLiveAdminPermission(liveId, permission.raw, scope, callback)
    }

    override fun updateLiveImage(liveId: String, image: ByteArray?, callback: ((ResponseUpdateLiveInfo?) -> Unit)?) {
        // Only the image is given, so with a non-empty image the flag built by updateLiveInfo
        // carries just bit 3.
        updateLiveInfo(
            name = null,
            tag = null,
            introduction = null,
            image = image,
            welcomeText = null,
            micNum = null,
            callback = callback
        )
    }

    override fun updateLiveInfo(
        name: String?,
        tag: List<TopicTag>?,
        introduction: String?,
        image: ByteArray?,
        welcomeText: String?,
        micNum: Int?,
        memberFee: Int?,
        micPermission: Int?,
        memberInvitePermission: Int?,
        callback: ((ResponseUpdateLiveInfo?) -> Unit)?
    ) {
        // 每个需要更新的字段在标记中置上对应的位
        val flag = UpdateLiveInfoFlag()
        // Empty strings and lists count as absent, like null. Example: name "A", micNum 0,
        // memberFee 0 sets bits 0 and 7; micNum needs a value above 0, while memberFee and
        // micPermission accept 0.
        if (!name.isNullOrEmpty()) {
            flag.put(0)
        }
        if (!tag.isNullOrEmpty()) {
            flag.put(1)
        }
        if (!introduction.isNullOrEmpty()) {
            flag.put(2)
        }
        if (image != null && image.isNotEmpty()) {
            flag.put(3)
        }
        if (!welcomeText.isNullOrEmpty()) {
            flag.put(4)
        }
        if (micNum != null && micNum > 0) {
            flag.put(5)
        }
        if (memberFee != null && memberFee >= 0) {
            flag.put(7)
        }
        if (micPermission != null && micPermission >= 0) {
            flag.put(8)
        }
        // All values are passed through, including those whose bit stayed clear, with flag.rawFlag
        // sent alongside them.
        LiveManagerModel.instance.updateLiveInfo(
            liveId,
            flag.rawFlag,
            name,
            tag,
            introduction,
            image,
            welcomeText,
            micNum,
            memberFee,
            micPermission,
            memberInvitePermission,
            scope
        ) {
            // The response may be null, and it is handed to the caller as received.
            callback?.invoke(it)
        }
    }

    override fun updateScope(scope: CoroutineScope) {
        // Each request captures the scope when it starts, so only requests made after this call
        // use the new scope.
        this.scope = scope
    }

    override fun updateUserRole(userId: String, role: LiveUserRoleType, callback: ((Boolean) -> Unit)?) {
        // onUserRoleUpdate receives the requested role, and only after the model reports success.
        LiveManagerModel.instance.updateLiveUserRole(liveId, userId, role,scope) { success ->
            if (success) {
                PCLiveCenter.center?.liveCenterEvents?.onUserRoleUpdate(userId, role)
            }
            callback?.invoke(success)
        }

    }

    override fun changeLiveFunModeType(funModeType: Int, gameID: String, gameConfigId: String) {}

}
