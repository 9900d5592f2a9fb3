/*
 * Turns app events such as push notification clicks and exposures, home-page prompts, navigation
 * taps and page views into analytics calls on CobubEventTracker, either as a label event with a
 * JSON string payload or as a named event with a JSONObject of properties. Public methods either
 * call the tracker directly or queue a private sender on ThreadExecutor.COMPUTATION or
 * TaskExecutor and return without waiting for it. Every method brackets its body with
 * BlockTracer2.enter and exit using the same id. sendTrackEvent is the one place that fans a
 * single call out into several events, and mapToJson serializes its map parameter for it.
 */
package com.dorvinia.cylavik.cobub

import android.content.Context
import android.content.Intent
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.executor.TaskExecutor
import com.dorvinia.cylavik.commonbusiness.utils.PushNotificationHelper
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.StringUtils
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor
import org.json.JSONException
import org.json.JSONObject

object CobubTracker {

/**
 * 私聊页 浏览
 */
@JvmStatic
fun trackPushPrivateChatPageView() {
    BlockTracer2.enter(1005)
    CobubEventTracker.trackElementExposure(
        "通知push",
        "私聊点单页"
    )
    BlockTracer2.exit(1005)
}

/**
 * 私聊页按钮点击
 */
@JvmStatic
fun trackPushPrivateChatPageClick() {
    BlockTracer2.enter(1006)
    CobubEventTracker.trackAppClick(
        "通知push",
        "私聊点单页"
    )
    BlockTracer2.exit(1006)
}

@JvmStatic
fun trackConversationPage() {
    BlockTracer2.enter(994)
    CobubEventTracker.trackAppViewScreen("对话页")
    BlockTracer2.exit(994)
}

@JvmStatic
fun trackChatListPage() {
    BlockTracer2.enter(993)
    CobubEventTracker.trackAppViewScreen("聊天列表")
    BlockTracer2.exit(993)
}

@JvmStatic
fun trackFollowListPage() {
    BlockTracer2.enter(995)
    CobubEventTracker.trackAppViewScreen("关注列表")
    BlockTracer2.exit(995)
}

/**
 * 埋点push点击
 *
 * @param intent 跳转的intent
 */
@JvmStatic
fun handlePushClickIntent(intent: Intent) {
    BlockTracer2.enter(1001)
    // The push id arrives in the "msgId" extra and is sent as groupId, while the "channel" extra
    // becomes the passage field.
    val groupId = intent.getStringExtra("msgId")
    val tacticsId = intent.getStringExtra("tacticsId")
    val passage = intent.getStringExtra("channel")
    // Clicks without a non-empty msgId are not reported at all; the trace exit below still runs.
    if (!StringUtils.isEmpty(groupId)) {
        val event = "EVENT_PUBLIC_PUSH_NOTIFICATION_CLICK"
        // A missing pushType extra falls back to 10000, which trackPushEvent then sends as the
        // string "10000".
        val pushType = intent.getIntExtra("pushType", 10000)
        val content = intent.getStringExtra("content")
        trackPushEvent(event, groupId, pushType, content, tacticsId, passage)
    }
    BlockTracer2.exit(1001)
}


/**
 * push相关打点统计
 *
 * @param eventId    打点事件id
 * @param groupId    推送唯一标识
 * @param pushType   推送类型
 * @param content    推送内容
 * @param tacticsId
 * @param channel    通道号
 */
@JvmStatic
fun trackPushEvent(eventId: String?, groupId: String?, pushType: Int, content: String?, tacticsId: String?, channel: String?) {
    BlockTracer2.enter(1000)
    // Every value is stored as a string, including pushType; JSONObject.put with a null value
    // leaves that key out, so absent extras produce no field.
    val datas = JSONObject()
    try {
        datas.put("groupId", groupId)
        datas.put("pushType", pushType.toString())
        datas.put("content", content)
        datas.put("tacticsId", tacticsId)
        datas.put("passage", channel)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    // Sent even when a put threw, so the payload then holds only the fields added before the
    // exception.
    CobubEventTracker.trackEventLabel(eventId, datas.toString())
    BlockTracer2.exit(1000)
}

@JvmStatic
fun trackPushTipsClick(actionType: String?) {
    BlockTracer2.enter(999)
    val data = JSONObject()
    try {
        data.put("actionType", actionType)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    CobubEventTracker.trackEventLabel("EVENT_PUBLIC_PUSH_NOTIFICATION_TIPS_CLICK", data.toString())
    BlockTracer2.exit(999)
}

@JvmStatic
fun trackPushTipsExposureAsync() {
    BlockTracer2.enter(997)
    // Only queues the work; the exposure event is tracked on the computation executor and may be
    // sent after this method has returned.
    ThreadExecutor.COMPUTATION.execute(Runnable { trackPushTipsExposure() })
    BlockTracer2.exit(997)
}

private fun trackPushTipsExposure() {
    BlockTracer2.enter(1016)
    CobubEventTracker.trackEventLabel("EVENT_PUBLIC_PUSH_NOTIFICATION_TIPS_EXPOSURE", "")
    BlockTracer2.exit(1016)
}

@JvmStatic
fun reportPushOpenCheck() {
    BlockTracer2.enter(998)
    val data = JSONObject()
    try {
        // Notification permission is read at call time from the application context: enabled gives
        // "open", disabled gives "close".
        if (PushNotificationHelper.isNotificationEnabled(AppContext.getContext())) {
            data.put("actionType", "open")
        } else {
            data.put("actionType", "close")
        }
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    CobubEventTracker.trackEventLabel("EVENT_PUBLIC_PUSH_NOTIFICATION_OPEN_CHECK_RESULT", data.toString())
    BlockTracer2.exit(998)
}

@JvmStatic
fun reportRoomGuideToastExposure(content: String?) {
    BlockTracer2.enter(991)
    ThreadExecutor.COMPUTATION.execute(Runnable { sendRoomGuideToastExposure(content) })
    BlockTracer2.exit(991)
}

private fun sendRoomGuideToastExposure(content: String?) {
    BlockTracer2.enter(1011)
    val data = JSONObject()
    try {
        data.put("content", content)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    CobubEventTracker.trackEventLabel("EVENT_PUBLIC_HOME_ROOMGUIDE_TOAST_EXPOSURE", data.toString())
    // The same exposure is reported a second time as an ElementExposure event whose properties
    // name the home page title and the guide dialog element, plus the content.
    val datas = JSONObject()
    datas.put("\$title", "首页")
    datas.put("\$element_name", "引导进厅弹窗")
    datas.put("content", content)
    CobubEventTracker.trackEvent("ElementExposure", datas)
    BlockTracer2.exit(1011)
}

@JvmStatic
fun reportRoomGuideToastClick(content: String?) {
    BlockTracer2.enter(992)
    ThreadExecutor.COMPUTATION.execute(Runnable { sendRoomGuideToastClick(content) })
    BlockTracer2.exit(992)
}

private fun sendRoomGuideToastClick(content: String?) {
    BlockTracer2.enter(1012)
    val data = JSONObject()
    try {
        data.put("content", content)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    CobubEventTracker.trackEventLabel("EVENT_PUBLIC_HOME_ROOMGUIDE_TOAST_CLICK", data.toString())
    // As with the exposure, a second $AppClick event follows with the home page title, the guide
    // dialog element name and the content.
    val datas = JSONObject()
    datas.put("\$title", "首页")
    datas.put("\$element_name", "引导进厅弹窗")
    datas.put("content", content)
    CobubEventTracker.trackEvent("\$AppClick", datas)
    BlockTracer2.exit(1012)
}

@JvmStatic
fun trackNewbieGuideExposure() {
    BlockTracer2.enter(1009)
    // Reported through trackResultBackAsync with only the dialog label, not as an element exposure
    // like the push page view above.
    CobubEventTracker.trackResultBackAsync("新手引导弹窗")
    BlockTracer2.exit(1009)
}

@JvmStatic
fun trackNewbieGuideStart() {
    BlockTracer2.enter(1010)
    CobubEventTracker.trackAppClick("开始体验", "新手引导弹窗")
    BlockTracer2.exit(1010)
}

@JvmStatic
fun trackHomeTaskTipsExposure(type: String?) {
    BlockTracer2.enter(1003)
    val data = JSONObject()
    try {
        data.put("type", type)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    CobubEventTracker.trackEventLabel("EVENT_PUBLIC_HOME_TASKTIPS_EXPOSURE", data.toString())
    BlockTracer2.exit(1003)
}

@JvmStatic
fun trackHomeTaskTipsClick(type: String?) {
    BlockTracer2.enter(1004)
    val data = JSONObject()
    try {
        data.put("type", type)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    CobubEventTracker.trackEventLabel("EVENT_PUBLIC_HOME_TASKTIPS_CLICK", data.toString())
    BlockTracer2.exit(1004)
}

@JvmStatic
fun trackEventPage() {
    BlockTracer2.enter(1008)
    CobubEventTracker.trackAppViewScreen("Event页", "event")
    BlockTracer2.exit(1008)
}

@JvmStatic
fun reportNavbarNumberAsync(context: Context?, number: Int) {
    BlockTracer2.enter(1007)
    // Queued on TaskExecutor instead of ThreadExecutor.COMPUTATION, which the other asynchronous
    // methods here use; only number reaches the sender.
    TaskExecutor.execute(Runnable { sendNavbarExposure(number) })
    BlockTracer2.exit(1007)
}

private fun sendNavbarExposure(number: Int) {
    BlockTracer2.enter(1017)
    // Any exception from building the payload or tracking it is logged through Logz instead of
    // being rethrown.
    try {
        val data = JSONObject()
        data.put("number", number)
        CobubEventTracker.trackEventLabel("EVENT_NAVBAR_EXPOSURE_NUMBER", data.toString())
    } catch (e: Exception) {
        try {
            Logz.e(e)
        } catch (e2: Exception) {
            Logz.e(e2)
        }
    }
    BlockTracer2.exit(1017)
}

/**
 * 点击打点上报
 *
 * @param eventId 上报id
 * @param datas   埋点参数
 */
@JvmStatic
fun trackEventAsync(eventId: String?, datas: Map<String, String>?) {
    BlockTracer2.enter(996)
    val runnable = Runnable { sendTrackEvent(eventId, datas) }
    ThreadExecutor.COMPUTATION.execute(runnable)
    BlockTracer2.exit(996)
}

/**
 * 点击打点上报
 *
 * @param eventId 上报id
 * @param datas   埋点参数
 */
private fun sendTrackEvent(eventId: String?, datas: Map<String, String>?) {
    BlockTracer2.enter(1014)
    // The label event is always sent first; a null or empty map gives an empty label rather than a
    // JSON object.
    CobubEventTracker.trackEventLabel(eventId, mapToJson(datas))
    // 导航栏点击额外上报 $AppClick
    if (eventId != null) {
        // Only three navigation ids get extra events; any other id stops after the label. For
        // example, EVENT_PUBLIC_HOME_MESSAGE_CLICK yields three events: the label, an $AppClick
        // for the chat tab and a chat list page view.
        when (eventId) {
            "EVENT_PUBLIC_HOME_HOME_CLICK" -> try {
                val properties = JSONObject()
                properties.put("\$title", "导航栏")
                properties.put("\$element_name", "推荐")
                CobubEventTracker.trackEvent("\$AppClick", properties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            "EVENT_PUBLIC_HOME_MESSAGE_CLICK" -> try {
                val properties = JSONObject()
                properties.put("\$title", "导航栏")
                properties.put("\$element_name", "聊天")
                CobubEventTracker.trackEvent("\$AppClick", properties)
                // Opening the chat tab also counts as a chat list screen view, nesting that
                // method's own trace ids inside this one.
                trackChatListPage()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            "EVENT_PUBLIC_HOME_AVATAR_CLICK" -> try {
                val properties = JSONObject()
                properties.put("\$title", "导航栏")
                properties.put("\$element_name", "我的")
                CobubEventTracker.trackEvent("\$AppClick", properties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    BlockTracer2.exit(1014)
}

/**
 * map转json
 *
 * @param origin map
 * @return json
 */
private fun mapToJson(origin: Map<String, String?>?): String {
    BlockTracer2.enter(1002)
    // The early return calls exit itself so the enter above is always matched.
    if (origin == null || origin.isEmpty()) {
        BlockTracer2.exit(1002)
        return ""
    }
    val json = JSONObject()
    // Each entry is copied as is, so {"a":"1","b":"2"} becomes {"a":"1","b":"2"}; a null value
    // leaves its key out, since JSONObject.put drops nulls.
    for (key in origin.keys) {
        try {
            json.put(key, origin[key])
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    val result = json.toString()
    BlockTracer2.exit(1002)
    return result
}

}
