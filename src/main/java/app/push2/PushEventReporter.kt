/*
 * Turns push-channel outcomes into statistics events. Each public function takes the facts of one
 * kind of push operation, copies them under fixed string keys into a new HashMap, and passes that
 * map with the event's constant name to QuasafenEventReporter.statEvent. The functions keep no
 * state of their own, so they can be called in any order. Nullable arguments are stored as null
 * entries rather than left out, since HashMap accepts null values.
 */
package app.push2

import quasafen.report.QuasafenEventReporter

/**
 * 推送事件上报
 */
object PushEventReporter {

    /**
     * Event names passed to QuasafenEventReporter.statEvent. Each report builds a fresh map, so keys
     * never carry over between reports.
     */
    private const val connectStatusEvent = "EVENT_NET_PUSH_CONNECT_STATUS"
    private const val msgEvent = "EVENT_NET_PUSH_MSG"
    private const val setAliasEvent = "EVENT_NET_PUSH_SETALIAS"
    private const val clearAliasEvent = "EVENT_NET_PUSH_CLEARALIAS"
    private const val subscribeTopicEvent = "EVENT_NET_PUSH_SUBSCRIBETOPIC"
    private const val unsubscribeTopicEvent = "EVENT_NET_PUSH_UNSUBSCRIBETOPIC"

    /**
     * The connection report sends host, status, error code and message, the retry flag and the
     * connection cost, together with the app, device and transaction ids.
     */
    fun reportConnectStatus(appId: String, deviceId: String, transactionId: String, host: String, connStatus: Int, errorCode: Int, errorMsg: String?, isRetry: Boolean, connCost: Long) {
        QuasafenEventReporter.statEvent(connectStatusEvent, HashMap<String, Any?>().apply {
            this["appId"] = appId
            this["deviceId"] = deviceId
            this["host"] = host
            this["connStatus"] = connStatus
            this["errorCode"] = errorCode
            this["transactionId"] = transactionId
            this["errorMsg"] = errorMsg
            this["isRetry"] = isRetry
            this["connCost"] = connCost
        })
    }

    /**
     * The message report puts the two delays computed by the caller under timeDelay and pushDelay.
     * appId and seq are required, while deviceId, alias, payloadId, topic and traceId may be null.
     */
    fun reportPushMessage(
        appId: String,
        deviceId: String?,
        alias: String?,
        seq: String,
        payloadId: String?,
        timeDelay: Long,
        topic: String?,
        pushDelay: Long,
        traceId: String?
    ) {
        QuasafenEventReporter.statEvent(msgEvent, HashMap<String, Any?>().apply {
            this["appId"] = appId
            this["deviceId"] = deviceId
            this["alias"] = alias
            this["seq"] = seq
            this["timeDelay"] = timeDelay
            this["payloadId"] = payloadId
            this["topic"] = topic
            this["pushDelay"] = pushDelay
            this["traceId"] = traceId
        })
    }

    /**
     * The alias result carries both a baseCode and an errorCode alongside the message. The same
     * three keys appear in the clear-alias and topic reports.
     */
    fun reportSetAlias(appId: String, alias: String?, baseCode: Int, errorCode: Int, errorMsg: String?) {
        QuasafenEventReporter.statEvent(setAliasEvent, HashMap<String, Any?>().apply {
            this["appId"] = appId
            this["alias"] = alias
            this["baseCode"] = baseCode
            this["errorCode"] = errorCode
            this["errorMsg"] = errorMsg
        })
    }

    /**
     * Uses the same layout as reportSetAlias but without an alias key.
     */
    fun reportClearAlias(appId: String, baseCode: Int, errorCode: Int, errorMsg: String?) {
        QuasafenEventReporter.statEvent(clearAliasEvent, HashMap<String, Any?>().apply {
            this["appId"] = appId
            this["baseCode"] = baseCode
            this["errorCode"] = errorCode
            this["errorMsg"] = errorMsg
        })
    }

    /**
     * topics is a single nullable string, stored as given without being split.
     */
    fun reportSubscribeTopic(appId: String, topics: String?, baseCode: Int, errorCode: Int, errorMsg: String?) {
        QuasafenEventReporter.statEvent(subscribeTopicEvent, HashMap<String, Any?>().apply {
            this["appId"] = appId
            this["topics"] = topics
            this["baseCode"] = baseCode
            this["errorCode"] = errorCode
            this["errorMsg"] = errorMsg
        })
    }

    /**
     * Mirrors reportSubscribeTopic under the unsubscribe event name, with the same five keys.
     */
    fun reportUnsubscribeTopic(appId: String, topics: String?, baseCode: Int, errorCode: Int, errorMsg: String?) {
        QuasafenEventReporter.statEvent(unsubscribeTopicEvent, HashMap<String, Any?>().apply {
            this["appId"] = appId
            this["topics"] = topics
            this["baseCode"] = baseCode
            this["errorCode"] = errorCode
            this["errorMsg"] = errorMsg
        })
    }

}
