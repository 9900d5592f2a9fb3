/*
 * Runs live-room management requests (kick, ban, unban, admin permission, user role, room info,
 * follow) as coroutines launched on a scope the caller supplies, so each method returns at once.
 * Each method takes a client from LiveServiceHolder, builds the matching request and gets its
 * result. It then tells the optional callback the outcome, mostly as a Boolean of code == 0.
 * Finally it reads a property named "prompt" from the response data by reflection and passes it to
 * showPrompt. The object holds no mutable state, so calls do not depend on each other or on their
 * order.
 */
package com.dorvinia.cylavik.live_center.controller.model

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.bean.TopicTag
import com.tortevan.protocol.live.request.RequestBanUser
import com.tortevan.protocol.live.request.RequestFollowLive
import com.tortevan.protocol.live.request.RequestKickUser
import com.tortevan.protocol.live.request.RequestUnBanUser
import com.tortevan.protocol.live.request.RequestUpdateLiveAdminPermission
import com.tortevan.protocol.live.request.RequestUpdateLiveInfo
import com.tortevan.protocol.live.request.RequestUpdateLiveUserRole
import com.tortevan.protocol.live.request.ResponseBanUser
import com.tortevan.protocol.live.request.ResponseUnBanUser
import com.tortevan.protocol.live.response.ResponseFollowLive
import com.tortevan.protocol.live.response.ResponseKickUser
import com.tortevan.protocol.live.response.ResponseUpdateLiveAdminPermission
import com.tortevan.protocol.live.response.ResponseUpdateLiveInfo
import com.tortevan.protocol.live.response.ResponseUpdateLiveUserRole
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.live_center.controller.constant.LiveBanUserType
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

object LiveManagerModel {
    /** The same object, for callers that reach it through instance. */
    val instance: LiveManagerModel
        get() = this


    /**
     * Tag given to Logz for every log line written by these methods.
     */
    const val TAG = "LiveManagerModel"

    /**
     *  踢人
     *  @param liveId 直播间号
     *  @param userId 用户id
     *  @param scope 协程作用域
     *  @param timeInSec 踢人多少秒
     *  @param callback 结果回调
     */
    fun kickUser(liveId: String, userId: String, scope: CoroutineScope, timeInSec: Int, callback: ((KickSuccess: Boolean) -> Unit)? = null) {
        Logz.tag(TAG).d("kickUser() called with: liveId = $liveId, userId = $userId, scope = $scope, callback = $callback")
        // The request, the callback and the prompt all run inside this launched coroutine, so they
        // follow the lifetime and dispatcher of the caller's scope. The callback is the only way a
        // caller learns the result.
        scope.launch {
            //发出踢人请求
            val service = LiveServiceHolder.liveRoomServiceClient
            val result = service.kickUser(RequestKickUser(liveId, userId, timeInSec))
            Logz.tag(TAG).d("kickUser() called with result: ${result.code}")
            //回调结果
            callback?.invoke(result.code == 0)
            // Looks up the "prompt" member of the response class by name at runtime and reads it
            // from result.data. If no such member exists, or data is null, prompt stays null. This
            // runs whatever the code was, so a failed response's data can still supply a prompt.
            val prompt = ResponseKickUser::class.memberProperties.firstOrNull { it.name == "prompt" }?.let {
                val property = it as KMutableProperty1<Any, Prompt?>
                result.data?.let { data -> property.get(data) }
            }
            // Called whether or not a prompt was found.
            prompt.showPrompt()
        }
    }

    /**
     *  封禁用户
     *  @param liveId 直播间号
     *  @param userId 用户id
     *  @param type 封禁类型
     *  @param scope 协程作用域
     *  @param callback 结果回调
     */
    fun banUser(liveId: String, userId: String, type: LiveBanUserType, scope: CoroutineScope, callback: ((banSuccess: Boolean, error: Int?) -> Unit)? = null) {
        Logz.tag(TAG).d("banUser() called with: liveId = $liveId, userId = $userId, type = $type, scope = $scope, callback = $callback")
        scope.launch {
            // Ban and unban use liveBanServiceClient, while the other operations here use
            // liveRoomServiceClient.
            val service = LiveServiceHolder.liveBanServiceClient
            // The ban type travels as its value field rather than as the enum itself.
            val result = service.banUser(RequestBanUser(liveId, userId, type.value))
            Logz.tag(TAG).d("banUser() called with result: ${result.code}")
            // Unlike the other callbacks, this one also receives the raw code so callers can tell
            // failure reasons apart. On success it gets (true, 0), not a null error. A code of 5
            // gives (false, 5).
            callback?.invoke(result.code == 0, result.code)
            val prompt = ResponseBanUser::class.memberProperties.firstOrNull { it.name == "prompt" }?.let {
                val property = it as KMutableProperty1<Any, Prompt?>
                result.data?.let { data -> property.get(data) }
            }
            prompt.showPrompt()
        }
    }

    /** 解禁用户
     *  @param liveId 直播间号
     *  @param userId 用户id
     *  @param type 封禁类型
     *  @param scope 协程作用域
     *  @param callback 结果回调
     */
    fun unbanUser(liveId: String, userId: String, type: LiveBanUserType, scope: CoroutineScope, callback: ((UnbanSuccess: Boolean) -> Unit)? = null) {
        Logz.tag(TAG).d("unbanUser() called with: liveId = $liveId, userId = $userId, type = $type, scope = $scope, callback = $callback")
        scope.launch {
            val service = LiveServiceHolder.liveBanServiceClient
            // Sends the same type value as banUser, so a ban is undone with the LiveBanUserType
            // that applied it.
            val result = service.unBanUser(RequestUnBanUser(liveId, userId, type.value))
            Logz.tag(TAG).d("banUser() unbanUser with result: ${result.code}")
            callback?.invoke(result.code == 0)
            // Same reflective lookup as in banUser, against the unban response class.
            val prompt = ResponseUnBanUser::class.memberProperties.firstOrNull { it.name == "prompt" }?.let {
                val property = it as KMutableProperty1<Any, Prompt?>
                result.data?.let { data -> property.get(data) }
            }
            prompt.showPrompt()

        }
    }

    /** 更新直播间管理员权限
     *  @param liveId 直播间号
     *  @param permissionFlag 权限flag
     *  @param scope 协程作用域
     *  @param callback 结果回调
     */
    fun updateLiveAdminPermission(liveId: String, permissionFlag: Int, scope: CoroutineScope, callback: ((updateSuccess: Boolean) -> Unit)? = null) {
        Logz.tag(TAG).d("updateLiveAdminPermission() called with: liveId = $liveId, permissionFlag = $permissionFlag, scope = $scope, callback = $callback")
        scope.launch {
            val service = LiveServiceHolder.liveRoomServiceClient
            // permissionFlag is forwarded unchanged, with no check of its bits here.
            val result = service.updateLiveAdminPermission(RequestUpdateLiveAdminPermission(liveId, permissionFlag))
            Logz.tag(TAG).d("updateLiveAdminPermission() called with result: ${result.code}")
            callback?.invoke(result.code == 0)
            val prompt = ResponseUpdateLiveAdminPermission::class.memberProperties.firstOrNull { it.name == "prompt" }?.let {
                val property = it as KMutableProperty1<Any, Prompt?>
                result.data?.let { data -> property.get(data) }
            }
            prompt.showPrompt()
        }
    }

    /** 更新直播间管理员用户权限
     *  @param liveId 直播间号
     *  @param userId 用户id
     *  @param role 用户角色
     *  @param scope 协程作用域
     *  @param callback 结果回调
     */
    fun updateLiveUserRole(liveId: String, userId: String, role: LiveUserRoleType, scope: CoroutineScope, callback: ((updateSuccess: Boolean) -> Unit)? = null) {
        Logz.tag(TAG).d("updateLiveUserRole() called with: liveId = $liveId, userId = $userId, role = $role, scope = $scope, callback = $callback")
        scope.launch {
            val service = LiveServiceHolder.liveRoomServiceClient
            // The role enum is converted to its value before sending.
            val result = service.updateLiveUserRole(RequestUpdateLiveUserRole(liveId, userId, role.value))
            Logz.tag(TAG).d("updateLiveUserRole() called with result: ${result.code}")
            callback?.invoke(result.code == 0)
            // The prompt is shown even when the role change failed, provided the response carried
            // data.
            val prompt = ResponseUpdateLiveUserRole::class.memberProperties.firstOrNull { it.name == "prompt" }?.let {
                val property = it as KMutableProperty1<Any, Prompt?>
                result.data?.let { data -> property.get(data) }
            }
            prompt.showPrompt()
        }
    }

    /** 更新直播间信息，失败时回调 null */
    fun updateLiveInfo(liveId: String,
                       flag: Int,
                       name: String? = null,
                       tag: List<TopicTag>? = null,
                       introduction: String? = null,
                       image: ByteArray? = null,
                       welcomeText: String? = null,
                       micNum: Int? = null,
                       memberFee: Int? = null,
                       micPermission: Int? = null,
                       memberInvitePermission: Int? = null,
                       scope: CoroutineScope,
                       callback: ((updateSuccess: ResponseUpdateLiveInfo?) -> Unit)? = null) {
        Logz.tag(TAG).d("updateLiveInfo() called with: liveId = $liveId, flag = $flag, name = $name, tag = $tag, introduction = $introduction, image = $image, welcomeText = $welcomeText, micNum = $micNum, scope = $scope, callback = $callback")
        scope.launch {
            val service = LiveServiceHolder.liveRoomServiceClient
            // The optional fields are passed by position, so this argument order must match the
            // RequestUpdateLiveInfo constructor. Null fields are forwarded as null.
            val result = service.updateLiveInfo(RequestUpdateLiveInfo(liveId, flag, name, tag, introduction, image, welcomeText, micNum, micPermission, memberFee, memberInvitePermission))
            Logz.tag(TAG).d("updateLiveInfo() called with result : ${result.code} ")
            // Success hands back the response data itself, which may still be null. A null
            // callback argument therefore does not by itself prove failure. For example, code 0
            // with no data and code 3 both give null.
            if (result.code == 0) {
                callback?.invoke(result.data)
            } else {
                callback?.invoke(null)
            }
            // The prompt is read from result.data regardless of the code, the same way as in the
            // other methods.
            val prompt = ResponseUpdateLiveInfo::class.memberProperties.firstOrNull { it.name == "prompt" }?.let {
                val property = it as KMutableProperty1<Any, Prompt?>
                result.data?.let { data -> property.get(data) }
            }
            prompt.showPrompt()

        }
    }

    /** 关注直播间 */
    fun followLive(liveId: String, userId: String, type: Int, scope: CoroutineScope, callback: ((KickSuccess: Boolean) -> Unit)? = null) {
        // Unlike the other methods, this one writes no log lines. The type argument is sent as a
        // raw Int.
        scope.launch {
            val service = LiveServiceHolder.liveRoomServiceClient
            val result = service.followLive(RequestFollowLive(liveId, userId, type))
            // Reports success only for code 0, like kickUser. The callback parameter is named
            // KickSuccess but carries the follow result.
            callback?.invoke(result.code == 0)
            // Same reflective "prompt" read as the other methods, applied to the follow response
            // class.
            val prompt = ResponseFollowLive::class.memberProperties.firstOrNull { it.name == "prompt" }?.let {
                val property = it as KMutableProperty1<Any, Prompt?>
                result.data?.let { data -> property.get(data) }
            }
            prompt.showPrompt()
        }
    }
}
