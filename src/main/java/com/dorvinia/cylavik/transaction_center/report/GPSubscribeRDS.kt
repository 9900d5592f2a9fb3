/*
 * Records each step of a subscription purchase flow as an analytics event sent through RDSAgent,
 * all under one event name. Each report function passes a lambda to postGPSubscribeFlow, which
 * forwards to postEvent with realTime true by default. postEvent creates a fresh LinkedHashMap,
 * lets the lambda fill it with a "type" tag plus the function's arguments, and posts it. The
 * start, success and failure reports of one step share a single type value and differ only in
 * whether a "success" key is present and what it holds. Null arguments are stored as null entries
 * in the map rather than left out.
 */
package com.dorvinia.cylavik.transaction_center.report

import com.dorvinia.cylavik.rds.RDSAgent

/**
 * Every report function in this file posts under this one event name, so the "type" field is what
 * tells the steps apart.
 */
private const val subscribeFlowEvent = "EVENT_FUNBOX_VIP_SUBSCRIBE_FLOW"

/**
 * 调用订阅接口
 */
fun reportSubscribeApi(goodsId: String?, productId: String?, channel: String?, planId: String?) {
    postGPSubscribeFlow {
        // This entry has no success key, which marks it as the call attempt; the success and
        // failure variants below reuse the same type.
        it["type"] = "callSubscribeApi"
        it["goodsId"] = goodsId
        it["productId"] = productId
        it["channel"] = channel
        it["planId"] = planId
    }
}

/**
 * 调用订阅接口成功
 */
fun reportSubscribeSuccess(
    goodsId: String?,
    productId: String?,
    channel: String?,
    planId: String?,
    orderId: String?,
    payParams: String?
) {
    postGPSubscribeFlow {
        it["type"] = "callSubscribeApi"
        it["goodsId"] = goodsId
        it["productId"] = productId
        it["channel"] = channel
        it["planId"] = planId
        it["orderId"] = orderId
        it["payParams"] = payParams
        // The flag is stored as the string "true" rather than a Boolean, as are all the success
        // flags in this file.
        it["success"] = "true"
    }
}

/**
 * 调用订阅接口失败
 */
fun reportSubscribeFailed(
    goodsId: String?,
    productId: String?,
    channel: String?,
    planId: String?,
    errorMsg: String?
) {
    postGPSubscribeFlow {
        it["type"] = "callSubscribeApi"
        it["goodsId"] = goodsId
        it["productId"] = productId
        it["channel"] = channel
        it["planId"] = planId
        it["errorMsg"] = errorMsg
        it["success"] = "false"
    }
}

/**
 * 调用 SDK 订阅接口
 */
fun reportSDKSubscribeApi(goodsId: String?, productId: String?, orderId: String?, payParams: String?) {
    postGPSubscribeFlow {
        // The SDK step carries orderId and payParams, but it has no channel or planId fields.
        it["type"] = "callSDKSubscribeApi"
        it["goodsId"] = goodsId
        it["productId"] = productId
        it["orderId"] = orderId
        it["payParams"] = payParams
    }
}

/**
 * 调用 SDK 订阅接口成功
 */
fun reportSDKSubscribeSuccess(
    goodsId: String?,
    productId: String?,
    orderId: String?
) {
    postGPSubscribeFlow {
        it["type"] = "callSDKSubscribeApi"
        it["goodsId"] = goodsId
        it["productId"] = productId
        it["orderId"] = orderId
        it["success"] = "true"
    }
}

/**
 * 调用 SDK 订阅接口失败
 */
fun reportSDKSubscribeFailed(
    goodsId: String?,
    productId: String?,
    errorMsg: String?
) {
    postGPSubscribeFlow {
        it["type"] = "callSDKSubscribeApi"
        it["goodsId"] = goodsId
        it["productId"] = productId
        // The SDK failure report carries no orderId, unlike the SDK success report above.
        it["errorMsg"] = errorMsg
        it["success"] = "false"
    }
}

/**
 * 记录订阅轮询的起始时间
 */
fun reportSubscribePollingStart(
    goodsId: String?,
    orderId: String?,
    productId: String?,
    time: String?
) {
    postGPSubscribeFlow {
        // time is passed through unchanged as a String, and nothing here formats or timestamps it.
        it["type"] = "recordPollingStart"
        it["goodsId"] = goodsId
        it["orderId"] = orderId
        it["productId"] = productId
        it["time"] = time
    }
}

/**
 * 订阅轮询超时
 */
fun reportSubscribePollingTimeOut(
    goodsId: String?,
    orderId: String?,
    productId: String?,
    time: String?
) {
    postGPSubscribeFlow {
        // A timeout has its own type value instead of a success flag on the polling type.
        it["type"] = "subscribeTimeout"
        it["goodsId"] = goodsId
        it["orderId"] = orderId
        it["productId"] = productId
        it["time"] = time
    }
}

/**
 * 上传服务器支付成功
 */
fun reportUploadSubscriptionPaidSuccess(
    goodsId: String?,
    orderId: String?,
    productId: String?,
    planId: String?
) {
    postGPSubscribeFlow {
        // The attempt report and the two result reports below all share this type, so only the
        // success key tells them apart.
        it["type"] = "uploadSubscriptionPaidSuccess"
        it["goodsId"] = goodsId
        it["orderId"] = orderId
        it["productId"] = productId
        it["planId"] = planId
    }
}

/**
 * 上传服务器支付成功结果
 */
fun reportResultUploadSubscriptionPaidSuccess(
    goodsId: String?,
    orderId: String?,
    productId: String?,
    planId: String?
) {
    postGPSubscribeFlow {
        it["type"] = "uploadSubscriptionPaidSuccess"
        it["goodsId"] = goodsId
        it["orderId"] = orderId
        it["productId"] = productId
        it["planId"] = planId
        it["success"] = "true"
    }
}

/**
 * 上传服务器支付失败
 */
fun reportResultUploadSubscriptionPaidSuccessFailed(
    goodsId: String?,
    orderId: String?,
    productId: String?,
    planId: String?,
    errorMsg: String?
) {
    postGPSubscribeFlow {
        it["type"] = "uploadSubscriptionPaidSuccess"
        it["goodsId"] = goodsId
        it["orderId"] = orderId
        it["productId"] = productId
        it["planId"] = planId
        it["errorMsg"] = errorMsg
        it["success"] = "false"
    }
}

/**
 * 订阅成功
 */
fun reportResultSubscribeSuccess(
    goodsId: String?,
    orderId: String?,
    productId: String?,
    level: String?
) {
    postGPSubscribeFlow {
        it["type"] = "subscribeSuccess"
        it["goodsId"] = goodsId
        it["orderId"] = orderId
        it["productId"] = productId
        // level arrives here as a String, so any conversion from VipSubscribeLevel or its Int
        // happens before this call.
        it["level"] = level
    }
}

/**
 * 服务器获取订阅等级
 */
fun reportGetVipSubscribeLevel(
    userId: String?
) {
    postGPSubscribeFlow {
        // This step is keyed by userId alone, with no goods or order fields.
        it["type"] = "getVipSubscribeLevel"
        it["userId"] = userId
    }
}

/**
 * 服务器获取订阅等级成功
 */
fun reportResultSuccessGetVipSubscribeLevel(
    userId: String?,
    level: String?
) {
    postGPSubscribeFlow {
        it["type"] = "getVipSubscribeLevel"
        it["userId"] = userId
        it["level"] = level
        it["success"] = "true"
    }
}

/**
 * 服务器获取订阅等级失败
 */
fun reportResultFailedGetVipSubscribeLevel(
    userId: String?,
    errorMsg: String?
) {
    postGPSubscribeFlow {
        it["type"] = "getVipSubscribeLevel"
        it["userId"] = userId
        it["success"] = "false"
        it["errorMsg"] = errorMsg
    }
}

/**
 * This defaults realTime to true, while postEvent defaults to false, so subscription flow events
 * are posted with realTime set unless a caller passes false.
 */
fun postGPSubscribeFlow(realTime: Boolean = true, paramsSetter: (MutableMap<String, Any?>) -> Unit) {
    postEvent(subscribeFlowEvent, realTime, paramsSetter)
}

fun postEvent(event: String, realTime: Boolean = false, paramsSetter: (MutableMap<String, Any?>) -> Unit) {
    // A LinkedHashMap keeps insertion order, so iterating the payload yields keys in the order the
    // setter wrote them, with type first.
    val params: MutableMap<String, Any?> = LinkedHashMap()
    // The setter runs synchronously on the new map before posting; if it throws,
    // RDSAgent.postEvent is never reached.
    paramsSetter(params)
    RDSAgent.postEvent(event, params, realTime)
}
