/*
 * Turns live-room push payloads into typed events. Most methods skip a null string, parse it with
 * a new Gson instance into a protocol bean, and post the result on a push event object. Error
 * handling differs by method. Sixteen methods let any Gson exception escape to the caller. Four
 * catch JsonSyntaxException and post null instead. The intercept-ban method catches every
 * exception, logs it and posts nothing. Ban and warn payloads are posted as raw strings. Two
 * methods never read their payload.
 */
package com.dorvinia.cylavik.commonbusiness.push

import com.tortevan.protocol.business.bean.LiveWelvaLioWrapper
import com.tortevan.protocol.common.OnLineUserWrapper
import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.bean.EnterNoticesWrapper
import com.tortevan.protocol.live.bean.LiveApplyOnSeatInfo
import com.tortevan.protocol.live.bean.LiveApplyOnSeatResult
import com.tortevan.protocol.live.bean.LiveBadgeNotificationsWrapper
import com.tortevan.protocol.live.bean.LiveCommentsDeleteWrapper
import com.tortevan.protocol.live.bean.LiveCommentsWrapper
import com.tortevan.protocol.live.bean.LiveInterceptBanInfo
import com.tortevan.protocol.live.bean.LiveInviteUserJoinMember
import com.tortevan.protocol.live.bean.LiveInviteUserOnSeat
import com.tortevan.protocol.live.bean.LiveRecentFollowCountWrapper
import com.tortevan.protocol.live.bean.LiveRoomRankInfoWrapper
import com.tortevan.protocol.live.bean.LiveSeatWrapper
import com.tortevan.protocol.live.bean.LiveUpdateWrapper
import com.tortevan.protocol.live.bean.LiveUserOverLimit
import com.tortevan.protocol.live.bean.LiveUserRoleWrapper
import com.tortevan.protocol.live.bean.MicEmojiWrapper
import com.tortevan.protocol.live.bean.UserManageWrapper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.event.push.BanRoomPush
import com.dorvinia.cylavik.commonbusiness.event.push.IncreaseOfFansPush
import com.dorvinia.cylavik.commonbusiness.event.push.InviteMemberPush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveApplyOnSeatPush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveApplyOnSeatResultPush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveCommentDeletePush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveCommentPush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveEnterRoomPush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveWelvaLioPush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveGlobalWelvaLioPush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveInfoUpdatePush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveInterceptBanInfoEvent
import com.dorvinia.cylavik.commonbusiness.event.push.LiveManagePush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveOnlineUserPush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveRoomBadgeNotificationPush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveRoomRankInfoPush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveSeatChangeEvent
import com.dorvinia.cylavik.commonbusiness.event.push.LiveSeatInvitePush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveSeatMicEmojiPush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveUserOverLimitPush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveUserRolePush
import com.dorvinia.cylavik.commonbusiness.event.push.MemberFullOrRefuseInvite
import com.dorvinia.cylavik.commonbusiness.event.push.WarnRoomPush
import com.dorvinia.cylavik.lzlogan.Logz

object LivePushDispatcher {

    @JvmStatic
    fun postLiveBadgeNotifications(data: String?) {
        data?.let {
            // A malformed payload throws from fromJson before anything is posted, and the
            // exception reaches whoever called this method.
            LiveRoomBadgeNotificationPush.post(
                Gson().fromJson(it, LiveBadgeNotificationsWrapper::class.java)
            );
        }
    }

    @JvmStatic
    fun postBanRoom(data: String?) {
        // Posted as the raw string with no parsing, so subscribers receive the payload text
        // itself.
        data?.let { BanRoomPush.post(it) }
    }

    @JvmStatic
    fun postWarnRoom(data: String?) {
        data?.let { WarnRoomPush.post(it) }
    }

    @JvmStatic
    fun postManage(data: String?) {
        data?.let {
            LiveManagePush.post(
                Gson().fromJson(it, UserManageWrapper::class.java)
            );
        }
    }

    @JvmStatic
    fun postUserRole(data: String?) {
        data?.let {
            LiveUserRolePush.post(
                Gson().fromJson(it, LiveUserRoleWrapper::class.java)
            );
        }
    }

    @JvmStatic
    fun postInfoUpdate(data: String?) {
        data?.let {
            LiveInfoUpdatePush.post(
                Gson().fromJson(it, LiveUpdateWrapper::class.java)
            );
        }
    }

    @JvmStatic
    fun postWelvaLio(data: String?) {
        data?.let {
            LiveWelvaLioPush.post(
                Gson().fromJson(it, LiveWelvaLioWrapper::class.java)
            )
        }
    }

    /**
     * The parameter is a non-null String, so a Java caller passing null fails Kotlin's parameter
     * check before the body runs.
     */
    @JvmStatic
    fun refreshUserPendants(data: String) {
        // The payload is ignored. If liveRoomService is null, the safe call skips the refresh
        // without any error.
        ModuleServiceUtil.LiveRoomService.liveRoomService?.updateUserPendants()
    }

    @JvmStatic
    fun postOnlineUser(data: String?) {
        data?.let {
            LiveOnlineUserPush.post(
                Gson().fromJson(it, OnLineUserWrapper::class.java),
            );
        }
    }

    /**
     * Like refreshUserPendants, this takes a non-null String, so a null from a Java caller throws
     * at the parameter check even though the body is empty.
     */
    @JvmStatic
    fun ignoreReserved(data: String) {
        // Nothing is dispatched for this push.
    }

    /**
     * This parses into the same LiveWelvaLioWrapper as postWelvaLio but posts a different
     * event, so the two effects reach separate subscribers.
     */
    @JvmStatic
    fun postGlobalWelvaLio(data: String?) {
        data?.let {
            LiveGlobalWelvaLioPush.post(
                Gson().fromJson(it, LiveWelvaLioWrapper::class.java)
            )
        }
    }

    @JvmStatic
    fun postComment(data: String?) {
        data?.let {
            LiveCommentPush.post(
                Gson().fromJson(it, LiveCommentsWrapper::class.java)
            )
        }
    }

    @JvmStatic
    fun postEnterRoom(data: String?) {
        data?.let {
            // Blocks the calling thread for 800 ms before parsing. The enter-room event is posted
            // at least that long after the call, and any other work queued on the same thread
            // waits too. A parse failure surfaces only after the delay.
            Thread.sleep(800)
            LiveEnterRoomPush.post(
                Gson().fromJson(it, EnterNoticesWrapper::class.java)
            );
        }
    }

    @JvmStatic
    fun postSeatChange(data: String?) {
        data?.let {
            LiveSeatChangeEvent.post(Gson().fromJson(it, LiveSeatWrapper::class.java))
        }
    }

    @JvmStatic
    fun postSeatInvite(data: String?) {
        data?.let {
            LiveSeatInvitePush.post(Gson().fromJson(it, LiveInviteUserOnSeat::class.java))
        }
    }

    @JvmStatic
    fun postMicEmoji(data: String?) {
        data?.let {
            LiveSeatMicEmojiPush.post(Gson().fromJson(it, MicEmojiWrapper::class.java))
        }
    }

    @JvmStatic
    fun postCommentDelete(data: String?) {
        data?.let {
            LiveCommentDeletePush.post(Gson().fromJson(it, LiveCommentsDeleteWrapper::class.java))
        }
    }

    @JvmStatic
    fun postRoomRankInfo(data: String?) {
        data?.let {
            LiveRoomRankInfoPush.post(Gson().fromJson(it, LiveRoomRankInfoWrapper::class.java))
        }
    }

    @JvmStatic
    fun postRecentFollowCount(data: String?) {
        data?.let {
            // Stays null if parsing throws JsonSyntaxException. IncreaseOfFansPush then still
            // receives that null, so its subscribers have to accept a null wrapper. Other Gson
            // exceptions are not caught here and escape.
            var wrapper: LiveRecentFollowCountWrapper? = null
            try {
                wrapper = Gson().fromJson(data, LiveRecentFollowCountWrapper::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
            IncreaseOfFansPush.post(wrapper)
        }
    }

    @JvmStatic
    fun postApplyOnSeat(data: String?) {
        data?.let {
            // Same catch-and-post-null handling as postRecentFollowCount: a syntax error in the
            // payload leads to LiveApplyOnSeatPush posting null.
            var applyOnSeatInfo: LiveApplyOnSeatInfo? = null
            try {
                applyOnSeatInfo = Gson().fromJson(data, LiveApplyOnSeatInfo::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
            LiveApplyOnSeatPush.post(applyOnSeatInfo)
        }
    }

    @JvmStatic
    fun postApplyOnSeatResult(data: String?) {
        data?.let {
            // A JsonSyntaxException leaves this null, and that null is what
            // LiveApplyOnSeatResultPush posts.
            var applyOnSeatResult: LiveApplyOnSeatResult? = null
            try {
                applyOnSeatResult = Gson().fromJson(data, LiveApplyOnSeatResult::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
            LiveApplyOnSeatResultPush.post(applyOnSeatResult)
        }
    }

    @JvmStatic
    fun postUserOverLimit(data: String?) {
        data?.let {
            // Follows the same pattern: a parse syntax error is printed and LiveUserOverLimitPush
            // is posted with null.
            var liveUserOverLimit: LiveUserOverLimit? = null
            try {
                liveUserOverLimit = Gson().fromJson(data, LiveUserOverLimit::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
            LiveUserOverLimitPush.post(liveUserOverLimit)
        }
    }

    @JvmStatic
    fun postMemberFullOrRefuseInvite(data: String?) {
        data?.let {
            // Parsed as the shared Prompt bean rather than a live-specific type. A parse failure
            // propagates as in the other unguarded methods.
            MemberFullOrRefuseInvite.post(Gson().fromJson(it, Prompt::class.java))
        }
    }

    @JvmStatic
    fun postInviteMember(data: String?) {
        data?.let {
            InviteMemberPush.post(Gson().fromJson(it, LiveInviteUserJoinMember::class.java))
        }
    }

    @JvmStatic
    fun postInterceptBanInfo(data: String?) {
        data?.let {
            // Catches every Exception, not only JsonSyntaxException. The log line is a fixed text
            // without the exception or the payload, so a failure leaves no parse details behind.
            val info: LiveInterceptBanInfo? = try {
                Gson().fromJson(it, LiveInterceptBanInfo::class.java)
            } catch (e: Exception) {
                Logz.tag("JsonExtKit").e("Json toObject Fail")
                null
            }
            // Posts only a non-null result, whether the null came from the catch or from fromJson
            // itself. Unlike the four catch-and-post-null methods, this event is never posted with
            // null.
            info?.let {interceptBanInfo ->
                LiveInterceptBanInfoEvent.post(interceptBanInfo)
            }
        }
    }
}
