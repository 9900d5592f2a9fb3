/*
 * Posts one RDS event per topic subscription result. It sends the topic along with the result's
 * status name, code and message, passed as a map rather than as a JSON string.
 */
package app.welvalio

import com.zentezo.component.net.websocket.impl.SubscribeResult
import com.dorvinia.cylavik.rds.RDSAgent

/**
 * 上报 WS topic 订阅状态。
 */
object PiwanTopicReporter {
    private const val TOPIC_SUBSCRIBE_EVENT = "EVENT_PIWAN_LIVE_TOPIC_SUBSCRIBE_STATE"

    fun reportTopicSubscribeState(topic: String, result: SubscribeResult) {
        RDSAgent.postEvent(
            TOPIC_SUBSCRIBE_EVENT,
            mapOf(
                "topic" to topic,
                "status" to result.status.name,
                "code" to result.code,
                "msg" to result.message
            )
        )
    }
}
