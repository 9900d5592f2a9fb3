/*
 * Turns profile, friend-request and live-room actions into analytics calls on CobubEventTracker.
 * Each method either passes named fields to a tracker call or builds a JSONObject keyed by
 * "$title", "$element_name" and extra fields, then sends it. Most methods send on the caller's
 * thread, while submitLiveEvent and reportFriendCardAsync hand the work to ThreadExecutor pools
 * and return at once. The object keeps no state, so calls need no setup and no order.
 */
package app.report2

import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor
import org.json.JSONException
import org.json.JSONObject

object ProfileReport {
    /**
     * 上报加好友结果
     */
    fun reportAddFriendResult(
        success: Boolean,
        msg: String? = null,
        businessType: Int,
        userId: Long
    ) {
        // The result type is fixed to "SendAddFriend", and the numeric ids are sent as decimal
        // strings, so userId 42 becomes "42".
        CobubEventTracker.trackResultBackRealTime(
            resultType = "SendAddFriend",
            isSuccess = success,
            elementBusinessContent = msg,
            toUserId = userId.toString(),
            businessType = businessType.toString()
        )
    }



    /**
     * 个人主页 - 加好友点击
     */
    fun reportFriendHomepage(uid: String) {
        CobubEventTracker.trackAppClick(
            elementName = "加好友",
            title = "个人主页",
            pageBusinessId = "homepage",
            toUserId = uid,
        )
    }

    /**
     * 按事件 ID 上报，附带 toUserId
     */
    @JvmStatic
    fun reportEvent(eventId: String?, userId: String?) {
        // In org.json, putting a null value removes the key, so a null userId sends the label "{}"
        // rather than failing.
        val labelJson = JSONObject()
        try {
            labelJson.put("toUserId", userId)
        } catch (e: JSONException) {
            // The exception is only logged here, and the label JSON is still sent below.
            e.printStackTrace()
        }
        CobubEventTracker.trackEventLabel(
            eventId,
            labelJson.toString()
        )
    }

    /**
     * Sends the same result as reportAddFriendResult, plus pageBusinessId taken from source, which
     * is null unless the caller gives one.
     */
    fun reportAddFriend(success: Boolean, msg: String?, businessType: Int, userId: Long, source: String? = null) {
        CobubEventTracker.trackResultBackRealTime(
            resultType = "SendAddFriend",
            isSuccess = success,
            elementBusinessContent = msg,
            businessType = businessType.toString(),
            toUserId = userId.toString(),
            pageBusinessId = source
        )
    }

    fun submitLiveEvent(event_id: String?) {
        // Runs on the COMPUTATION pool so the caller never waits. The surrounding try means a
        // tracker exception is logged at the catch rather than thrown on the pool thread.
        ThreadExecutor.COMPUTATION.execute {
            try {
                // Every call first records the raw id as a label event, even when it is null. Only
                // the four ids matched below also send a structured event, so any other id
                // produces just this one call.
                CobubEventTracker.trackEventLabel(eventName = event_id)
                // A null id skips the match, leaving only the label event above.
                event_id?.let {
                    when (it) {
                        "EVENT_LIVE_ANCHORHOME_BAN_SUCCESS_RESULT" -> {
                            CobubEventTracker.trackEvent(
                                eventName = "ActionSuccess",
                                json = JSONObject().apply {
                                    // The dollar sign is escaped, so the key is the literal
                                    // "$title" and not a string template.
                                    put("\$title", "直播间")
                                    put("\$element_name", "禁言")
                                }
                            )
                        }//禁言 结果上报
                        "EVENT_LIVE_ANCHORHOME_PRESENTER_SET_SUCCESS_RESULT" -> {
                            CobubEventTracker.trackEvent(
                                eventName = "ActionSuccess",
                                json = JSONObject().apply {
                                    put("\$title", "直播间")
                                    put("\$element_name", "设置主持人")
                                }
                            )
                        }//设置主持人 结果上报
                        "EVENT_LIVE_ANCHORHOME_KICK_SUCCESS_RESULT" -> {
                            CobubEventTracker.trackEvent(
                                eventName = "ActionSuccess",
                                json = JSONObject().apply {
                                    put("\$title", "直播间")
                                    put("\$element_name", "踢出房间")
                                }
                            )
                        }//踢出房间 结果上报
                        "EVENT_LIVE_ANCHORHOME_CONSOLE_ACCEPT_CLICK" -> {
                               // Unlike the three result branches above, this one is reported as a
                               // "$AppClick" click, not as "ActionSuccess".
                               CobubEventTracker.trackEvent(
                                eventName = "\$AppClick",
                                json = JSONObject().apply {
                                    put("\$title", "直播间")
                                    put("\$element_name", "接受排麦")
                                }
                            )
                        }//接受排麦 点击
                    }
                }
            } catch (e: Exception) {
                LegacyLog.error(e)
            }

        }
    }

    /**
     * 个人主页 - 踩房
     */
    fun reportEnterHome(toUserId: String?) {
        CobubEventTracker.trackEvent(
            eventName = "\$AppClick",
            json = JSONObject().apply {
                put("\$title", "个人页")
                put("\$element_name", "踩房入口")
                // A null toUserId drops the key, so the event carries only title and element name.
                put("toUserId", toUserId)
            }
        )
    }

    /**
     * 个人主页 - 投诉
     */
    fun reportComplaintEntry() {
        CobubEventTracker.trackEvent(
            eventName = "\$AppClick",
            json = JSONObject().apply {
                put("\$title", "举报")
                put("\$element_name", "举报入口")
                // The payload matches reportComplaint called with "个人页" as its source.
                put("source", "个人页")
            }
        )
    }

    /**
     * 个人主页 - 编辑资料入口
     */
    fun reportEditEntry() {
        CobubEventTracker.trackAppClick(
            elementName = "编辑资料入口",
            title = "个人资料页",
            pageBusinessId = "AC2023042104"
        )
    }

    fun reportComplaint(source: String?) {
        CobubEventTracker.trackEvent(
            eventName = "\$AppClick",
            json = JSONObject().apply {
                put("\$title", "举报")
                put("\$element_name", "举报入口")
                put("source", source)
            }
        )
    }

    /**
     * 个人主页 - 勋章详情点击
     */
    fun reportFeedDetail(uid: Long) {
        CobubEventTracker.trackAppClick(
            elementName = "勋章详情",
            title = "个人主页",
            pageBusinessId = "",
            toUserId = uid.toString()
        )
    }
    /**
     * 个人主页 - 私聊点击
     */
    fun reportPrivateChat(uid: Long) {
        CobubEventTracker.trackAppClick(
            elementName = "私聊",
            title = "个人主页",
            pageBusinessId = "",
            toUserId = uid.toString()
        )
    }
    fun reportFriendCardAsync(uid: String?, isGameRoom: Boolean, gameSubType: String?) {
        // The ASYNC pool runs the report, so the calling thread returns before anything is sent.
        ThreadExecutor.ASYNC.execute {
            reportFriendCard(isTeamMode = isGameRoom, channelId = gameSubType, hostUserId = uid)
        }
    }
    /**
     * Builds one JSONObject and sends it twice under "$AppClick": first as a label string, then as
     * an object.
     */
    private fun reportFriendCard(isTeamMode: Boolean, channelId: String?, hostUserId: String?) {
        try {
            val customParams = JSONObject()
            customParams.put("\$element_name", "加好友")
            // In team mode the title is the ludo popup, and page_business_id is added only when
            // channelId is non-null. For example, isTeamMode true with channelId "x" sends element
            // name, title, page_business_id and toUserId. Otherwise the live-room card title is
            // used and no channel is added.
            if (isTeamMode) {
                customParams.put("\$title", "ludo个人资料弹窗")
                if (channelId != null) {
                    customParams.put("page_business_id", channelId)
                }
            } else {
                customParams.put("\$title", "直播间用户资料卡")
            }
            customParams.put("toUserId", hostUserId)
            CobubEventTracker.trackEventLabel(
                "\$AppClick",
                customParams.toString()
            )
            CobubEventTracker.trackEvent(
                "\$AppClick",
                customParams
            )
        } catch (e: Exception) {
            // If a put fails, the error is printed and neither tracker call runs, because both
            // come after the puts.
            e.printStackTrace()
        }
    }
    /**
     * 半屏资料卡上报
     */
    fun reportHalfScreenCard(userId: String, liveId: String? = null, isFriend: String) {
        // isFriend is carried in the elementBusinessType field.
        CobubEventTracker.trackViewScreen(
            title = "半屏资料卡",
            elementBusinessType = isFriend,
            elementBusinessId = userId,
            pageBusinessType = liveId,
            pageBusinessId = "VS2023072501"
        )
    }
    fun reportEventWithUser(eventId: String?, userId: Long) {
        val labelJson = JSONObject()
        try {
            // The id is stored as a JSON number, giving "toUserId":42, whereas reportEvent stores
            // a string and gives "toUserId":"42".
            labelJson.put("toUserId", userId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        CobubEventTracker.trackEventLabel(
            eventId,
            labelJson.toString()
        )
    }
}
