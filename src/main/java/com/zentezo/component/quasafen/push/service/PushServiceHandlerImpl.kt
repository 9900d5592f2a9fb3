/*
 * Connects per-appId push sockets, routes every socket event and server reply, and keeps per-appId
 * alias and topic-subscription state in step with the server. Callers register observers, then
 * call connect. The socket connector reports back through the listener methods here: onOpen pools
 * the connection and registers the device, and onMessage splits push payloads from control
 * replies. The registration reply resets reconnect retries and resends all stored topics, and
 * subscribe replies and timeouts update the TopicRetryState entries and notify ITopicsObserver.
 * topicsInfo holds the topics each app wants, and status notifications only touch entries already
 * in it, so topics are recorded before they are notified and notified before they are removed.
 */
package com.zentezo.component.quasafen.push.service

import android.content.Context
import android.os.RemoteException
import android.text.TextUtils
import com.zentezo.component.quasafen.base.generateUuid
import com.zentezo.component.quasafen.base.isNetworkAvailable
import com.zentezo.component.quasafen.push.aidl.ICallback
import com.zentezo.component.quasafen.push.aidl.IConnStatusObserver
import com.zentezo.component.quasafen.push.aidl.IPushObserver
import com.zentezo.component.quasafen.push.aidl.ITopicsObserver
import com.zentezo.component.quasafen.push.impl.SocketConnRetry
import com.zentezo.component.quasafen.push.impl.SocketConnectListener
import com.zentezo.component.quasafen.push.impl.SocketConnector
import com.zentezo.component.quasafen.push.impl.SocketContext
import com.zentezo.component.quasafen.push.impl.SocketMessage
import com.zentezo.component.quasafen.push.impl.SocketMsgType
import com.zentezo.component.quasafen.push.impl.SocketPool
import com.zentezo.component.quasafen.push.model.ConnConfig
import com.zentezo.component.quasafen.push.model.ConnInfo
import com.zentezo.component.quasafen.push.model.PushData
import com.zentezo.component.quasafen.push.model.SubscribeResult
import com.zentezo.component.quasafen.push.model.TopicRetryState
import com.zentezo.component.quasafen.push.model.TopicStatus
import com.zentezo.component.quasafen.push.observer.TimeOutObserver
import com.zentezo.component.quasafen.push.utils.SocketCoroutineUtils
import com.zentezo.component.quasafen.push.utils.timer.TimerHandle
import com.zentezo.component.quasafen.push.utils.timer.TimerTaskHandler
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import quasafen.report.QuasafenLogger
import okio.ByteString
import org.json.JSONObject
import app.push.PushDispatch
import app.push.PushErrorCode
import app.push2.PushEventReporter
import app.push2.PushSocketListener
import app.util.toJsonOrEmptyUnguarded
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext

/**
 * 推送通道条件处理对象
 */
object PushServiceHandlerImpl : CoroutineScope, SocketConnectListener,
    TimeOutObserver, TimerHandle {

    private val tag = "${PushDispatch.moduleName}:PushServiceHandlerImpl"
    /**
     * Used twice: as the delay before a scheduled topic retry, and as the minimum age of an
     * entry's lastRetryTime before handle() resends it.
     */
    private const val retryDelay: Long = 5000L
    /**
     * The only task id handle() acts on; the appId travels as the task's extend string.
     */
    private const val timeoutTaskId: Long = 1000L
    /**
     * topicRetry gives up on an entry only when its retryCount is greater than this, so a count of
     * 3 is still retried and 4 is dropped.
     */
    private const val maxRetryCount = 3

    /**
     * Every socket lifecycle event (start, open, closing, closed, failure, received push) is
     * forwarded here as well as being handled locally.
     */
    private val socketRdsImpl: PushSocketListener by lazy {
        PushSocketListener()
    }
    /**
     * Backs coroutineContext, so the launch in subscribeTopic runs on this context.
     */
    private val scopeContext: CoroutineContext = SocketCoroutineUtils.coroutineContext

    /**
     * One observer per appId; a later addConnStatusObserver call replaces the earlier one. It gets
     * connecting, connected and disconnected bundles from connect, notifyConnStatus and onClosed.
     */
    private val connStatusObserverMap: HashMap<String, IConnStatusObserver> by lazy {
        HashMap()
    }
    /**
     * Synchronized because it is read from a Dispatchers.Default coroutine in paresPushMsg and is
     * also handed to SocketMessage for oversized payloads; it holds one observer per appId.
     */
    private val pushObserverListMap: MutableMap<String, IPushObserver> by lazy {
        Collections.synchronizedMap(HashMap())
    }
    /**
     * Filled by setAlias before the bind request goes out, and read when the SET_ALIAS reply or
     * its timeout arrives.
     */
    private val setAliasCallback: HashMap<String, ICallback> by lazy {
        HashMap()
    }
    /**
     * Filled by clearAlias before the clear request goes out, and read on the SET_UNALIAS reply or
     * its timeout.
     */
    private val setUnAliasCallback: HashMap<String, ICallback> by lazy {
        HashMap()
    }
    /**
     * Holds the ConnConfig per appId that connect registers and disConnect removes. retryConnect
     * is triggered after failures and unexpected closes, and resetConfigData runs after a
     * successful device registration or auto alias bind.
     */
    private val socketConnRetry: SocketConnRetry by lazy {
        SocketConnRetry()
    }
    private val socketMessage: SocketMessage by lazy {
        SocketMessage()
    }
    private val socketConnector: SocketConnector by lazy {
        SocketConnector()
    }
    /**
     * The alias set the server has confirmed per appId. It is replaced on SET_ALIAS success,
     * emptied on SET_UNALIAS success and on an active disconnect, and passed to the
     * registration-reply parser. On reconnect it also decides whether retries are reset right
     * away.
     */
    private val aliasMap: HashMap<String, MutableSet<String>> by lazy {
        HashMap()
    }
    //The request locker. once get key, once unlock
    private val mutexMap = ConcurrentHashMap<String, Mutex>()

    // 业务动态订阅、取消订阅的数据
    private val topicsInfo: ConcurrentHashMap<String, MutableList<TopicRetryState>> by lazy {
        // Each appId's list is the set of topics the app wants. subscribeTopic adds to it,
        // unsubscribeTopic and subscribeOnFail remove from it, and clearContextTopics empties it.
        // Only the outer map is concurrent; the inner lists are plain mutable lists.
        ConcurrentHashMap<String, MutableList<TopicRetryState>>()
    }

    /**
     * One topic observer per appId; it receives a callback only when an entry's status actually
     * changes.
     */
    private val topicObservers: ConcurrentHashMap<String, ITopicsObserver> by lazy {
        ConcurrentHashMap<String, ITopicsObserver>()
    }

    /**
     * Timer whose tasks call back into handle(), since this object is the TimerHandle it is built
     * with.
     */
    private val topicTime: TimerTaskHandler by lazy {
        TimerTaskHandler(PushServiceHandlerImpl)
    }

    override val coroutineContext: CoroutineContext
        get() = scopeContext

    /**
     * 解析消息是否订阅成功
     * {"status":0, "msg":"success", "seq": "123456"}
     * {"status":1, "msg":"param error"}
     */
    private fun parseSubscribeTopic(context: SocketContext?, content: String?) {
        // seq links the reply to the request stored in reqTopics. org.json's optLong also accepts
        // a numeric string, so "seq": "123456" reads as 123456L. A missing status reads as 0 and
        // takes the success branch.
        try {
            QuasafenLogger.logInfo(tag, "parseSubscribeTopic(): content=$content")
            // Null or malformed content throws here; the catch only logs it, so no topic status
            // changes.
            val json = JSONObject(content)
            val status = json.optInt("status")
            val seq = json.optLong("seq")
            val msg = json.optString("msg")

            // Removing consumes the request. onTimeout removes from the same map by seq, so
            // whichever of reply or timeout comes first gets the topics and the other sees null.
            val topics = context?.reqTopics?.remove(seq)

            //消息推送数据上报
            PushEventReporter.reportSubscribeTopic(
                appId = context?.appId ?: "",
                topics = topics?.map { it.topic }.toString(),
                baseCode = status,
                errorCode = status,
                errorMsg = msg
            )

            when (status) {
                // Success marks the request's topics AVAILABLE, which also resets each matching
                // entry's retry count in topicStatusNotify.
                0 -> {
                    context?.run {
                        topicStatusNotify(
                            appId,
                            topics?.map { it.topic },
                            TopicStatus.AVAILABLE,
                            0,
                            null
                        )
                    }
                }
                else -> {
                    context?.run {
                        // toMutableList hands topicRetry a new list, so its removals do not touch
                        // reqTopics.
                        topicRetry(appId, topics?.toMutableList(), status, msg)
                    }
                }
            }
        } catch (e: Exception) {
            QuasafenLogger.logError(tag, "parseSubscribeTopic() Error: ${e.message}")
        }
    }

    /**
     * 解析消息取消订阅是否成功
     * {"status":0, "msg":"success", "seq": "123456"}
     * {"status":1, "msg":"param error"}
     */
    private fun parseUnsubscribeTopic(context: SocketContext?, content: String?) {
        // Only reports the result. unsubscribeTopic has already removed the entries from
        // topicsInfo and notified INVALID before sending, so there is no local state left to
        // update.
        try {
            QuasafenLogger.logDebug(tag, "parseUnsubscribeTopic(): content=$content")
            val json = JSONObject(content)
            val status = json.optInt("status")
            val seq = json.optLong("seq")
            val msg = json.optString("msg")

            val topics = context?.reqTopics?.remove(seq)

            //消息推送数据上报
            PushEventReporter.reportUnsubscribeTopic(
                appId = context?.appId ?: "",
                topics = topics?.map { it.topic }?.toString(),
                baseCode = status,
                errorCode = status,
                errorMsg = msg
            )
        } catch (e: Exception) {
            QuasafenLogger.logError(tag, "parseUnsubscribeTopic() Error: ${e.message}")
        }
    }

    /**
     * Splits the failed request into entries to give up on and entries to retry. Example: three
     * PROCESSING entries with retryCount 1, 4 and 2. The one at 4 moves to remove and is notified
     * INVALID, and because two remain, one timer task is scheduled. handle() then resends from
     * topicsInfo by age, not from this list.
     */
    private fun topicRetry(
        appId: String,
        topicInfos: MutableList<TopicRetryState>?,
        code: Int,
        msg: String?
    ) {
        // 超出重试次数放弃
        val remove = ArrayList<TopicRetryState>()
        // The iterator removes given-up entries from topicInfos itself, so the size check below
        // counts only the entries still to retry.
        topicInfos?.iterator()?.run {
            while (hasNext()) {
                val topicInfo = next()
                if (topicInfo.result.status != TopicStatus.AVAILABLE && topicInfo.retryCount > maxRetryCount) {
                    remove.add(topicInfo)
                    remove()
                }
            }
        }

        // 需要重试的项目，保持重试状态不变
        if (topicInfos != null && topicInfos.size > 0) {
            QuasafenLogger.logDebug(
                tag,
                "topicRetry(): retry subscribe topic after $retryDelay ms. size=${topicInfos.size}"
            )
            topicTime.schedule(timeoutTaskId, retryDelay, appId)
        }

        // 放弃重试的项目，回调给前端
        subscribeOnFail(appId, remove, TopicStatus.INVALID, code, msg)
    }

    /**
     * Runs only for the active-disconnect close code. It empties the alias set and the topic list
     * in place, so a later registration has nothing to resend for this app.
     */
    private fun clearContextTopics(context: SocketContext?) {
        context?.run {
            aliasMap[appId]?.clear()
            // Notify first, then clear. Clearing first would leave topicStatusNotify nothing to
            // match.
            topicStatusNotify(
                appId,
                topicsInfo[appId]?.map { it.topic },
                TopicStatus.INVALID,
                code = PushErrorCode.codeCancelled,
                msg = PushErrorCode.disconnectMessage
            )
            topicsInfo[appId]?.clear()
        }
    }

    /**
     * Called after a successful device registration, so topics recorded while offline or before a
     * reconnect go out in one request on the current best connection. An empty or missing list
     * sends nothing.
     */
    private fun syncTopicsToContext(appId: String) {
        // 同步业务的订阅信息到当前会话
        topicsInfo[appId].let {
            if (it?.isNotEmpty() == true) {
                SocketPool.getBestConnection(appId)?.subscribeTopic(appId, it)
            }
        }
    }

    /**
     * Notifies before removing, because topicStatusNotify only updates entries that are still
     * present in topicsInfo.
     */
    private fun subscribeOnFail(
        appId: String,
        topics: MutableList<TopicRetryState>?,
        status: TopicStatus,
        code: Int,
        msg: String?
    ) {
        // 是否回源给业务处理
        if (topics.isNullOrEmpty()) {
            return
        }

        QuasafenLogger.logInfo(
            tag,
            "subscribeOnFail(): topics=$topics, status=$status, code=$code, msg=$msg"
        )

        topicStatusNotify(appId, topics.map { it.topic }, status, code, msg)

        topicsInfo[appId]?.removeAll(topics)
    }

    /**
     * Looks up each topic name in the app's list and updates only entries whose status differs.
     * Example: an entry is PROCESSING and AVAILABLE is notified, so the result is updated, the
     * retry count is reset and the observer is called. A second AVAILABLE does nothing, not even
     * update code or msg. Without a list for appId, nothing happens.
     */
    private fun topicStatusNotify(
        appId: String,
        topics: List<String>?,
        status: TopicStatus,
        code: Int,
        msg: String?
    ) {
        QuasafenLogger.logDebug(
            tag,
            "topicStatusNotify(): appId=$appId, topics=$topics, status=$status, code=$code, msg=$msg"
        )
        topics?.forEach { topic ->
            val apTopics = topicsInfo[appId] ?: return@forEach
            apTopics.forEach {
                if (it.topic == topic && it.result.status != status) {
                    //Status changed. update and notify.
                    it.result.status = status
                    it.result.code = code
                    it.result.msg = msg

                    if (status == TopicStatus.AVAILABLE) {
                        // Starting the count again on success means a later failure gets the full
                        // number of retries.
                        it.resetRetryCount()
                    }

                    // Catching per topic keeps one failing observer call from stopping the
                    // remaining updates.
                    try {
                        topicObservers[appId]?.onSubscribe(
                            appId,
                            topic,
                            SubscribeResult.buildBundle(status, code, msg)
                        )
                    } catch (e: Exception) {
                        QuasafenLogger.logThrowable(tag, e)
                    }
                }
            }
        }
    }

    /**
     * The retry is triggered even when the observer call throws, because the catch ends before it.
     * It is used for a failed connect and for onFailure.
     */
    private fun notifyConnStatus(appId: String, errCode: Int, errMsg: String?) {
        try {
            val connStatusObserver = connStatusObserverMap[appId]
            connStatusObserver?.onConnStatus(appId, ConnInfo.getDisconnectedBundle(errCode, errMsg))
        } catch (e: Exception) {
            QuasafenLogger.logThrowable(tag, e)
        }
        //重连机制 reconnect
        socketConnRetry.retryConnect(appId)
    }

    /**
     * 检查网络连接参数配置
     *
     * @param config key and deviceId
     */
    private fun checkConnConfig(config: ConnConfig) {
        // appId is checked first, so a config with both fields empty reports appId. The exception
        // leaves connect before any retry config is registered or any observer is called.
        when {
            TextUtils.isEmpty(config.appId) -> {
                "connect error : appId can not empty".run {
                    QuasafenLogger.logError(tag, this)
                    throw NullPointerException(this)
                }
            }
            TextUtils.isEmpty(config.deviceId) -> {
                "connect error : deviceId can not empty".run {
                    QuasafenLogger.logError(tag, this)
                    throw NullPointerException(this)
                }
            }
        }
    }

    /**
     * Kotlin's getOrPut on a ConcurrentMap uses putIfAbsent, so all callers for one appId share
     * the same Mutex even if the lambda runs more than once. Different appIds never wait on each
     * other.
     */
    private fun getMutex(appId: String): Mutex = mutexMap.getOrPut(appId) { Mutex() }

    /**
     *
     * 上报指定appId，指定deviceId的连接信息
     * @param config
     */
    private fun reportConnectInfo(config: ConnConfig) {
        // Called only from the no-network path in connect. It sends fixed failure values with a
        // fresh transaction id on every call, and uses the first configured URL as host.
        PushEventReporter.reportConnectStatus(
            appId = config.appId ?: "",
            deviceId = config.deviceId ?: "",
            transactionId = generateUuid(),
            host = config.urls?.get(0) ?: "",
            connStatus = 3,
            errorCode = PushErrorCode.codeNoNetwork,
            errorMsg = PushErrorCode.networkUnavailableMessage,
            isRetry = false,
            connCost = 0
        )
    }

    /**
     * Delivers a push to the app's observer. A topic-tagged push is dropped when the app's topic
     * list exists and lacks that topic. Example: the list is [a, b] and the push has topic c, so
     * it is dropped. With no list at all, the check yields false and the push is delivered.
     */
    private fun paresPushMsg(context: SocketContext?, data: String?) {
        QuasafenLogger.logInfo(tag, "paresPushMsg(): appId=$context, data=$data")
        val pushData = socketMessage.parsePushMsg(context, data)
        val pushAppId = context?.appId

        if (pushData != null) {
            // 指定的topic
            val topic = pushData.data?.topic
            // Pushes without a topic skip the subscription check entirely.
            if (!topic.isNullOrEmpty()) {
                // 排除未订阅的topic
                val unsubscribeTopic =
                    topicsInfo[pushAppId]?.map { it.topic }?.contains(pushData.data?.topic)
                        ?.not() ?: false
                if (unsubscribeTopic) {
                    QuasafenLogger.logWarn(
                        tag,
                        "paresPushMsg(): the topic Unsubscribed！${pushData.data?.topic}"
                    )
                    return
                }
            }

            // 消息体最大处理
            if ((pushData.data?.payload?.size ?: 0) > 512 * 1024) {
                socketMessage.parseLongPushMsgAndBack(pushAppId, pushData, pushObserverListMap)
                return
            }
        }
        // When parsing fails, the raw string is still bundled and delivered, so a null pushData
        // does not stop delivery.
        val bundle = if (pushData == null) {
            PushData.bundleFromString(data)
        } else {
            PushData.toBundle(pushData)
        }
        // A fresh scope on Dispatchers.Default keeps the observer call off the socket callback
        // thread. As a result, onPushReceived below may run before the observer receives the
        // bundle.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val observer = pushObserverListMap[pushAppId]
                observer?.onPush(pushAppId, bundle)
            } catch (e: RemoteException) {
                QuasafenLogger.logThrowable(tag, e)
            }
        }
        socketRdsImpl.onPushReceived(context, pushData)
    }

    private fun handleSocketMsg(context: SocketContext?, content: String?) {
        // The ordinal is the same numbering that onTimeout compares its type against, so the reply
        // and its pending timeout refer to one message type.
        val msgType = SocketMessage.parseMsgType(content)
        context?.cancelMessage(msgType.ordinal)
        when (msgType) {
            SocketMsgType.REG_DEVICE -> {
                socketMessage.parseRegDeviceMsgAndBack(
                    context,
                    content,
                    aliasMap[context?.appId],
                    connStatusObserverMap,
                ).let {
                    // A false parse result stops here, so no retry reset and no topic sync happen.
                    if (!it) return
                }
                // 绑定成功后清除重试次数
                if (null == context || context.isReConnect) {
                    val set = aliasMap[context?.appId]
                    if (set == null || set.isEmpty()) {
                        socketConnRetry.resetConfigData(context?.appId)
                    }
                } else {
                    socketConnRetry.resetConfigData(context.appId)
                }
                // Stored topics are resent only after registration, which is why subscribeTopic
                // can record topics while disconnected.
                syncTopicsToContext(context?.appId ?: "")
            }
            SocketMsgType.SET_ALIAS -> {
                socketMessage.handleSetAlias(
                    context,
                    content,
                    setAliasCallback[context?.appId],
                    connStatusObserverMap
                ).let {
                    if (it) {
                        // Copies the connection's alias set so aliasMap holds its own set, not the
                        // connection's.
                        context?.alias?.let { alias ->
                            aliasMap[context.appId] = alias.toMutableSet()
                        }
                        if (context?.isAutoSet == true) {
                            socketConnRetry.resetConfigData(context.appId)
                        }
                    }
                }
            }
            SocketMsgType.SET_UNALIAS -> {
                socketMessage.cleanAlias(
                    context,
                    content,
                    setUnAliasCallback[context?.appId]
                ).run {
                    if (this) {
                        //clean alias data
                        aliasMap[context?.appId ?: ""] = mutableSetOf()
                        context?.alias = null
                    }
                }
            }
            SocketMsgType.SUBSCRIBE_TOPIC -> {
                parseSubscribeTopic(context, content)
            }
            SocketMsgType.UNSUBSCRIBE_TOPIC -> {
                parseUnsubscribeTopic(context, content)
            }
            SocketMsgType.PONG -> {
                // A PONG resets the connection's heartbeat counter; PUSH and other types are
                // ignored here because onMessage routes PUSH elsewhere.
                context?.resetHeartBeatCount()
            }
            else -> {}
        }
    }

    /**
     * 设置别名
     * @param context  context
     * @param appId  key
     * @param alias 设置的别名列表
     * @param callback  设置别名的回调
     */
    fun setAlias(context: Context, appId: String, alias: List<String>, callback: ICallback?) {
        // The checks run in order: an empty list gives -100, no network gives -9 plus a report,
        // and no pooled connection gives -101. Otherwise the result arrives later through the
        // SET_ALIAS reply or its timeout.
        QuasafenLogger.logDebug(tag, "setAlias : appId=$appId,alias=$alias")
        if (alias.isEmpty()) {
            try {
                callback?.onFail(appId, -100, "alias isNullOrEmpty")
            } catch (e: RemoteException) {
                QuasafenLogger.logThrowable(tag, e)
            }
            return
        }
        if (!isNetworkAvailable) {
            try {
                callback?.onFail(appId, -9, "connect error:net work is error")
            } catch (e: RemoteException) {
                QuasafenLogger.logThrowable(tag, e)
            }
            PushEventReporter.reportSetAlias(
                appId = appId,
                alias = alias.toString(),
                baseCode = PushErrorCode.codeNoNetwork,
                errorCode = PushErrorCode.codeNoNetwork,
                errorMsg = PushErrorCode.networkUnavailableMessage
            )
            return
        }
        val socketConnection = SocketPool.getBestConnection(appId)
        if (socketConnection == null) {
            try {
                callback?.onFail(appId, -101, "set alias error: connection is null,please connect before")
            } catch (e: RemoteException) {
                QuasafenLogger.logThrowable(tag, e)
            }
            return
        }
        // Copying into a set drops duplicates, e.g. ["a", "a", "b"] becomes {a, b}.
        val aliasSet = mutableSetOf<String>()
        aliasSet.addAll(alias)

        socketConnection.alias = aliasSet
        // The callback is stored before the request is sent so the reply handler can find it. A
        // null callback leaves any earlier stored one in place.
        callback?.run {
            setAliasCallback[appId] = this
        }

        socketConnection.bindAlias(false)

    }

    /**
     * 连接状态回调
     * @param appId
     * @param observer
     */
    fun addConnStatusObserver(appId: String, observer: IConnStatusObserver) {
        // Replaces any observer already registered for appId.
        QuasafenLogger.logDebug(tag, "addConnStatusObserver appId=$appId")
        connStatusObserverMap[appId] = observer
    }

    fun addPushObserver(appId: String, observer: IPushObserver) {
        QuasafenLogger.logDebug(tag, "addPushObserver appId=$appId,observer=$observer")
        // Replaces any push observer already registered for appId.
        pushObserverListMap[appId] = observer
    }

    /**
     * 接收订阅Topic消息的回调
     * @param appId
     * @param observer
     */
    fun addTopicsObserver(appId: String, observer: ITopicsObserver) {
        // Replaces any topic observer already registered for appId.
        topicObservers[appId] = observer
        QuasafenLogger.logDebug(tag, "addTopicsObserver(): appId=$appId")
    }

    /**
     * 业务添加订阅某个主题
     */
    fun subscribeTopic(appId: String, topic: String) {
        QuasafenLogger.logDebug(tag, "subscribeTopic(): appId=$appId, topic=$topic")
        // Both parameters are non-null types, so this check only rejects empty strings.
        if (!appId.isNullOrEmpty() && !topic.isNullOrEmpty()) {
            launch {
                // 暂时记录，下次重连以后全部订阅
                val topicState = TopicRetryState(topic, SubscribeResult())
                val originTopics = topicsInfo[appId]
                if (originTopics == null) {
                    topicsInfo[appId] = mutableListOf(topicState)
                } else if (!originTopics.contains(TopicRetryState(topic))) {
                    originTopics.add(topicState)
                    QuasafenLogger.logInfo(
                        tag,
                        "add topicsInfo=${
                            topicsInfo.toJsonOrEmptyUnguarded()
                        }"
                    )
                }
                // Without network, the topic is marked PROCESSING with the connection-failed code
                // and left in topicsInfo for later sync.
                if (!isNetworkAvailable) {
                    topicStatusNotify(
                        appId,
                        mutableListOf(topic),
                        status = TopicStatus.PROCESSING,
                        code = PushErrorCode.codeConnectionFailed,
                        msg = PushErrorCode.pushUnavailableMessage
                    )
                    PushEventReporter.reportSubscribeTopic(
                        appId = appId,
                        topics = topic,
                        baseCode = PushErrorCode.codeNoNetwork,
                        errorCode = PushErrorCode.codeNoNetwork,
                        errorMsg = PushErrorCode.networkUnavailableMessage
                    )
                    return@launch
                }

                // 实时发送，要求发送成功
                val context = SocketPool.getBestConnection(appId)
                // 2：已连接
                if (null != context && context.connStatus == 2) {
                    // PROCESSING is notified before sending, so the observer sees PROCESSING first
                    // and then AVAILABLE or INVALID from the reply or retry path. A connection
                    // still connecting (status 1) takes the else branch.
                    topicStatusNotify(appId, mutableListOf(topic), TopicStatus.PROCESSING, 0, null)
                    context.subscribeTopic(appId, mutableListOf(topicState))
                } else {
                    topicStatusNotify(
                        appId,
                        mutableListOf(topic),
                        status = TopicStatus.PROCESSING,
                        code = PushErrorCode.codeConnectionFailed,
                        msg = PushErrorCode.pushUnavailableMessage
                    )
                    PushEventReporter.reportSubscribeTopic(
                        appId = appId,
                        topics = topic,
                        baseCode = PushErrorCode.codeConnectionFailed,
                        errorCode = PushErrorCode.codeConnectionFailed,
                        errorMsg = PushErrorCode.pushUnavailableMessage
                    )
                }
            }

        } else {
            QuasafenLogger.logError(tag, "subscribeTopic() Error: appId or topic is null")
        }
    }

    /**
     * 业务取消订阅某个主题
     */
    fun unsubscribeTopic(appId: String, topic: String) {
        // Every entry with a matching topic is notified INVALID before the iterator removes it,
        // because topicStatusNotify cannot find removed entries. The unsubscribe request is sent
        // even when no entry matched.
        val removeTopics = ArrayList<TopicRetryState>()
        topicsInfo[appId]?.iterator()?.run {
            while (hasNext()) {
                val topicInfo = next()
                if (topicInfo.topic == topic) {
                    topicStatusNotify(
                        appId,
                        mutableListOf(topicInfo.topic),
                        TopicStatus.INVALID,
                        code = PushErrorCode.codeUnknown,
                        msg = PushErrorCode.topicUnsubscribeMessage
                    )
                    removeTopics.add(topicInfo)
                    remove()
                }
            }
        }
        val context = SocketPool.getBestConnection(appId)
        if (context != null) {
            // The local entries are already gone, so without a connection the topic is only
            // reported and will not be resent on reconnect.
            context.unsubscribeTopic(appId, removeTopics)
        } else {
            PushEventReporter.reportUnsubscribeTopic(
                appId = appId,
                topics = topic,
                baseCode = PushErrorCode.codeConnectionFailed,
                errorCode = PushErrorCode.codeConnectionFailed,
                errorMsg = PushErrorCode.pushUnavailableMessage
            )
        }
    }

    /**
     * 清除别名
     * @param context  context
     * @param appId  key
     * @param callback  设置别名的回调
     */
    fun clearAlias(context: Context, appId: String, callback: ICallback?) {
        // Both failure paths report -1 to the callback; only the no-network path also reports the
        // event.
        QuasafenLogger.logDebug(tag, "clearAlias : appId=$appId")
        if (!isNetworkAvailable) {
            try {
                callback?.onFail(appId, -1, "connect error:net work is error")
            } catch (e: RemoteException) {
                QuasafenLogger.logThrowable(tag, e)
            }
            PushEventReporter.reportClearAlias(
                appId = appId,
                baseCode = PushErrorCode.codeNoNetwork,
                errorCode = PushErrorCode.codeNoNetwork,
                errorMsg = PushErrorCode.networkUnavailableMessage
            )
            return
        }
        val socketConnection = SocketPool.getBestConnection(appId)
        if (socketConnection == null) {
            try {
                callback?.onFail(appId, -1, "clear alias error: is disconnect")
            } catch (e: RemoteException) {
                QuasafenLogger.logThrowable(tag, e)
            }
            return
        }
        // Stored before the request so the SET_UNALIAS reply or its timeout can reach it.
        callback?.run {
            setUnAliasCallback[appId] = callback
        }
        socketConnection.cleanAlias()
    }

    /**
     * The steps run in order: validate (which may throw), register the retry config, and stop
     * early without network. Otherwise it connects under the appId's lock. The retry config is
     * registered even on the no-network path, so later retries have it.
     */
    suspend fun connect(config: ConnConfig, isReConnect: Boolean = false) {
        QuasafenLogger.logInfo(tag, "connect() start connect, config=$config, isReConnect=$isReConnect")
        checkConnConfig(config)
        socketConnRetry.addRetryConfig(config)
        if (!isNetworkAvailable) {
            try {
                connStatusObserverMap[config.appId]?.run {
                    onConnStatus(
                        config.appId,
                        ConnInfo.getDisconnectedBundle(
                            PushErrorCode.codeNoNetwork,
                            PushErrorCode.networkUnavailableMessage
                        )
                    )
                }
            } catch (e: Exception) {
                QuasafenLogger.logThrowable(tag, e)
            }
            reportConnectInfo(config)
            QuasafenLogger.logError(tag, "connect() connect error:net work unavailable. config=$config")
            return
        }

        //获取当前appId的锁
        getMutex(config.appId ?: "").withLock {
            val socketConnection =
                SocketPool.getBestConnection(appId = config.appId ?: "")
            // 2：已连接，1：连接中
            if (socketConnection == null ||
                (socketConnection.connStatus != 2 &&
                        socketConnection.connStatus != 1)
            ) {
                // A connect starts only when there is no pooled connection or its status is
                // neither connected (2) nor connecting (1).
                try {
                    connStatusObserverMap[config.appId]?.run {
                        onConnStatus(config.appId, ConnInfo.getConnectingBundle())
                    }
                } catch (e: Exception) {
                    QuasafenLogger.logThrowable(tag, e)
                }

                // 并行连接多个节点，尽快建立链接
                val connection = socketConnector.parallelConnect(config, isReConnect, this)
                if (connection != null &&
                    connection.connStatus == 2
                ) {
                    // onTimeout reaches this object through this assignment, made only when the
                    // returned connection is connected.
                    connection.timeOutObserver = this
                } else {
                    // notifyConnStatus also calls retryConnect, so a failed parallel connect
                    // schedules a reconnect.
                    notifyConnStatus(
                        config.appId ?: "",
                        -1,
                        "all connect fail"
                    )
                }
            } else {
                QuasafenLogger.logWarn(
                    tag,
                    "connect warn: appId:" + config.appId + " is connected no need to again"
                )
                try {
                    connStatusObserverMap[config.appId ?: ""]?.run {

                        // Reached for a connected or a still-connecting connection; both report
                        // the connected bundle.
                        onConnStatus(config.appId, ConnInfo.getConnectedBundle())

                    }
                } catch (e: Exception) {
                    QuasafenLogger.logThrowable(tag, e)
                }
            }
        }
    }

    /**
     * Timer callback scheduled by topicRetry with the appId as extend. Entries whose lastRetryTime
     * is at least 5000 ms old are resent together. Example: entries last tried 6000 ms and 3000 ms
     * ago, so only the first is sent.
     */
    override fun handle(taskId: Long, extend: String?) {
        if (taskId == timeoutTaskId && extend != null) {
            val resubscribeTopics = ArrayList<TopicRetryState>()
            topicsInfo[extend]?.run {
                for (topic in this) {
                    if ((System.currentTimeMillis() - topic.lastRetryTime) >= retryDelay) {
                        resubscribeTopics.add(topic)
                    }
                }
            }
            if (resubscribeTopics.isNotEmpty()) {
                SocketPool.getBestConnection(extend)
                    ?.subscribeTopic(extend, resubscribeTopics)
            }
        }
    }

    fun disConnect(appId: String) {
        QuasafenLogger.logDebug(tag, "disConnect appId=$appId")
        // The retry config is removed first, so nothing this app triggers afterwards can reconnect
        // through it. 3000 is the code onClosed treats as an active disconnect.
        socketConnRetry.removeRetryConfig(appId)
        SocketPool.getBestConnection(appId)?.disConnect(3000)
    }

    /**
     * The closed connection is removed from the pool before branching, so later lookups never
     * return it. The code decides what follows: 3000 clears topics, 3002 is ignored, and any other
     * code, including 3003 from onTimeout, reconnects.
     */
    override fun onClosed(context: SocketContext?, code: Int, reason: String?) {
        QuasafenLogger.logWarn(
            tag,
            "onClosed() appId=" + context?.appId + ", url=" + context?.url + ", code=" + code + ", reasion=" + reason
        )
        socketRdsImpl.onClosed(context, code, reason)
        context?.run {
            // 从连接池中移除当前连接
            SocketPool.removeConnection(appId, context)
        }

        /**
         * <pre>
         * 3000：主动断开，清理Topic
         * 3002：已有可用连接而关闭，不处理
         * 其他：重连
         * </pre>
         */
        when (code) {
            3000 -> {
                context?.run {
                    try {
                        connStatusObserverMap[appId]?.onConnStatus(
                            appId,
                            ConnInfo.getDisconnectedBundle(code, reason)
                        )
                    } catch (e: Exception) {
                        QuasafenLogger.logThrowable(tag, e)
                    }
                    clearContextTopics(context)
                }
            }
            3002 -> {
                QuasafenLogger.logError(tag, "do nothing")
            }
            else -> {
                context?.run {
                    try {
                        connStatusObserverMap[appId]?.onConnStatus(
                            appId,
                            ConnInfo.getDisconnectedBundle(code, reason)
                        )
                    } catch (e: Exception) {
                        QuasafenLogger.logThrowable(tag, e)
                    }

                    // After the observer is told, a reconnect is requested and all of the app's
                    // topics go back to PROCESSING, so the sync after the next registration can
                    // move them to AVAILABLE again.
                    socketConnRetry.retryConnect(context.appId)
                    topicStatusNotify(
                        appId,
                        topicsInfo[context.appId]?.map { it.topic },
                        TopicStatus.PROCESSING,
                        code = PushErrorCode.codeConnectionFailed,
                        msg = PushErrorCode.pushUnavailableMessage
                    )
                }
            }
        }
    }

    override fun onClosing(context: SocketContext?, code: Int, reason: String?) {
        socketRdsImpl.onClosing(context, code, reason)
        QuasafenLogger.logDebug(tag, "onClosing")
    }

    override fun onFailure(context: SocketContext?, t: Throwable?, response: HttpResponse?) {
        QuasafenLogger.logError(
            tag,
            "onFailure: code:${response?.code},errMsg:${t?.message} ,contextx:$context"
        )
        socketRdsImpl.onFailure(context, t, response)
        // Only when removeConnection returns true does the failure notify, reconnect and set
        // topics to PROCESSING. Other failures stop after logging and forwarding.
        context?.let {
            SocketPool.removeConnection(it.appId, context).run {
                if (this) {
                    notifyConnStatus(it.appId, -1, t?.message)
                    topicStatusNotify(
                        appId = context.appId,
                        topics = topicsInfo[context.appId]?.map { it.topic },
                        status = TopicStatus.PROCESSING,
                        code = PushErrorCode.codeConnectionFailed,
                        msg = PushErrorCode.pushUnavailableMessage
                    )
                }
            }
        }
    }

    /**
     * PUSH goes straight to delivery; every other type goes through handleSocketMsg, which parses
     * the type again.
     */
    override fun onMessage(context: SocketContext?, data: String?) {
        val msgType = SocketMessage.parseMsgType(data)
        if (msgType == SocketMsgType.PUSH) {
            paresPushMsg(context, data)
        } else {
            handleSocketMsg(context, data)
        }
    }

    override fun onOpen(context: SocketContext?, response: HttpResponse) {
        QuasafenLogger.logInfo(tag, "onOpen(链接成功) $context")
        if (context != null) {
            // Synchronizing on this object stops two parallel attempts that open together from
            // both entering the pool.
            val inPool = synchronized(this) {
                val socketConn = SocketPool.getBestConnection(context.appId)
                if (socketConn != null && socketConn.connStatus == 2) {
                    QuasafenLogger.logWarn(
                        tag,
                        "onOpen() There are already available connections in the connection pool！appId=${context.appId}, url=${context.url}"
                    )
                    socketRdsImpl.onOpen(context, response)
                    // The extra connection is closed with 3002, which onClosed ignores. The return
                    // leaves onOpen itself, so the forward at the end does not run twice.
                    context.disConnect(3002)
                    return
                }
                SocketPool.addConnection(context.appId, context)
            }
            if (inPool) {
                // 绑定当前设备
                context.bindDevice()
                context.sendHeartBeat()
            }
            socketRdsImpl.onOpen(context, response)
        }
    }

    override fun onStart(context: SocketContext?) {
        socketRdsImpl.onStart(context)
    }

    /**
     * type is a SocketMsgType ordinal. A SET_ALIAS timeout fails the callback and disconnects with
     * 3003; a SET_UNALIAS timeout only fails and reports. A subscribe timeout feeds topicRetry, an
     * unsubscribe timeout only reports, and any other type disconnects.
     */
    override fun onTimeout(context: SocketContext, type: Int, extend: String?) {
        QuasafenLogger.logInfo(
            tag,
            "onTimeOut() type=$type, appId=${context.appId}, url=${context.url}"
        )
        if (type == SocketMsgType.SET_ALIAS.ordinal) {
            try {
                setAliasCallback[context.appId]?.onFail(
                    context.appId,
                    -1,
                    "set alias time out"
                )
            } catch (e: RemoteException) {
                QuasafenLogger.logThrowable(tag, e)
            }
            // 设置别名超时，当前连接和Topic不可以，断开等待重连。
            // 设置别名记录比较复杂，允许用户有重试逻辑。
            context.disConnect(3003)

            //set alias 超时数据上报
            PushEventReporter.reportSetAlias(
                appId = context.appId,
                alias = context.alias?.toString(),
                baseCode = PushErrorCode.codeDisconnect,
                errorCode = PushErrorCode.codeDisconnect,
                errorMsg = PushErrorCode.requestTimeoutMessage
            )
        } else if (type == SocketMsgType.SET_UNALIAS.ordinal) {
            try {
                setUnAliasCallback[context.appId]?.onFail(
                    context.appId,
                    -1,
                    "clean alias time out"
                )
            } catch (e: RemoteException) {
                QuasafenLogger.logThrowable(tag, e)
            }

            //clean alias 超时数据上报
            PushEventReporter.reportClearAlias(
                appId = context.appId,
                baseCode = PushErrorCode.codeDisconnect,
                errorCode = PushErrorCode.codeDisconnect,
                errorMsg = PushErrorCode.requestTimeoutMessage
            )

        } else if (type == SocketMsgType.SUBSCRIBE_TOPIC.ordinal) {
            // extend carries the request's seq as a string. Removing it from reqTopics consumes
            // the request, so a reply that arrives later finds nothing.
            val topics = (context.reqTopics as MutableMap<Long?, MutableList<TopicRetryState>>)
                .remove(extend?.toLong())
            topicRetry(
                context.appId,
                topics,
                PushErrorCode.codeDisconnect,
                PushErrorCode.requestTimeoutMessage
            )
            PushEventReporter.reportSubscribeTopic(
                appId = context.appId,
                topics = topics?.map { it.topic }.toString(),
                baseCode = PushErrorCode.codeDisconnect,
                errorCode = PushErrorCode.codeDisconnect,
                errorMsg = PushErrorCode.requestTimeoutMessage
            )
        } else if (type == SocketMsgType.UNSUBSCRIBE_TOPIC.ordinal) {
            QuasafenLogger.logWarn(tag, "onTimeout(): unsubscribe timeout!")
            //unsubscribe topic 超时数据上报
            val topics = (context.reqTopics as MutableMap<Long?, MutableList<TopicRetryState>>)
                .remove(extend?.toLong())
            PushEventReporter.reportUnsubscribeTopic(
                appId = context.appId,
                topics = topics?.toString(),
                baseCode = PushErrorCode.codeDisconnect,
                errorCode = PushErrorCode.codeDisconnect,
                errorMsg = PushErrorCode.requestTimeoutMessage
            )
        } else {
            // 其他请求超时，断开连接
            context.disConnect(3003)
        }
    }

    /**
     * Bytes are decoded with String(ByteArray), which uses the platform default charset. A PUSH
     * frame with null data is skipped without any callback.
     */
    override fun onMessage(context: SocketContext?, data: ByteString?) {
        val msgType = SocketMessage.parseMsgType(data)
        if (msgType == SocketMsgType.PUSH) {
            data?.run {
                paresPushMsg(context, String(toByteArray()))
            }
        } else {
            handleSocketMsg(context, String(data!!.toByteArray()))
        }
    }
}
