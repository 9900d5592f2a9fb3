/*
 * Reports payment events to analytics by turning each call's arguments into a key/value label map
 * and passing it, with an event id, to Statistic.out.stat. Third-party order methods start from a
 * shared base map of orderId, tpType and errMsg and may add keys to it.
 */
package com.zentezo.component.elsavio.util

import com.zentezo.component.basetool.common.Statistic

@Suppress("UNUSED")
internal object PayRdsUtil {
    const val KYLIN_TP_PREORDER_EVENT = "EVENT_SUPPORT_KYLIN_TP_PREORDER"
    const val KYLIN_TP_START_EVENT = "EVENT_SUPPORT_KYLIN_TP_START"
    const val KYLIN_TP_RESULT_EVENT = "EVENT_SUPPORT_KYLIN_TP_RESULT"
    const val KYLIN_TP_ORDER_RESULT_EVENT = "EVENT_SUPPORT_KYLIN_TP_ORDER_RESULT"
    const val IAP_HWS_RESULT_EVENT = "EVENT_SUPPORT_IAP_HWS_RESULT"

    @JvmStatic
    fun postTpOrderResult(
        orderId: Long,
        tpType: String,
        errMsg: String,
        rcode: Int
    ) {
        getBaseMap(
            orderId = orderId,
            tpType = tpType,
            errMsg = errMsg
        ).apply {
            // The order-result label gets this fourth key on top of the three base keys.
            put("rcode", rcode)
            trackEvent(eventId = KYLIN_TP_ORDER_RESULT_EVENT, label = this)
        }
    }

    /**
     * The event id comes from the caller, so one method serves any event that needs only the base
     * keys.
     */
    @JvmStatic
    fun postTpEvent(
        orderId: Long,
        tpType: String,
        errMsg: String,
        event: String
    ) {
        getBaseMap(
            orderId = orderId,
            tpType = tpType,
            errMsg = errMsg
        ).apply {
            trackEvent(eventId = event, label = this)
        }
    }

    /**
     * Null errMsg or orderId is stored as a null value rather than left out, and owned and start
     * are always sent, as 0 when not given.
     */
    fun postHwsPayResultEvent(
        stage: String,
        rcode: Int,
        errMsg: String?,
        orderId: String? = null,
        owned: Int = 0,
        start: Int = 0
    ) {
        buildMap {
            put("stage", stage)
            put("rcode", rcode)
            put("errMsg", errMsg)
            put("orderId", orderId)
            put("owned", owned)
            put("start", start)
        }.apply {
            trackEvent(
                eventId = IAP_HWS_RESULT_EVENT,
                label = this
            )
        }
    }

    fun postPreOrderEvent(
        productId: Long,
        tpType: String,
        rcode: Int,
        errMsg: String
    ) {
        buildMap {
            put("productId", productId)
            put("tpType", tpType)
            put("rcode", rcode)
            put("errMsg", errMsg)
        }.apply {
            trackEvent(
                eventId = KYLIN_TP_PREORDER_EVENT,
                label = this
            )
        }
    }

    /**
     * This member wins over the standard library's buildMap inside the object. It returns a
     * mutable HashMap that allows null values, which lets callers add keys afterwards.
     */
    private fun buildMap(block: HashMap<String, Any?>.() -> Unit): HashMap<String, Any?> {
        val map = hashMapOf<String, Any?>()
        block(map)
        return map
    }

    private fun getBaseMap(orderId: Long, tpType: String, errMsg: String) = buildMap {
        put("orderId", orderId)
        put("tpType", tpType)
        put("errMsg", errMsg)
    }

    /**
     * Every public method sends its event through this call.
     */
    private fun trackEvent(eventId: String, label: Map<String, Any?>) {
        Statistic.out.stat(eventId, label)
    }
}
