/*
 * Sends payment-data diagnostic events through RDSAgent, all under the single event name
 * EVENT_NAME and told apart by the "action" entry in the map. Each function builds a fresh map
 * with its action plus its own fields, posts it, and wraps the work in a BlockTracer2 enter/exit
 * pair with a distinct id per function. The functions share no state and can be called in any
 * order.
 */
package app.payment.reporting

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.rds.RDSAgent

/**
 * 支付数据上报工具类
 * 统一管理支付数据相关的 RDS 事件上报
 */

const val EVENT_NAME = "EVENT_PIWAN_PAYMENT_DATA_SHOW"

/**
 * 上报原始支付数据
 * @param code 状态码
 * @param data 数据内容
 */
fun reportOriginalPaymentData(
    code: Int,
    data: String
) {
    BlockTracer2.enter(26073)
    // code stays an Int in the Any-typed map, unlike the other fields, which are Strings.
    val eventMap = mutableMapOf<String, Any>().apply {
        put("action", "getOriginalPaymentData")
        put("code", code)
        put("data", data)
    }
    RDSAgent.postEvent(EVENT_NAME, eventMap, true)
    BlockTracer2.exit(26073)
}

/**
 * 上报支付数据
 * @param type 数据类型
 * @param data 数据内容
 */
fun reportPaymentData(
    type: String,
    data: String
) {
    BlockTracer2.enter(26074)
    val eventMap = mutableMapOf<String, Any>().apply {
        put("action", "getPaymentData")
        put("type", type)
        put("data", data)
    }
    RDSAgent.postEvent(EVENT_NAME, eventMap, true)
    BlockTracer2.exit(26074)
}

/**
 * 上报原始支付数据变化
 * @param data 数据内容
 */
fun reportObserverOriginalPaymentDataChange(
    data: String
) {
    BlockTracer2.enter(26070)
    val eventMap = mutableMapOf<String, Any>().apply {
        put("action", "reportObserverOriginalPaymentDataChange")
        put("data", data)
    }
    RDSAgent.postEvent(EVENT_NAME, eventMap, true)
    BlockTracer2.exit(26070)
}

/**
 * 上报支付数据观察
 */
fun reportObserverPaymentData() {
    BlockTracer2.enter(26071)
    // Only the action key is sent, so this event carries no payload.
    val eventMap = mutableMapOf<String, Any>().apply {
        put("action", "reportObserverPaymentData")
    }
    RDSAgent.postEvent(EVENT_NAME, eventMap, true)
    BlockTracer2.exit(26071)
}

/**
 * 上报支付数据变化
 * @param data 数据内容
 */
fun reportObserverPaymentDataChange(
    data: String
) {
    BlockTracer2.enter(26069)
    val eventMap = mutableMapOf<String, Any>().apply {
        put("action", "reportObserverPaymentDataChange")
        put("data", data)
    }
    RDSAgent.postEvent(EVENT_NAME, eventMap, true)
    BlockTracer2.exit(26069)
}

/**
 * 上报开始获取原始支付数据
 * @param isLoop 是否循环获取
 */
fun startGetOriginalPaymentData(
    isLoop: Boolean
) {
    BlockTracer2.enter(26072)
    val eventMap = mutableMapOf<String, Any>().apply {
        put("action", "startGetOriginalPaymentData")
        // isLoop is stored as the text "true" or "false" rather than as a Boolean, so the map
        // holds a String in both cases.
        put("isLoop", if (isLoop) "true" else "false")
    }
    RDSAgent.postEvent(EVENT_NAME, eventMap, true)
    BlockTracer2.exit(26072)
}
