/*
 * Reports each stage of sending a gift in a live room as an analytics event, with every stage
 * posted under the one event name GIFT_FLOW_EVENT. Each public function builds a map of field
 * names to values, marked with a "type" string that names the stage, and passes it to postEvent.
 * postEvent keeps the non-null entries, turns them into JSON and posts the text through RDSAgent.
 * The object holds no state between calls, so the functions can be called in any order and any
 * number of times.
 */
package com.dorvinia.cylavik.commonbusiness

import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.rds.RDSAgent
import org.json.JSONObject

object LiveGiftFlowReporter {

/*
 * 直播间送礼链路埋点上报工具。
 * 通过 RDSAgent 以 EVENT_PIWAN_LIVE_SEND_GIFT_FLOW 事件上报送礼全链路节点。
 */

const val GIFT_FLOW_EVENT = "EVENT_PIWAN_LIVE_SEND_GIFT_FLOW"

/** businessType：PARTY 为 2，其余（含 null）为 1 */
fun LiveType?.toBusinessType(): String {
    // The result is a String, so the JSON holds "2" or "1" as text, not a number; for example,
    // LiveType.PARTY gives "2", and any other value or null gives "1".
    return (if (this == LiveType.PARTY) 2 else 1).toString()
}

/** 一、进页 */
fun reportInitPage(receiveId: String?, liveId: String?) {
    // This stage sends only the two ids, with no transactionId or businessType; with both ids null
    // the payload is just {"type":"initPage"}.
    postEvent(
        mapOf(
            "type" to "initPage",
            "receiveId" to receiveId,
            "liveId" to liveId
        )
    )
}

/** 二、sendGiftSuccess 链路节点 */

fun reportSendGiftSuccessNative(
    liveId: String?,
    transactionId: String?,
    liveType: LiveType?,
    giftId: String?,
    sendUserId: String?,
    receiveId: String?
) {
    // The three sendGiftSuccess functions send the same fields and differ only in the type suffix
    // (_native, _push, _polling), so the same gift can appear once per channel that reports it.
    postEvent(
        mapOf(
            "type" to "sendGiftSuccess_native",
            "liveId" to liveId,
            "transactionId" to transactionId,
            "businessType" to liveType.toBusinessType(),
            "giftId" to giftId,
            "sendUserId" to sendUserId,
            "receiveId" to receiveId
        )
    )
}

fun reportSendGiftSuccessPush(
    liveId: String?,
    transactionId: String?,
    liveType: LiveType?,
    giftId: String?,
    sendUserId: String?,
    receiveId: String?
) {
    postEvent(
        mapOf(
            "type" to "sendGiftSuccess_push",
            "liveId" to liveId,
            "transactionId" to transactionId,
            "businessType" to liveType.toBusinessType(),
            "giftId" to giftId,
            "sendUserId" to sendUserId,
            "receiveId" to receiveId
        )
    )
}

fun reportSendGiftSuccessPolling(
    liveId: String?,
    transactionId: String?,
    liveType: LiveType?,
    giftId: String?,
    sendUserId: String?,
    receiveId: String?
) {
    postEvent(
        mapOf(
            "type" to "sendGiftSuccess_polling",
            "liveId" to liveId,
            "transactionId" to transactionId,
            "businessType" to liveType.toBusinessType(),
            "giftId" to giftId,
            "sendUserId" to sendUserId,
            "receiveId" to receiveId
        )
    )
}

/** 三、welvaLio check / 校验结果 */

fun reportWelvaLioCheck(
    liveId: String?,
    transactionId: String?,
    liveType: LiveType?,
    giftId: String?,
    sendUserId: String?,
    receiveId: String?
) {
    postEvent(
        mapOf(
            "type" to "welvaLio_check",
            "liveId" to liveId,
            "transactionId" to transactionId,
            "businessType" to liveType.toBusinessType(),
            "giftId" to giftId,
            "sendUserId" to sendUserId,
            "receiveId" to receiveId
        )
    )
}

fun reportWelvaLioCheckResult(
    liveId: String?,
    success: String?,
    reason: String?,
    transactionId: String?,
    liveType: LiveType?,
    giftId: String?,
    sendUserId: String?,
    receiveId: String?
) {
    // success and reason are sent as the caller's strings, unchanged, and are left out when null,
    // like the other fields.
    postEvent(
        mapOf(
            "type" to "welvaLio_check_result",
            "liveId" to liveId,
            "success" to success,
            "reason" to reason,
            "transactionId" to transactionId,
            "businessType" to liveType.toBusinessType(),
            "giftId" to giftId,
            "sendUserId" to sendUserId,
            "receiveId" to receiveId
        )
    )
}

/** 四、播放动画完毕 */

fun reportWidgetPlayFinished(
    liveId: String?,
    transactionId: String?,
    businessType: String?,
    giftId: String?,
    sendUserId: String?,
    receiveId: String?
) {
    // Unlike the stages above, businessType arrives here as a ready string and does not pass
    // through toBusinessType, so it is sent exactly as the caller gives it.
    postEvent(
        mapOf(
            "type" to "widgetPlayFinished",
            "liveId" to liveId,
            "transactionId" to transactionId,
            "businessType" to businessType,
            "giftId" to giftId,
            "sendUserId" to sendUserId,
            "receiveId" to receiveId
        )
    )
}

/** 动画开始播放 */
fun reportWidgetStartPlay(
    liveId: String?,
    transactionId: String?,
    businessType: String?,
    giftId: String?,
    sendUserId: String?,
    receiveId: String?
) {
    postEvent(
        mapOf(
            "type" to "widgetStartPlay",
            "liveId" to liveId,
            "transactionId" to transactionId,
            "businessType" to businessType,
            "giftId" to giftId,
            "sendUserId" to sendUserId,
            "receiveId" to receiveId
        )
    )
}

// region: internal

/** 将非空字段写入 JSON 后上报，异常被吞掉 */
private fun postEvent(fields: Map<String, Any?>) {
    // runCatching catches any exception from building the JSON or from RDSAgent and discards the
    // result, so a failed report is silent and the caller gets no signal.
    runCatching {
        val json = JSONObject().apply {
            // For example, a null receiveId with liveId "42" gives
            // {"type":"initPage","liveId":"42"}.
            fields.forEach { (k, v) -> if (v != null) put(k, v) }
        }
        // The payload goes out as JSON text, not as a JSONObject.
        RDSAgent.postEvent(GIFT_FLOW_EVENT, json.toString())
    }
}

// endregion
}
