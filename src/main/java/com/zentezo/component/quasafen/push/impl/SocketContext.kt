/*
 * Holds the state of one push websocket session and runs its request and timeout cycle. Each
 * request (device registration, alias set or unset, topic subscribe or unsubscribe) first posts a
 * delayed message of its own type on a main-looper Handler, then sends its JSON through the
 * current connection. If cancelMessage is not called for that type before timeoutSeconds runs out,
 * the handler reports the type to timeOutObserver. A heartbeat loop on the same handler sends
 * pings and reports a timeout after three of them. The nested builder supplies every constructor
 * value, and disConnect closes the socket and clears the heartbeat and some of the pending
 * timeouts.
 */
package com.zentezo.component.quasafen.push.impl

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import app.push.PushDispatch
import app.push.json.PushRequestBuilder
import com.zentezo.component.quasafen.push.model.TopicRetryState
import com.zentezo.component.quasafen.push.observer.TimeOutObserver
import com.zentezo.component.quasafen.push.utils.SeqGenerator
import com.zentezo.component.quasafen.transport.interfaces.protocol.ws.WebsocketConn
import quasafen.report.QuasafenLogger

/**
 * Every field is copied from the builder once, at construction; later builder changes do not reach
 * an existing context.
 */
class SocketContext(builder: SocketContextBuilder) {

    companion object {
        /**
         * Status codes 1 to 5 for connStatus, which is a plain Int and is not checked against
         * these values here.
         */
        const val STATUS_IDLE = 1
        const val STATUS_CONNECTING = 2
        const val STATUS_CONNECTED = 3
        const val STATUS_RECONNECTING = 4
        const val STATUS_CLOSED = 5
        /**
         * Ten seconds between heartbeat pings, in milliseconds; the timeout default below is in
         * seconds and is multiplied by 1000 wherever it is used.
         */
        const val DEFAULT_HEARTBEAT_INTERVAL = 10000L
        const val DEFAULT_TIMEOUT_SECONDS = 60L
        private val TAG = "${PushDispatch.moduleName}:SocketContext"
    }


    var url: String = builder.getUrl()

    var appId: String = builder.getAppId()
    var deviceId: String = builder.getDeviceId()
    var hostApp: String = builder.getHostApp()
    var alias: Set<String>? = null

    var heartBeatInterval: Long = builder.getHeartBeatInterval()
    var timeoutSeconds: Long = builder.getTimeoutSeconds()
    /**
     * Zero until set by callers; only regDeviceTime is stamped in this class.
     */
    var sessionStartTime: Long = 0L
    var regDeviceTime: Long = 0L
    var lastSendTime: Long = 0L

    var connCost: Long = builder.getConnCost()
    var connTime: Long = builder.getConnTime()
    var connCode: Int = builder.getConnCode()
    var connStatus: Int = builder.getConnStatus()

    var transactionId = builder.getTransactionId()
    var isReConnect: Boolean = builder.isReConnect()

    var isAutoSet: Boolean = builder.isAutoSet()
    var connection: WebsocketConn? = null

    /**
     * The map is created on first access to reqTopics. It is keyed by the request seq and holds
     * the topic list sent with that seq.
     */
    private val reqTopicsLazy = lazy {
        mutableMapOf<Long, List<TopicRetryState>>()
    }
    val reqTopics: MutableMap<Long, List<TopicRetryState>> get() = reqTopicsLazy.value

    /**
     * Counts pings sent since the last reset; it is cleared only by disConnect and
     * resetHeartBeatCount.
     */
    private var heartBeatCount: Int = 0

    var timeOutObserver: TimeOutObserver? = null

    /**
     * Bound to the main looper, so every timeout and heartbeat callback runs on the main thread,
     * whichever thread posted it.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The PONG type drives the outgoing ping loop rather than marking a received pong.
            if (msg.what == SocketMsgType.PONG.ordinal) {
                QuasafenLogger.logDebug(TAG, "heartBeat appId:$appId,url:$url")
                // With no connection the ping is skipped and nothing is rescheduled, so the loop
                // stops silently.
                connection?.let {
                    it.send(PushRequestBuilder.buildPingJson())
                    heartBeatCount++
                    // 心跳计数达到3次时通知超时，否则继续下一次心跳
                    if (heartBeatCount >= 3) {
                        QuasafenLogger.logWarn(TAG, "hear beat time:$heartBeatCount >=3 ,now disconnect and retry again appId=$appId,url=$url")
                        timeOutObserver?.onTimeout(this@SocketContext, msg.what)
                    } else {
                        this.sendMessageDelayed(Message().apply {
                            what = SocketMsgType.PONG.ordinal
                        }, heartBeatInterval)
                    }
                }
            } else {
                // Only SUBSCRIBE_TOPIC and UNSUBSCRIBE_TOPIC messages carry a seq. For the other
                // types the Bundle is empty, so getLong returns 0 and "0" is passed on.
                timeOutObserver?.onTimeout(this@SocketContext, msg.what, msg.data?.getLong("seq")?.toString())
            }

        }
    }

    /**
     * Removing any queued PONG first keeps one heartbeat chain alive; calling this again restarts
     * the wait but does not reset heartBeatCount.
     */
    fun sendHeartBeat(): Unit = run {
        QuasafenLogger.logInfo(TAG, "heartBeat() appId=$appId,url=$url,deviceId=$deviceId,pingTime=$heartBeatInterval")
        handler.removeMessages(SocketMsgType.PONG.ordinal)
        this.handler.sendMessageDelayed(Message().apply {
            what = SocketMsgType.PONG.ordinal
        }, heartBeatInterval)
    }

    /**
     * A null payload or a null connection sends nothing, yet the timeout the caller already posted
     * still fires.
     */
    private fun sendRaw(content: String?) = run {
        QuasafenLogger.logDebug(TAG, "send msg:$content")
        content?.let { connection?.send(it) }
    }

    /**
     * The appId parameter shadows the field and is only logged. An empty list is not rejected
     * here, unlike in unsubscribeTopic.
     */
    fun subscribeTopic(appId: String, topicInfos: List<TopicRetryState>) = run {
        QuasafenLogger.logInfo(TAG, "subscribeTopic() appId=$appId, topicInfos=$topicInfos")
        SeqGenerator.getSeq().let { seq: Long ->
            handler.removeMessages(SocketMsgType.SUBSCRIBE_TOPIC.ordinal)
            handler.sendMessageDelayed(Message().apply {
                what = SocketMsgType.SUBSCRIBE_TOPIC.ordinal
                data = Bundle().apply {
                    putLong("seq", seq)
                }
            }, timeoutSeconds * 1000)
            sendRaw(PushRequestBuilder.buildSubscribeJson(seq, topicInfos.run {
                map {
                    // Each topic is marked as retried while its name is collected, so every send
                    // counts as one attempt.
                    it.markRetried()
                    it.topic
                }
            }))
            // Stored after sending, under the same seq that the timeout message carries, so a
            // timeout or reply can look the list up by seq.
            reqTopics[seq] = topicInfos
        }
    }

    fun unsubscribeTopic(appId: String, topicInfos: List<TopicRetryState>): Unit = run {
        if (topicInfos.isEmpty()) {
            QuasafenLogger.logWarn(TAG, "unsubscribeTopic(): topics is empty. appId=$appId, topics=$topicInfos")
            return
        }
        QuasafenLogger.logInfo(TAG, "unsubscribeTopic() appId=$appId, topics=$topicInfos")
        // This timeout carries the request's seq.
        val seq = SeqGenerator.getSeq()
        // As with subscribe, a newer unsubscribe replaces the pending timeout of any earlier one.
        handler.removeMessages(SocketMsgType.UNSUBSCRIBE_TOPIC.ordinal)
        handler.sendMessageDelayed(Message().apply {
            what = SocketMsgType.UNSUBSCRIBE_TOPIC.ordinal
            data = Bundle().apply {
                putLong("seq", seq)
            }
        }, timeoutSeconds * 1000)
        val topicNames = arrayListOf<String>().apply {
            topicInfos.forEach {
                add(it.topic)
            }
        }
        sendRaw(PushRequestBuilder.buildUnsubscribeJson(seq, topicNames))
        reqTopics[seq] = topicInfos
    }

    fun bindAlias(autoSet: Boolean): Unit = run {
        // A null or empty alias set returns before isAutoSet changes and before any timeout is
        // posted.
        if (null == this@SocketContext.alias || this@SocketContext.alias?.isEmpty() == true) {
            QuasafenLogger.logWarn(TAG, "bindAlias() alias is empty!!")
            return
        }

        QuasafenLogger.logInfo(TAG, "bindAlias() appId=$appId, url=$url, alias=${this@SocketContext.alias}")
        this.isAutoSet = autoSet
        handler.removeMessages(SocketMsgType.SET_ALIAS.ordinal)
        handler.sendMessageDelayed(Message().apply {
            // The SET_ALIAS timeout carries no seq, so the observer receives "0" for it.
            what = SocketMsgType.SET_ALIAS.ordinal
        }, this@SocketContext.timeoutSeconds * 1000)
        this@SocketContext.alias?.let {
            val aliasFeature = it.toTypedArray()
            sendRaw(PushRequestBuilder.buildSetAliasJson(aliasFeature))
        }
    }

    fun bindDevice() = run {
        QuasafenLogger.logInfo(TAG, "bindDevice() appId=$appId, url=$url, deviceId=$deviceId")
        handler.removeMessages(SocketMsgType.REG_DEVICE.ordinal)
        handler.sendMessageDelayed(Message().apply {
            what = SocketMsgType.REG_DEVICE.ordinal
        }, timeoutSeconds * 1000)
        // Taken from the monotonic clock just before the registration is sent.
        regDeviceTime = SystemClock.elapsedRealtime()
        val json = PushRequestBuilder.buildDeviceJson(appId, deviceId, hostApp)
        sendRaw(json)
    }

    fun cancelMessage(type: Int) = run {
        // The heartbeat cannot be cancelled here; only sendHeartBeat and disConnect remove PONG
        // messages.
        if (SocketMsgType.PONG.ordinal != type) {
            handler.removeMessages(type)
        }
    }

    fun cleanAlias() = run {
        QuasafenLogger.logInfo(TAG, "cleanAlias() appId=$appId, url=$url")
        handler.removeMessages(SocketMsgType.SET_UNALIAS.ordinal)
        handler.sendMessageDelayed(Message().apply {
            what = SocketMsgType.SET_UNALIAS.ordinal
        }, timeoutSeconds * 1000)
        sendRaw(PushRequestBuilder.buildUnsetAliasJson())
    }

    /**
     * The connection is closed with the given code and then dropped, so later sends become no-ops
     * until a new connection is assigned.
     */
    fun disConnect(code: Int) = run {
        connection?.let {
            QuasafenLogger.logDebug(TAG, "disConnect() appId=$appId, url=$url, code=$code")
            it.close(code, "disconnect socket")
        }
        connection = null
        heartBeatCount = 0
        // Subscribe and unsubscribe timeouts are not removed here and stay queued.
        handler.removeMessages(SocketMsgType.PONG.ordinal)
        handler.removeMessages(SocketMsgType.SET_UNALIAS.ordinal)
        handler.removeMessages(SocketMsgType.SET_ALIAS.ordinal)
        handler.removeMessages(SocketMsgType.REG_DEVICE.ordinal)
        // Returning Unit makes run's result Unit rather than the value of the last removeMessages
        // call.
        Unit
    }

    override fun toString(): String {
        return "context(url=$url, appId='$appId', deviceId='$deviceId',  connCost=$connCost, connStatus=$connStatus)"
    }


    class SocketContextBuilder {

        fun withDeviceId(deviceId: String) = apply {
            setDeviceId(deviceId)
        }

        fun withHostApp(hostApp: String) = apply {
            setHostApp(hostApp)
        }

        fun withHeartBeatInterval(time: Long?) = apply {
            // Null, zero or negative values keep the current interval, which starts at
            // DEFAULT_HEARTBEAT_INTERVAL.
            if (time != null && time > 0) {
                setHeartBeatInterval(time)
            }
        }

        fun withTimeoutSeconds(socketTimeOut: Long?) = apply {
            // Null, zero or negative values keep the current timeout, which starts at
            // DEFAULT_TIMEOUT_SECONDS.
            if (socketTimeOut != null && socketTimeOut > 0) {
                setTimeoutSeconds(socketTimeOut)
            }
        }

        fun withTransactionId(transactionId: String) = apply {
            setTransactionId(transactionId)
        }

        fun withUrl(url: String) = apply {
            setUrl(url)
        }

        fun withReConnect(isReConnect: Boolean) = apply {
            setReConnect(isReConnect)
        }

        fun withAppId(appId: String) = apply {
            setAppId(appId)
        }

        fun withConnCode(connCode: Int) = apply {
            setConnCode(connCode)
        }

        fun withConnCost(connCost: Long) = apply {
            setConnCost(connCost)
        }

        fun withConnStatus(connStatus: Int) = apply {
            setConnStatus(connStatus)
        }

        fun withConnTime(connTime: Long) = apply {
            setConnTime(connTime)
        }


        /**
         * 设备号
         */
        private var deviceId: String = ""

        /**
         * 宿主
         */
        private var hostApp: String = ""


        private var connCost: Long = 0

        /**
         * 连接时间戳
         */
        private var connTime: Long = 0

        /**
         * 网络连接是否
         */
        private var connStatus: Int = 0

        /**
         * 连接错误码
         */
        private var connCode: Int = -1

        /**
         * 心跳间隔 单位毫秒
         */
        private var heartBeatInterval: Long = DEFAULT_HEARTBEAT_INTERVAL

        private var transactionId: String? = null

        private var reConnect: Boolean = false

        private var autoSet: Boolean = false

        private var timeoutSeconds: Long = DEFAULT_TIMEOUT_SECONDS
        /**
         * Calling build before setUrl or withUrl throws UninitializedPropertyAccessException,
         * because the SocketContext constructor reads the url.
         */
        private lateinit var url: String
        private var appId: String = ""


        fun setDeviceId(deviceId: String) {
            this.deviceId = deviceId
        }

        fun setHostApp(hostApp: String) {
            this.hostApp = hostApp
        }

        fun setHeartBeatInterval(heartBeatInterval: Long) {
            this.heartBeatInterval = heartBeatInterval
        }


        fun setReConnect(reConnect: Boolean) {
            this.reConnect = reConnect
        }

        fun setTimeoutSeconds(timeoutSeconds: Long) {
            this.timeoutSeconds = timeoutSeconds
        }

        fun setTransactionId(transactionId: String?) {
            this.transactionId = transactionId
        }

        fun setUrl(url: String) {
            this.url = url
        }

        /**
         * Passes this builder to the constructor, so the values read are the ones held at this
         * call.
         */
        fun build(): SocketContext = SocketContext(this)


        fun getTimeoutSeconds(): Long {
            return timeoutSeconds
        }

        fun getUrl(): String {
            return url
        }

        fun isAutoSet(): Boolean {
            return autoSet
        }

        fun isReConnect(): Boolean {
            return reConnect
        }

        fun getAppId(): String {
            return appId
        }

        fun setAppId(appId: String) {
            this.appId = appId
        }

        fun getConnCode(): Int {
            return connCode
        }

        fun getConnCost(): Long {
            return connCost
        }

        fun getConnStatus(): Int {
            return connStatus
        }

        fun getConnTime(): Long {
            return connTime
        }

        fun getDeviceId(): String {
            return deviceId
        }

        fun getHeartBeatInterval(): Long {
            return heartBeatInterval
        }

        fun getHostApp(): String {
            return hostApp
        }

        fun getTransactionId(): String? {
            return transactionId
        }

        /**
         * No with-style wrapper exists for autoSet, so it is set through this setter only.
         */
        fun setAutoSet(autoSet: Boolean) {
            this.autoSet = autoSet
        }

        fun setConnCode(connCode: Int) {
            this.connCode = connCode
        }

        fun setConnCost(connCost: Long) {
            this.connCost = connCost
        }

        fun setConnStatus(connStatus: Int) {
            this.connStatus = connStatus
        }

        fun setConnTime(connTime: Long) {
            this.connTime = connTime
        }
    }


    /**
     * Lets the heartbeat loop start counting toward its three-ping limit again without
     * rescheduling anything.
     */
    fun resetHeartBeatCount() {
        heartBeatCount = 0
    }

}
