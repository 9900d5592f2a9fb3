/*
 * Keeps the config and the topics on this side and replays them to the service whenever it can be
 * reached. connect fills in and stores the config, then tries attach. The BinderRegistry listener
 * set up in init calls attach again on every register or connected message. attach needs both a
 * stored config and a live binder; it hands over the three observer stubs, marks them started,
 * connects and subscribes every remembered topic. disconnect clears the config, so later registry
 * messages no longer reconnect.
 */
package com.zentezo.component.quasafen.push

import com.zentezo.component.quasafen.base.QuasaFenIdentity
import com.zentezo.component.quasafen.base.service.BinderFactoryHolder
import com.zentezo.component.quasafen.base.service.BinderRegistry
import com.zentezo.component.quasafen.base.service.QuasaFenServiceMsgType
import com.zentezo.component.quasafen.push.model.ConnConfig
import com.zentezo.component.quasafen.push.observer.Callback
import com.zentezo.component.quasafen.push.observer.ConnStatusObserver
import com.zentezo.component.quasafen.push.observer.PushObserver
import com.zentezo.component.quasafen.push.observer.TopicsObserver
import com.zentezo.component.quasafen.push.stub.CallbackStubHandler
import com.zentezo.component.quasafen.push.stub.ConnStatusObserverStubHandler
import com.zentezo.component.quasafen.push.stub.PushObserverStubHandler
import com.zentezo.component.quasafen.push.stub.TopicsObserverStubHandler
import quasafen.report.QuasafenLogger

/**
 * The push connection of one QuasaFen identity, seen from the app's process. The connection itself
 * runs in the QuasaFen service (PushServiceHandler, registered under binder type 0): this client
 * hands it the connection config and its observer stubs once the service's binder is there, and
 * again each time the service registers or reconnects. Topics asked for before that go out then.
 */
class QuasaFenPush(val identity: QuasaFenIdentity, val deviceId: String) {

    companion object {
        const val TAG = "QuasaFenPush"
        /**
         * The binder type requested from the binder factory for the push service.
         */
        private const val PUSH_BINDER_TYPE = 0

        /**
         * These four go to the stub handler classes' own methods rather than this instance's
         * stubs, so they act without any QuasaFenPush instance.
         */
        fun addAllConnStatusObserver(observer: ConnStatusObserver): Boolean =
            ConnStatusObserverStubHandler.addAllConnStatusObserver(observer)

        fun removeAllConnStatusObserver(observer: ConnStatusObserver): Boolean =
            ConnStatusObserverStubHandler.removeAllConnStatusObserver(observer)

        fun addAllPushObserver(observer: PushObserver): Boolean =
            PushObserverStubHandler.addAllListener(observer)

        fun removeAllPushObserver(observer: PushObserver): Boolean =
            PushObserverStubHandler.removeAllMsgListener(observer)
    }

    /**
     * Read from identity on every use; it keys every call made to the service.
     */
    private val appId get() = identity.appId
    /**
     * Each stub is created once per instance and handed to the service on every attach, so
     * observers added before the service exists are kept and served once it connects.
     */
    private val connStatusStub = ConnStatusObserverStubHandler()
    private val pushStub = PushObserverStubHandler()
    private val topicsStub = TopicsObserverStubHandler()
    /**
     * Holds no duplicates and keeps insertion order, which is the order attach resubscribes them
     * in.
     */
    private val topics = LinkedHashSet<String>()
    /**
     * Null before connect and after disconnect; while null, attach does nothing.
     */
    private var config: ConnConfig? = null

    init {
        // A service that registers or reconnects later receives the stored config and topics here
        // without the caller doing anything.
        BinderRegistry.addMessageListener { type ->
            if (type == QuasaFenServiceMsgType.TYPE_REGISTER || type == QuasaFenServiceMsgType.TYPE_CONNECTED) {
                attach()
            }
        }
    }

    /**
     * Returns null when there is no binder factory, no binder, or generateBinder throws (the
     * throwable is logged).
     */
    private fun service(): IPushService? = try {
        BinderFactoryHolder.binderFactory?.generateBinder(PUSH_BINDER_TYPE)?.let { IPushService.Stub.asInterface(it) }
    } catch (e: Exception) {
        QuasafenLogger.logThrowable(TAG, e)
        null
    }

    /** Hands the observers, the config and the topics to the service; false while it is not there. */
    @Synchronized
    private fun attach(): Boolean {
        // The config is checked first, so no binder is requested while disconnected.
        val config = config ?: return false
        val service = service() ?: return false
        return try {
            service.setConnStatusObserver(appId, connStatusStub)
            service.setPushObserver(appId, pushStub)
            service.setTopicsObserver(appId, topicsStub)
            connStatusStub.started = true
            pushStub.started = true
            topicsStub.started = true
            service.connect(ConnConfig.toBundle(config))
            // Replays topics subscribed while the service was unreachable, along with those
            // already sent.
            for (topic in topics) {
                service.subscribeTopic(appId, topic)
            }
            true
        } catch (e: Exception) {
            QuasafenLogger.logThrowable(TAG, e)
            false
        }
    }

    /**
     * The caller's config object is changed in place to carry this identity's appId, host app and
     * the device id.
     */
    fun connect(config: ConnConfig) {
        config.appId = appId
        config.hostApp = identity.hostApp
        config.deviceId = deviceId
        synchronized(this) { this.config = config }
        // On false the config stays stored, and attach runs again from the registry listener.
        if (!attach()) {
            QuasafenLogger.logInfo(TAG, "connect($appId): push service not bound yet, connecting once it is")
        }
    }

    fun disconnect() {
        // The config is cleared under the same lock attach holds, so a later registry message
        // finds nothing to connect.
        synchronized(this) { config = null }
        service()?.disConnect(appId)
    }

    fun addConnStatusObserver(observer: ConnStatusObserver): Boolean = connStatusStub.addConnStatusObserver(observer)

    fun removeConnStatusObserver(observer: ConnStatusObserver): Boolean = connStatusStub.removeConnStatusObserver(observer)

    fun addPushObserver(observer: PushObserver): Boolean = pushStub.addPushObserver(observer)

    fun removePushObserver(observer: PushObserver): Boolean = pushStub.removePushObserver(observer)

    fun addTopicsObserver(observer: TopicsObserver): Boolean = topicsStub.addTopicsObserver(observer)

    fun removeTopicsObserver(observer: TopicsObserver): Boolean = topicsStub.removeTopicsObserver(observer)

    /**
     * The topic is always remembered; it is sent now only while a config is set, and otherwise
     * goes out with the next attach.
     */
    fun subscribeTopic(topic: String) {
        synchronized(this) { topics.add(topic) }
        if (config != null) {
            service()?.subscribeTopic(appId, topic)
        }
    }

    /**
     * Removal is sent to the service whether or not a config is set, as long as a binder is
     * available now.
     */
    fun unsubscribeTopic(topic: String) {
        synchronized(this) { topics.remove(topic) }
        service()?.unsubscribeTopic(appId, topic)
    }

    /**
     * Unlike topics, alias calls are not kept for later: with no binder the callback fails at once
     * with -1.
     */
    fun setAlias(alias: List<String>, callback: Callback?) {
        val service = service()
        if (service == null) {
            callback?.onFail(-1, "push service is not bound")
            return
        }
        // Each call gets its own callback stub, so concurrent alias calls report to their own
        // callbacks.
        service.setAlias(appId, alias, CallbackStubHandler().also { it.callback = callback })
    }

    fun clearAlias(callback: Callback?) {
        val service = service()
        if (service == null) {
            callback?.onFail(-1, "push service is not bound")
            return
        }
        service.clearAlias(appId, CallbackStubHandler().also { it.callback = callback })
    }
}
