/*
 * Turns PushFakePrivateChatMsg pushes into locally inserted chat messages through
 * IChatModuleService and reports tracking events about them. Each public dispatcher returns early
 * on a null push or a missing chat service and drops non-positive user ids. It then runs the
 * insert on the IO executor, and most dispatchers follow it with a PrivateChatEvent posted from
 * the COMPUTATION executor so the chat list refreshes after the row exists. dealFakeMsgForPeiWan
 * parses a JSON extra, applies a six-hour throttle per user pair stored in SettingsStore, and
 * schedules an outgoing text after three seconds and a voice message after six. The tracking
 * functions build JSONObject payloads for CobubEvents and CobubEventTracker.
 */
@file:JvmName("FakeMessageSenorEventUtilsKt")

package com.dorvinia.cylavik.cobub

import app.settings.SettingsStore
import com.google.gson.Gson
import com.zentezo.pongpong.protocol.PongPongModelsPtlbuf.PushFakePrivateChatMsg
import com.dorvinia.cylavik.activities.fm.models.bean.FakeMsgExtraForPeiWan
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.router.provider.social.IChatModuleService
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.event.PrivateChatEvent
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor
import com.dorvinia.cylavik.utilities.StringUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

/**
 * @title: 语音消息
 */
private fun scheduleOutgoingVoiceMessage(
    targetUid: Long,
    name: String,
    portrait: String,
    soundUrl: String?,
    soundDuration: Int,
    timeStamp: Long
) {
    // A zero duration passes this check, but dealFakeMsgForPeiWan already requires a duration
    // above zero before it gets here.
    if (StringUtils.isEmpty(soundUrl) || soundDuration < 0) return
    // With no chat service, nothing is scheduled and no refresh is posted.
    val imService = ModuleServiceUtil.ChatService.chatModuleService ?: return
    if (targetUid > 0) {
        // The refresh event is queued only after the insert finishes.
        insertThenRefresh { insertOutgoingVoiceMessage(imService, targetUid, name, portrait, soundUrl, soundDuration, timeStamp) }
    }
}

/**
 * @title: 语音消息
 */
private fun insertOutgoingVoiceMessage(
    chatModuleService: IChatModuleService,
    userId: Long,
    name: String,
    portrait: String,
    soundUrl: String?,
    soundDuration: Int,
    timeStamp: Long
) {
    // The user id is sent as its decimal string, for example 42 becomes "42", and the last
    // argument is an empty string.
    chatModuleService.insertOutgoingMessageForVoice(
        userId.toString(),
        name,
        portrait,
        soundUrl,
        soundDuration,
        timeStamp,
        ""
    )
}

/**
 * @title: 文本消息
 */
private fun scheduleOutgoingPlayOrderMessage(targetUid: Long, name: String, portrait: String, content: String?, timeStamp: Long) {
    // Unlike the voice variant, content is not checked here, so a null or empty content reaches
    // the service unchanged.
    val imService = ModuleServiceUtil.ChatService.chatModuleService ?: return
    if (targetUid > 0) {
        insertThenRefresh { insertOutgoingPlayOrderMessage(imService, targetUid, name, portrait, content, timeStamp) }
    }
}

private fun insertOutgoingPlayOrderMessage(
    chatModuleService: IChatModuleService,
    userId: Long,
    name: String,
    portrait: String,
    content: String?,
    timeStamp: Long
) {
    // In this call the empty string comes before the timestamp, not after it as in the voice
    // insert.
    chatModuleService.insertOutgoingMessageForPlayOrder(
        userId.toString(),
        name,
        portrait,
        content,
        "",
        timeStamp
    )
}

/**
 * A null push or an absent chat service returns without inserting, refreshing or logging anything.
 */
fun dispatchFakeOrderTipMessage(pushFakePrivateChatMsg: PushFakePrivateChatMsg?) {
    if (pushFakePrivateChatMsg == null) return
    val chatService = ModuleServiceUtil.ChatService.chatModuleService
    if (chatService != null) {
        // The fields are read on the calling thread, so the IO task captures plain values rather
        // than the push object.
        val userId = pushFakePrivateChatMsg.userId
        val nickname = pushFakePrivateChatMsg.nickname
        val avatar = pushFakePrivateChatMsg.avatar
        val content = pushFakePrivateChatMsg.content
        if (userId > 0) {
            insertThenRefresh { insertIngoingOrderTipMessage(chatService, userId, nickname, avatar, content) }
        }
    }
}

private fun insertIngoingOrderTipMessage(
    chatModuleService: IChatModuleService,
    userId: Long,
    nickname: String,
    avatar: String,
    content: String
) {
    // This inserts the message as incoming, from userId, while the two schedule functions above
    // insert outgoing messages.
    chatModuleService.insertIngoingMessageForOrderTipMsgType(
        userId.toString(),
        nickname,
        avatar,
        content,
        ""
    )
}

/**
 * Posts a PrivateChatEvent with argument 1 on the default EventBus, with handled set to true
 * before posting so subscribers see it already set.
 */
private fun postRefreshEvent() {
    val chatListRefresh = PrivateChatEvent(1)
    chatListRefresh.handled = true
    org.greenrobot.eventbus.EventBus.getDefault().post(chatListRefresh)
}

// Runs the insert on the IO executor and queues postRefreshEvent only after it finishes.
private fun insertThenRefresh(insert: () -> Unit) {
    // The insert and the refresh run on different executors, but the refresh task is only
    // submitted from inside the IO task.
    ThreadExecutor.IO.execute {
        insert()
        // Because this runs after insert() returns, the refresh can never be posted before the row
        // is written. If insert throws, this line is never reached and no refresh is posted.
        ThreadExecutor.COMPUTATION.execute { postRefreshEvent() }
    }
}


/**
 * @title: 操作消息
 */
fun dispatchFakeActionMessage(pushFakePrivateChatMsg: PushFakePrivateChatMsg?) {
    if (pushFakePrivateChatMsg == null) return
    val chatService = ModuleServiceUtil.ChatService.chatModuleService
    if (chatService != null) {
        val userId = pushFakePrivateChatMsg.userId
        val nickname = pushFakePrivateChatMsg.nickname
        val avatar = pushFakePrivateChatMsg.avatar
        val content = pushFakePrivateChatMsg.content
        val extra = pushFakePrivateChatMsg.extra
        val source = pushFakePrivateChatMsg.source
        if (userId > 0) {
            // This follows the same order as insertThenRefresh, but the follow-up task is the
            // exposure report, which posts the refresh itself.
            ThreadExecutor.IO.execute {
                insertIngoingActionMessage(chatService, userId, nickname, avatar, content, extra)
                ThreadExecutor.COMPUTATION.execute { reportFakeMessageRoomEntryExposure(content, source) }
            }
        }
    }
}

/**
 * @title: 操作消息
 */
private fun insertIngoingActionMessage(
    chatModuleService: IChatModuleService,
    userId: Long,
    nickname: String,
    avatar: String,
    content: String,
    extra: String
) {
    chatModuleService.insertIngoingMessageForActionMsgType(
        userId.toString(),
        nickname,
        avatar,
        content,
        extra
    )
}

private fun reportFakeMessageRoomEntryExposure(content: String, source: Int) {
    // The refresh is posted before any JSON is built, so the chat list still refreshes if building
    // the payload fails.
    postRefreshEvent()
    try {
        val json = JSONObject()
        json.put("content", if (StringUtils.isEmpty(content)) "" else content)
        // Source codes 1, 2 and 3 map to labels. Any other value, for example 0, is sent as an
        // empty string.
        json.put("source", when (source) {
            1 -> "home_match"
            2 -> "order"
            3 -> "trending"
            else -> ""
        })
        // The first event carries toUserId and userType as empty strings. The same object is then
        // reused for the second event.
        json.put("toUserId", "")
        json.put("userType", "")
        com.dorvinia.cylavik.commonbusiness.cobub.CobubEvents.logEventLabel(
            CobubConstants.MY_IM_SEND_FAKE_MESSAGE_RESULT_EVENT,
            json.toString()
        )

        // Removal happens after logEventLabel has already received the serialized string, so only
        // the second event loses these keys.
        json.remove("toUserId")
        json.remove("userType")
        // The dollar sign is escaped so Kotlin treats "$title" as literal text and not as a string
        // template.
        json.put("\$title", "IM")
        json.put("\$element_name", "假消息进房按钮")
        CobubEventTracker.trackEvent("ElementExposure", json)
    } catch (e: JSONException) {
        // A JSONException is only logged and is not rethrown. The refresh event has already been
        // posted by this point.
        Logz.tag("home_dispatch")
                .e("上报假消息曝光失败")
        Logz.tag("home_dispatch")
                .e(e)
    }
}


/**
 * @title: 进房消息
 */
fun dispatchFakeEnterRoomMessage(pushFakePrivateChatMsg: PushFakePrivateChatMsg?) {
    if (pushFakePrivateChatMsg == null) return
    val chatService = ModuleServiceUtil.ChatService.chatModuleService
    if (chatService != null) {
        val userId = pushFakePrivateChatMsg.userId
        val nickname = pushFakePrivateChatMsg.nickname
        val avatar = pushFakePrivateChatMsg.avatar
        val content = pushFakePrivateChatMsg.content
        val extra = pushFakePrivateChatMsg.extra
        if (userId > 0) {
            // The extra string goes to the insert unchanged; unlike dealFakeMsgForPeiWan, nothing
            // here parses it.
            insertThenRefresh { insertIngoingEnterRoomMessage(chatService, userId, nickname, avatar, content, extra) }
        }
    }
}

/**
 * @title: 进房消息
 */
private fun insertIngoingEnterRoomMessage(
    chatModuleService: IChatModuleService,
    userId: Long,
    nickname: String,
    avatar: String,
    content: String,
    extra: String
) {
    chatModuleService.insertIngoingMessageForEnterRoomMsgType(
        userId.toString(),
        nickname,
        avatar,
        content,
        extra
    )
}


/**
 * @title: 上报IM消息一些埋点信息
 */
fun reportFakeMessageSent(content: String?, source: String?, toUserId: Long, userType: String?) {
    // The caller returns at once, and both tracking events run later on the COMPUTATION executor.
    ThreadExecutor.COMPUTATION.execute { trackSendFakeMessageResult(content, source, toUserId, userType) }
}

private fun trackSendFakeMessageResult(content: String?, source: String?, toUserId: Long, userType: String?) {
    val json = JSONObject()
    try {
        json.put("content", content)
        json.put("source", source)
        // The id is stringified before it is sent, so 42 is sent as "42".
        json.put("toUserId", toUserId.toString())
        json.put("userType", userType)
        CobubEventTracker.trackEventLabel(CobubConstants.MY_IM_SEND_FAKE_MESSAGE_RESULT_EVENT, json.toString())
        // The exposure event is sent only after the label event. An exception thrown before this
        // line skips it.
        reportFakeMessageExposure(content, source, toUserId.toString(), userType)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}

/**
 * A JSONException thrown from these put calls propagates to the catch in
 * trackSendFakeMessageResult.
 */
private fun reportFakeMessageExposure(content: String?, source: String?, toUserId: String?, userType: String?) {
    val json = JSONObject()
    json.put("\$title", "IM")
    json.put("\$element_name", "假消息")
    json.put("content", content)
    json.put("source", source)
    json.put("toUserId", toUserId)
    json.put("userType", userType)
    CobubEventTracker.trackEvent("ElementExposure", json)
}

/**
 * @title: 达人技能页收到假消息
 */
fun reportFakeMsgReceived(pushFakePrivateChatMsg: PushFakePrivateChatMsg?) {
    if (pushFakePrivateChatMsg == null) return
    val chatService = ModuleServiceUtil.ChatService.chatModuleService
    if (chatService != null) {
        val userId = pushFakePrivateChatMsg.userId
        val nickname = pushFakePrivateChatMsg.nickname
        val avatar = pushFakePrivateChatMsg.avatar
        val content = pushFakePrivateChatMsg.content
        if (userId > 0) {
            insertThenRefresh {
                // The fixed last argument tags this local message; the insert runs on IO and the
                // refresh is posted after it.
                chatService.insertLocalMessge(
                    userId
                        .toString(), nickname, avatar, content,
                    "fake_msg_for_view_skill_page_in_play_order"
                )
            }
            // This report runs on the calling thread right after the insert is queued. Any
            // exception is only printed.
            try {
                // This report is built and sent whether or not the queued insert has run yet or
                // succeeds.
                val json = JSONObject()
                json.put("\$title", "私聊点单页")
                json.put("\$element_name", "收到假消息")
                CobubEventTracker.trackEvent("ActionSuccess", json)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

/**
 * @title: 陪玩假消息，延迟插入文本和语音消息
 */
fun dealFakeMsgForPeiWan(pushFakePrivateChatMsg: PushFakePrivateChatMsg?) {
    if (pushFakePrivateChatMsg == null) return
    try {
        val extraJson = pushFakePrivateChatMsg.extra
        if (!StringUtils.isEmpty(extraJson)) {
            // Malformed extra JSON makes Gson throw, and the outer catch logs it.
            val extra = Gson().fromJson(extraJson, FakeMsgExtraForPeiWan::class.java)
            if (extra != null) {
                val fromUid = extra.fromUid
                val toUid = extra.toUid
                val name = pushFakePrivateChatMsg.nickname
                val portrait = pushFakePrivateChatMsg.avatar
                val timeStamp = extra.timestamp
                val content = extra.imContent
                val soundUrl = extra.soundUrl
                val soundDuration = extra.soundDuration
                // Every field must be present, positive or non-empty. If any check fails, nothing
                // is scheduled and no throttle timestamp is written.
                if (fromUid != null
                    && fromUid > 0
                    && toUid != null
                    && toUid > 0
                    && timeStamp != null
                    && timeStamp > 0
                    && !StringUtils.isEmpty(name) && !StringUtils.isEmpty(portrait) && !StringUtils.isEmpty(content)
                    && !StringUtils.isEmpty(soundUrl)
                    && soundDuration != null && soundDuration > 0
                ) {
                    // Only pushes whose fromUid matches the logged-in session user go further.
                    // Others return silently.
                    if (SessionStorage.getSession().userId != fromUid) return
                    // The last accepted time is stored per (fromUid, toUid) pair, so each pair is
                    // throttled separately.
                    val lastTimestamp = SettingsStore.getViewSomeoneChatPageForPeiwan(fromUid, toUid)
                    val currTimestamp = System.currentTimeMillis()
                    // The limit is 60*60*6*1000 = 21,600,000 ms, or six hours. For example, a gap
                    // of 21,600,001 ms passes, but a gap of exactly six hours does not.
                    if (currTimestamp - lastTimestamp > 60 * 60 * 6 * 1000) {
                        // The new time is saved before either timer fires, so a repeat push within
                        // six hours is ignored even if the delayed inserts later fail.
                        SettingsStore.setViewSomeoneChatPageForPeiwan(fromUid, toUid, currTimestamp)

                        // 延迟至少三秒发送文本消息
                        Observable
                            .timer(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                            .subscribe(
                                { scheduleOutgoingPlayOrderMessage(toUid, name, portrait, content, timeStamp + 3000) },
                                { e ->
                                    Logz.tag("dealFakeMsgForPeiWan")
                                            .e("err in text msg.")
                                    // The timer error callback logs a fixed message, then logs the
                                    // throwable only when it is non-null.
                                    if (e != null) {
                                        Logz.tag("dealFakeMsgForPeiWan")
                                                .e(e)
                                    }
                                }
                            )

                        // 延迟至少六秒发送语音消息
                        Observable
                            .timer(6, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    // The voice message is stamped at timeStamp plus 6000 ms,
                                    // after the text message at plus 3000 ms, so it is ordered
                                    // after the text. The timer fires on the main thread, but the
                                    // insert itself moves to IO.
                                    scheduleOutgoingVoiceMessage(
                                        toUid,
                                        name,
                                        portrait,
                                        soundUrl,
                                        soundDuration,
                                        timeStamp + 6
                                        * 1000
                                    )
                                },
                                { e ->
                                    Logz.tag("dealFakeMsgForPeiWan")
                                            .e("err in voice msg.")
                                    // This mirrors the text-timer error handling, with the message
                                    // changed to name the voice message.
                                    if (e != null) {
                                        Logz.tag("dealFakeMsgForPeiWan")
                                                .e(e)
                                    }
                                }
                            )
                    }
                }
            }
        }
    } catch (e: Exception) {
        // This catches failures in parsing and setup. Exceptions inside the timer callbacks happen
        // later and never reach this catch.
        Logz.tag("dealFakeMsgForPeiWan")
                .e("err.")
        Logz.tag("dealFakeMsgForPeiWan")
                .e(e)
    }
}
