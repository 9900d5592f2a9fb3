/*
 * Builds key-value payloads for the steps of a Google in-app purchase flow (connection, feature
 * checks, product detail queries, purchase start, receipt requests and results) and hands them to
 * Statistic.out.stat. Each report method fills a fresh HashMap, either directly or starting from
 * buildBaseMap's order fields, then passes it to sendEvent, which adds shared keys before
 * reporting. No map is kept or reused between calls; the only shared state is the event-name
 * constants. Public names without a dedicated method here, such as payResultEvent, payStartEvent
 * and consumeResultEvent, can be reported through reportEvent.
 */
package com.zentezo.component.elsavio.google.utils

import com.zentezo.component.basetool.common.Statistic

/**
 * Every report passes through sendEvent, so each payload also carries elsavioVer, plus
 * preOrderToken whenever a tradeOrderId key is present.
 */
object GoogleIapEvents {

    const val receiptRequestEvent = "EVENT_SUPPORT_KYLIN_IAP_GOOGLE_RECEIPT_REQUEST"

    private const val receiptResultEvent = "EVENT_SUPPORT_KYLIN_IAP_GOOGLE_RECEIPT_RESULT"
    private const val skuDetailEvent = "EVENT_SUPPORT_KYLIN_IAP_GOOGLE_SKU_DETAIL"
    private const val skuResultEvent = "EVENT_SUPPORT_KYLIN_IAP_GOOGLE_SKU_RESULT"
    /**
     * Public because no report method in this object uses it, so callers pass it to reportEvent.
     */
    const val payResultEvent = "EVENT_SUPPORT_KYLIN_IAP_PAY_GOOGLE_RESULT"
    const val payStartEvent = "EVENT_SUPPORT_KYLIN_IAP_PAY_GOOGLE_START"
    private const val userInfoLostEvent = "EVENT_SUPPORT_KYLIN_IAP_GOOGLE_USERINFO_LOST"
    private const val connectEvent = "EVENT_SUPPORT_KYLIN_IAP_GOOGLE_CONNECT"
    private const val startEvent = "EVENT_SUPPORT_KYLIN_IAP_GOOGLE_START"

    private const val featureSupportedEvent =
        "EVENT_SUPPORT_KYLIN_IAP_GOOGLE_FEATURE_SUPPORTED"
    private const val activePurchaseEvent = "EVENT_SUPPORT_KYLIN_IAP_GOOGLE_ACTIVE_PURCHASE"
    const val consumeResultEvent = "EVENT_SUPPORT_KYLIN_IAP_CONSUME_GOOGLE_RESULT"

    object QueryMode {
        const val MODE_SINGLE = 1
        const val MODE_MULTI = 2
    }

    object ConnectStep {
        const val STEP_START = 0
        const val STEP_SUCCESS = 1
        const val STEP_FAIL = 2
    }

    /**
     * Returns a mutable HashMap rather than the standard library's read-only Map, and inside this
     * object it takes precedence over the library buildMap; sendEvent relies on that mutability to
     * add its keys.
     */
    private inline fun buildMap(block: HashMap<String, Any?>.() -> Unit): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply(block)
    }

    /**
     * productId, orderId and tradeOrderId are always stored as keys even when null, while errMsg
     * is left out when null; buildBaseMap("p1", "o1", null, null) gives {productId=p1, orderId=o1,
     * tradeOrderId=null}, which still gains preOrderToken=null in sendEvent.
     */
    private fun buildBaseMap(
        productId: String?,
        orderId: String?,
        errMsg: String?,
        tradeOrderId: String?
    ): HashMap<String, Any?> {
        return buildMap {
            put("productId", productId)
            put("orderId", orderId)
            if (errMsg != null) put("errMsg", errMsg)
            put("tradeOrderId", tradeOrderId)
        }
    }

    // Adds the library version and mirrors tradeOrderId as preOrderToken before reporting
    @Suppress("UNCHECKED_CAST")
    private fun sendEvent(eventId: String, map: MutableMap<String, Any?>) {
        // Overwrites any elsavioVer the caller put in the map.
        map["elsavioVer"] = "0.5.1"
        // Tests for the key, not the value, so a tradeOrderId stored as null still yields a
        // preOrderToken key holding null.
        if (map.containsKey("tradeOrderId")) map["preOrderToken"] = map["tradeOrderId"]
        // The same mutated instance is passed on; the cast changes only its static type.
        Statistic.out.stat(eventId, map as Map<String, Any?>)
    }

    /**
     * Every argument is stored, including a null userId or tradeOrderId.
     */
    fun reportSkuDetail(
        productId: String,
        userId: Long?,
        tradeOrderId: String?,
        type: Int,
        productType: String
    ) {
        sendEvent(
            skuDetailEvent,
            buildMap {
                put("productId", productId)
                put("userId", userId)
                put("tradeOrderId", tradeOrderId)
                put("type", type)
                put("productType", productType)
            }
        )
    }

    /**
     * rcode, errMsg and subsOffer are omitted when null, but productId and tradeOrderId are always
     * keys, so preOrderToken is always present.
     */
    fun reportSkuResult(
        productId: String?,
        errMsg: String?,
        rcode: Int?,
        tradeOrderId: String?,
        subsOffer: String?
    ) {
        sendEvent(
            skuResultEvent,
            buildMap {
                put("productId", productId)
                if (rcode != null) put("rcode", rcode)
                if (errMsg != null) put("errMsg", errMsg)
                if (subsOffer != null) put("subsOffer", subsOffer)
                put("tradeOrderId", tradeOrderId)
            }
        )
    }

    /**
     * Passes null for errMsg, so this payload never has an errMsg key.
     */
    fun reportUserInfoLost(productId: String, orderId: String, tradeOrderId: String?) {
        sendEvent(userInfoLostEvent, buildBaseMap(productId, orderId, null, tradeOrderId))
    }

    /**
     * Only step is always stored; code and message default to null and are then left out, so a
     * call can report just the step.
     */
    fun reportConnect(step: Int, code: Int? = null, message: String? = null) {
        sendEvent(
            connectEvent,
            buildMap {
                put("step", step)
                if (code != null) put("code", code)
                if (message != null) put("message", message)
            }
        )
    }

    fun reportFeatureSupported(featureType: String, code: Int, msg: String) {
        sendEvent(
            featureSupportedEvent,
            buildMap {
                put("featureType", featureType)
                put("code", code)
                put("msg", msg)
            }
        )
    }

    /**
     * All nine values are stored even when null.
     */
    fun reportStart(
        userId: Long,
        productId: String,
        errMsg: String,
        tradeOrderId: String?,
        replaceProductId: String?,
        replaceMode: Int?,
        basePlanId: String?,
        productType: String?,
        offerId: String?
    ) {
        sendEvent(
            startEvent,
            buildMap {
                put("userId", userId)
                put("productId", productId)
                put("errMsg", errMsg)
                put("tradeOrderId", tradeOrderId)
                put("replaceProductId", replaceProductId)
                put("replaceMode", replaceMode)
                put("basePlanId", basePlanId)
                put("productType", productType)
                put("offerId", offerId)
            }
        )
    }

    /**
     * Unlike reportConnect, code and msg are stored even when null; there is no tradeOrderId key,
     * so no preOrderToken is added.
     */
    fun reportActivePurchase(
        step: Int,
        productType: String,
        code: Int?,
        msg: String?,
        activePurchases: String?
    ) {
        sendEvent(
            activePurchaseEvent,
            buildMap {
                put("step", step)
                put("code", code)
                put("msg", msg)
                put("productType", productType)
                put("activePurchases", activePurchases)
            }
        )
    }

    /**
     * Extends the base map with url and productType; errMsg is passed as null and so never
     * appears.
     */
    fun reportReceiptRequest(
        productId: String,
        orderId: String,
        tradeOrderId: String?,
        url: String,
        productType: String
    ) {
        sendEvent(
            receiptRequestEvent,
            buildBaseMap(productId, orderId, null, tradeOrderId).apply {
                put("url", url)
                put("productType", productType)
            }
        )
    }

    /**
     * errMsg and rcode are non-null parameters, so both are always in this payload.
     */
    fun reportReceiptResult(
        productId: String,
        orderId: String,
        errMsg: String,
        rcode: Int,
        tradeOrderId: String?,
        productType: String
    ) {
        sendEvent(
            receiptResultEvent,
            buildBaseMap(productId, orderId, errMsg, tradeOrderId).apply {
                put("rcode", rcode)
                put("productType", productType)
            }
        )
    }

    /**
     * The caller supplies the event id; the payload is only the base map, so it has no productType
     * or rcode.
     */
    fun reportEvent(
        event: String,
        productId: String?,
        orderId: String?,
        errMsg: String?,
        tradeOrderId: String?
    ) {
        sendEvent(
            event,
            buildBaseMap(productId, orderId, errMsg, tradeOrderId)
        )
    }
}
