/*
 * Records analytics events that follow a gift or room-entry effect through its stages: message
 * received, queue insertion, pre-play check, resource load, play start and play finish. It also
 * records gift sending and the send result. Each public function takes typed fields, turns Int and
 * Boolean values into strings and replaces null optionals with "". It then hands key/value pairs
 * to postWelvaLioEvent, which posts one RDS event per call under a single event name, and only the
 * "type" key tells the stages apart. The extension functions on EnterLiveRoomNotice and
 * LiveWelvaLio map model fields into these parameters, and nothing here enforces any order between
 * the calls.
 */
package app.welvalio

import com.tortevan.protocol.live.bean.EnterLiveRoomNotice
import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.effect_res.bean.EffectResEntity
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.report.ReceivedEffectDataWay
import com.dorvinia.cylavik.rds.RDSAgent
import org.json.JSONObject

/**
 * 播放队列入队。
 */
fun insertWelvaLioDataQueue(
    subType: String,
    transactionID: String,
    liveId: String,
    effectId: String,
    giftId: String,
    giftCount: String,
    sendId: String,
    receiveId: String,
    sendGiftType: Int,
    ability: Int,
    waitCount: String,
) {
    // Int fields become decimal strings because postWelvaLioEvent accepts only String pairs, so
    // sendGiftType 2 is sent as "2". waitCount is passed through exactly as the caller formatted
    // it.
    postWelvaLioEvent(
        "type" to "insertWelvaLioDataQueue",
        "subType" to subType,
        "transactionId" to transactionID,
        "liveId" to liveId,
        "effectId" to effectId,
        "giftId" to giftId,
        "giftCount" to giftCount,
        "sendUserId" to sendId,
        "receiveId" to receiveId,
        "sendGiftType" to "$sendGiftType",
        "ability" to "$ability",
        "waitCount" to waitCount,
    )
}

/**
 * 开始播放。
 */
fun reportWelvaLioStartPlay(
    subType: String,
    transactionID: String,
    liveId: String,
    effectId: String,
    giftId: String,
    giftCount: String,
    sendId: String,
    receiveId: String,
    sendGiftType: Int,
    ability: Int,
    waitCount: String,
    effectType: String,
    businessType: String? = null,
) {
    // A null businessType is sent as "", so the businessType key is present on every start-play
    // event.
    postWelvaLioEvent(
        "type" to "welvaLioStartPlay",
        "subType" to subType,
        "transactionId" to transactionID,
        "liveId" to liveId,
        "effectId" to effectId,
        "giftId" to giftId,
        "giftCount" to giftCount,
        "sendUserId" to sendId,
        "receiveId" to receiveId,
        "sendGiftType" to "$sendGiftType",
        "ability" to "$ability",
        "waitCount" to waitCount,
        "effectType" to effectType,
        "businessType" to (businessType ?: ""),
    )
}

/** 播放结束。 */
fun reportWelvaLioFinishedPlay(
    isSuccess: Boolean,
    subType: String,
    transactionID: String,
    liveId: String,
    effectId: String,
    giftId: String,
    giftCount: String,
    sendId: String,
    receiveId: String,
    sendGiftType: Int,
    ability: Int,
    effectType: String,
    errorMsg: String? = null,
    businessType: String? = null,
) {
    // success is sent as "true" or "false". errorMsg and businessType fall back to "", so both
    // keys appear even on a successful finish.
    postWelvaLioEvent(
        "type" to "welvaLioFinishedPlay",
        "success" to "$isSuccess",
        "subType" to subType,
        "transactionId" to transactionID,
        "liveId" to liveId,
        "effectId" to effectId,
        "giftId" to giftId,
        "giftCount" to giftCount,
        "sendUserId" to sendId,
        "receiveId" to receiveId,
        "sendGiftType" to "$sendGiftType",
        "ability" to "$ability",
        "errorMsg" to (errorMsg ?: ""),
        "effectType" to effectType,
        "businessType" to (businessType ?: ""),
    )
}

/** 执行播放前的检查结果。 */
fun reportEffectCheckResult(
    isSuccess: Boolean,
    transactionID: String,
    liveId: String,
    effectId: String,
    giftId: String,
    giftCount: String,
    sendId: String,
    receiveId: String,
    sendGiftType: Int,
    ability: Int,
    effectType: String,
    errorMsg: String? = null,
    businessType: String? = null,
) {
    // Unlike the start and finish events, the check result carries no subType key.
    postWelvaLioEvent(
        "type" to "welvaLio_check_result",
        "success" to "$isSuccess",
        "transactionId" to transactionID,
        "liveId" to liveId,
        "effectId" to effectId,
        "giftId" to giftId,
        "giftCount" to giftCount,
        "sendUserId" to sendId,
        "receiveId" to receiveId,
        "sendGiftType" to "$sendGiftType",
        "ability" to "$ability",
        "effectType" to effectType,
        "errorMsg" to (errorMsg ?: ""),
        "businessType" to (businessType ?: ""),
    )
}

/** 加载特效资源结果。 */
fun reportEffectLoadResult(
    isSuccess: Boolean,
    transactionID: String,
    liveId: String,
    effectId: String,
    giftId: String,
    giftCount: String,
    sendId: String,
    receiveId: String,
    sendGiftType: Int,
    ability: Int,
    effectType: String,
) {
    // The load result reports only the success flag, with no subType, errorMsg or businessType
    // key.
    postWelvaLioEvent(
        "type" to "effectLoadResultNoti",
        "success" to "$isSuccess",
        "transactionId" to transactionID,
        "liveId" to liveId,
        "effectId" to effectId,
        "giftId" to giftId,
        "giftCount" to giftCount,
        "sendUserId" to sendId,
        "receiveId" to receiveId,
        "sendGiftType" to "$sendGiftType",
        "ability" to "$ability",
        "effectType" to effectType,
    )
}

/**
 * 收到送礼/飘萍消息。
 */
fun reportReceivedWelvaLioMsg(
    subType: String,
    transactionID: String,
    liveId: String,
    effectId: String,
    giftId: String,
    giftCount: String,
    sendId: String,
    receiveId: String,
    sendGiftType: Int,
    ability: Int,
    effectType: String,
    rawJson: String,
) {
    // rawJson is put as a plain string value, so it shows up in the payload as an escaped string
    // rather than a nested object.
    postWelvaLioEvent(
        "type" to "receiveWelvaLioMsg",
        "subType" to subType,
        "transactionId" to transactionID,
        "liveId" to liveId,
        "effectId" to effectId,
        "giftId" to giftId,
        "giftCount" to giftCount,
        "sendUserId" to sendId,
        "receiveId" to receiveId,
        "sendGiftType" to "$sendGiftType",
        "ability" to "$ability",
        "effectType" to effectType,
        "rawJson" to rawJson,
    )
}

// --- EnterLiveRoomNotice 上报 ---

/** 入场：特效加载结果。 */
fun EnterLiveRoomNotice.reportEnterRoomEffectLoad(isSuccess: Boolean, entity: EffectResEntity) {
    // An entry notice has no transaction, gift or receiver, so those fields get the literal
    // "empty" and both Int fields get 0. liveId falls back to "0" when PCLiveCenter.center is
    // null, and a null userId becomes "empty".
    reportEffectLoadResult(
        isSuccess = isSuccess,
        transactionID = "empty",
        liveId = PCLiveCenter.center?.liveId ?: "0",
        effectId = entity.effectId,
        giftId = "empty",
        giftCount = "empty",
        sendId = userId ?: "empty",
        receiveId = "empty",
        sendGiftType = 0,
        ability = 0,
        effectType = "enterRoom",
    )
}

/**
 * 收到入场特效消息。
 */
fun EnterLiveRoomNotice.reportReceivedEnterRoomEffect(way: ReceivedEffectDataWay) {
    // The effect id is picked in priority order: seatEffects md5 first, then the member's
    // enterRoomEffectSvgaId, then "empty". For example, if seatEffects is null and the svga id is
    // "abc", the result is "abc".
    val effectId = seatEffects?.md5
        ?: memberInfo?.enterRoomEffectSvgaId
        ?: "empty"
    // subType comes from how the effect data was received. rawJson is the whole notice serialized
    // with toJsonString.
    reportReceivedWelvaLioMsg(
        subType = way.subType,
        transactionID = "empty",
        liveId = PCLiveCenter.center?.liveId ?: "0",
        effectId = effectId,
        giftId = "empty",
        giftCount = "empty",
        sendId = userId ?: "empty",
        receiveId = "empty",
        sendGiftType = 0,
        ability = 0,
        effectType = "enterRoom",
        rawJson = this.toJsonString(),
    )
}

/** 入场：执行播放前合法性检查结果。 */
fun EnterLiveRoomNotice.reportEnterRoomEffectResult(isSuccess: Boolean, effectId: String) {
    // errorMsg is "" on success and "1" on failure. No businessType is passed, so it goes out as
    // "".
    reportEffectCheckResult(
        isSuccess = isSuccess,
        transactionID = "empty",
        liveId = PCLiveCenter.center?.liveId ?: "0",
        effectId = effectId,
        giftId = "empty",
        giftCount = "empty",
        sendId = userId ?: "empty",
        receiveId = "empty",
        sendGiftType = 0,
        ability = 0,
        effectType = "enterRoom",
        errorMsg = if (isSuccess) "" else "1",
    )
}

// --- LiveWelvaLio 上报 ---

/**
 * 特效加载成功或失败。
 */
fun LiveWelvaLio.reportWelvaLioLoad(isSuccess: Boolean) {
    // transactionId and id are stringified with toString, and ability is reported through its
    // rawValue. A null giftInfo, senderUser or receiverUser turns the matching field into "empty".
    reportEffectLoadResult(
        isSuccess = isSuccess,
        transactionID = transactionId.toString(),
        liveId = PCLiveCenter.center?.liveId ?: "0",
        effectId = id.toString(),
        giftId = giftInfo?.giftId ?: "empty",
        giftCount = giftCount.toString(),
        sendId = senderUser?.userId ?: "empty",
        receiveId = receiverUser?.userId ?: "empty",
        sendGiftType = sendGiftType,
        ability = ability.rawValue,
        effectType = "gift",
    )
}

/** 收到送礼特效消息。 */
fun LiveWelvaLio.reportReceivedGift(way: ReceivedEffectDataWay) {
    // This uses the same field mapping as reportWelvaLioLoad, plus the receive way's subType and
    // the serialized gift object as rawJson.
    reportReceivedWelvaLioMsg(
        subType = way.subType,
        transactionID = transactionId.toString(),
        liveId = PCLiveCenter.center?.liveId ?: "0",
        effectId = id.toString(),
        giftId = giftInfo?.giftId ?: "empty",
        giftCount = giftCount.toString(),
        sendId = senderUser?.userId ?: "empty",
        receiveId = receiverUser?.userId ?: "empty",
        sendGiftType = sendGiftType,
        ability = ability.rawValue,
        effectType = "gift",
        rawJson = this.toJsonString(),
    )
}

/** 送礼特效播放前合法性检查。 */
fun LiveWelvaLio.reportGiftCheckResult(isSuccess: Boolean, businessType: String) {
    // businessType is required here and forwarded unchanged. errorMsg is "1" only when the check
    // failed.
    reportEffectCheckResult(
        isSuccess = isSuccess,
        transactionID = transactionId.toString(),
        liveId = PCLiveCenter.center?.liveId ?: "0",
        effectId = id.toString(),
        giftId = giftInfo?.giftId ?: "empty",
        giftCount = giftCount.toString(),
        sendId = senderUser?.userId ?: "empty",
        receiveId = receiverUser?.userId ?: "empty",
        sendGiftType = sendGiftType,
        ability = ability.rawValue,
        effectType = "gift",
        errorMsg = if (isSuccess) "" else "1",
        businessType = businessType,
    )
}

// --- 送礼 sendGift ---

/** 发起送礼上报。 */
fun reportSendGift(giftId: String, giftCount: String, liveId: String, receiveId: String) {
    // The send event carries only the type key plus four fields, with no success flag or
    // transaction id.
    postWelvaLioEvent(
        "type" to "sendGift",
        "giftId" to giftId,
        "giftCount" to giftCount,
        "liveId" to liveId,
        "receiveId" to receiveId,
    )
}

/** 送礼结果（成功/送礼失败）。 */
fun reportSendGiftResult(
    isSuccess: Boolean,
    giftId: String,
    giftCount: String,
    liveId: String,
    receiveId: String,
    errorCode: Int? = null,
    errorMsg: String? = null,
) {
    // A null errorCode is sent as "0", so a missing code cannot be told apart from an explicit
    // code 0. A null errorMsg becomes "".
    postWelvaLioEvent(
        "success" to "$isSuccess",
        "type" to "sendGiftResult",
        "giftId" to giftId,
        "giftCount" to giftCount,
        "liveId" to liveId,
        "receiveId" to receiveId,
        "errorCode" to (errorCode ?: 0).toString(),
        "errorMsg" to (errorMsg ?: ""),
    )
}

/** 将字段组装为 JSON 并上报 RDS 事件。 */
private fun postWelvaLioEvent(vararg pairs: Pair<String, String>) {
    // runCatching swallows any exception thrown while building or posting, and the result is
    // discarded, so a reporting failure never reaches the caller.
    runCatching {
        // Each call builds a fresh JSONObject, so nothing carries over between events.
        val extInfo = JSONObject()
        // Pairs are put in argument order, and if a key is repeated, the later value replaces the
        // earlier one.
        pairs.forEach { (key, value) -> value?.let { extInfo.put(key, it) } }
        // Every stage posts under the same event name, with the JSON serialized to a string as the
        // payload.
        RDSAgent.postEvent("EVENT_PIWAN_LIVE_GIFT_EFFECT_FLOW", extInfo.toString())
    }
}
