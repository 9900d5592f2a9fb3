/*
 * Keeps one push client per app id and relays connection-status, push and topic events to callers'
 * observers, passing each event through a delegate that converts the library's model objects with
 * parseInfo, parseData or parseResult. Each registry maps a caller observer to its delegate, so
 * removal unregisters exactly the delegate that was added. Per-app observers are stored even
 * before a client exists, and start attaches them to the client just before connecting. A null or
 * empty app id sends connection-status and push observers to the static QuasaFenPush registries
 * instead. Until start has run for an app id, stop, subscribe, unsubscribe and requestConnect do
 * nothing, and bindAliases reports failure.
 */
package com.dorvinia.cylavik.quasafen.remote

import util.getOrPutConcurrent
import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.push.QuasaFenPush
import com.zentezo.component.quasafen.push.getOrCreatePush
import com.zentezo.component.quasafen.push.model.ConnConfig
import com.zentezo.component.quasafen.push.model.ConnInfo
import com.zentezo.component.quasafen.push.model.PushData
import com.zentezo.component.quasafen.push.model.SubscribeResult
import com.zentezo.component.net.websocket.observer.Callback
import com.zentezo.component.net.websocket.observer.ConnStatusObserver
import com.zentezo.component.net.websocket.observer.PushObserver
import com.zentezo.component.net.websocket.observer.TopicsObserver
import hostconfig.HostConfig
import java.util.concurrent.ConcurrentHashMap

@Deprecated("请使用ITNet.get().push 替代")
object QuasaFenPushManager {
    /**
     * Filled only by getOrCreatePush and never emptied here, so a stopped client stays cached and
     * a later start reuses it.
     */
    private val pushes = ConcurrentHashMap<String, QuasaFenPush>()

    /**
     * Outer key is the app id and inner key is the caller's observer; entries outlive any client
     * so start can attach them later.
     */
    private val connStatusObservers =
        ConcurrentHashMap<String, ConcurrentHashMap<ConnStatusObserver, com.zentezo.component.quasafen.push.observer.ConnStatusObserver>>()

    /**
     * Global delegates go straight to QuasaFenPush.addAllConnStatusObserver and are never replayed
     * by start.
     */
    private val globalConnStatusObservers =
        ConcurrentHashMap<ConnStatusObserver, com.zentezo.component.quasafen.push.observer.ConnStatusObserver>()

    private val pushObservers =
        ConcurrentHashMap<String, ConcurrentHashMap<PushObserver, com.zentezo.component.quasafen.push.observer.PushObserver>>()

    private val globalPushObservers =
        ConcurrentHashMap<PushObserver, com.zentezo.component.quasafen.push.observer.PushObserver>()

    private val topicsObservers =
        ConcurrentHashMap<String, ConcurrentHashMap<TopicsObserver, com.zentezo.component.quasafen.push.observer.TopicsObserver>>()

    /**
     * The device id and hostApp are used only when a client is first created for the app id; later
     * calls return the cached client and ignore both.
     */
    private fun getOrCreatePush(appId: String, hostApp: String? = null, deviceId: String): QuasaFenPush {
        var push = pushes[appId]
        if (null == push) {
            QuasaFen.DeviceInfo.deviceID = deviceId
            push = QuasaFen.get(appId, hostApp).getOrCreatePush()
            pushes[appId] = push
        }
        return push
    }

    /**
     * Synchronized so that two concurrent starts for the same app id cannot both miss the cache
     * and create two clients.
     */
    @Synchronized
    fun start(config: HostConfig) {
        val push = QuasaFenPushManager.getOrCreatePush(
            config.appId,
            config.hostApp,
            config.deviceId
        )

        // Observers are attached before connect so they are registered by the time the connection
        // begins reporting.
        connStatusObservers[config.appId]?.let {
            for ((_, observer) in it) {
                push.addConnStatusObserver(observer)
            }
        }

        pushObservers[config.appId]?.let {
            for ((_, observer) in it) {
                push.addPushObserver(observer)
            }
        }

        topicsObservers[config.appId]?.let {
            for ((_, observer) in it) {
                push.addTopicsObserver(observer)
            }
        }

        push.connect(
            ConnConfig.Builder()
                .withDefaultHosts(config.defaultHosts)
                .withPingTime(config.pingTime)
                .withSocketTimeOut(config.timeOut)
                .build()
        )
    }

    /**
     * Disconnects only; the client and all stored observers are kept.
     */
    fun stop(appId: String) {
        pushes[appId]?.disconnect()
    }

    /**
     * Returns false for an observer already registered under the same key; for example, adding
     * observer o to app "a" twice gives true, then false.
     */
    fun addConnStatusObserver(appId: String?, observer: ConnStatusObserver): Boolean {
        if (appId.isNullOrEmpty()) {
            if (globalConnStatusObservers.containsKey(observer)) return false
            val delegateObserver = object : com.zentezo.component.quasafen.push.observer.ConnStatusObserver {
                override fun onConnStatus(appId: String, info: ConnInfo?) {
                    observer.onConnStatus(appId, com.zentezo.component.net.websocket.model.ConnInfo.parseInfo(info))
                }
            }
            globalConnStatusObservers[observer] = delegateObserver
            return QuasaFenPush.addAllConnStatusObserver(delegateObserver)
        } else {
            // The inner map is created on first use, takeIf drops duplicates, and let stores a new
            // delegate; a null at any step returns false.
            val delegateObserver = getOrPutConcurrent(connStatusObservers, appId) {
                ConcurrentHashMap<ConnStatusObserver, com.zentezo.component.quasafen.push.observer.ConnStatusObserver>()
            }.takeIf {
                !it.containsKey(observer)
            }?.let {
                val d = object : com.zentezo.component.quasafen.push.observer.ConnStatusObserver {
                    override fun onConnStatus(appId: String, info: ConnInfo?) {
                        observer.onConnStatus(appId, com.zentezo.component.net.websocket.model.ConnInfo.parseInfo(info))
                    }
                }
                it[observer] = d
                d
            } ?: return false
            // With no client yet the delegate is only stored for start to attach, which counts as
            // success and returns true.
            return pushes[appId]?.addConnStatusObserver(delegateObserver) ?: true
        }
    }

    /**
     * Same flow as addConnStatusObserver, with push payloads converted by parseData before they
     * reach the caller.
     */
    fun addPushObserver(appId: String?, observer: PushObserver): Boolean {
        if (appId.isNullOrEmpty()) {
            if (globalPushObservers.containsKey(observer)) return false
            val delegateObserver = object : com.zentezo.component.quasafen.push.observer.PushObserver {
                override fun onPush(appId: String?, data: PushData?) {
                    observer.onPush(appId, com.zentezo.component.net.websocket.model.PushData.parseData(data))
                }
            }
            globalPushObservers[observer] = delegateObserver
            return QuasaFenPush.addAllPushObserver(delegateObserver)
        } else {
            val delegateObserver = getOrPutConcurrent(pushObservers, appId) {
                ConcurrentHashMap<PushObserver, com.zentezo.component.quasafen.push.observer.PushObserver>()
            }.takeIf {
                !it.containsKey(observer)
            }?.let {
                val d = object : com.zentezo.component.quasafen.push.observer.PushObserver {
                    override fun onPush(appId: String?, data: PushData?) {
                        observer.onPush(appId, com.zentezo.component.net.websocket.model.PushData.parseData(data))
                    }
                }
                it[observer] = d
                d
            } ?: return false
            // True when no client exists yet, since start will attach the stored delegate.
            return pushes[appId]?.addPushObserver(delegateObserver) ?: true
        }
    }


    /**
     * Topic observers need a concrete app id and have no global form; a duplicate is ignored
     * silently instead of reported.
     */
    fun addTopicsObserver(appId: String, observer: TopicsObserver) {
        if (topicsObservers[appId]?.containsKey(observer) == true) return
        val delegateObserver = getOrPutConcurrent(topicsObservers, appId) {
            ConcurrentHashMap<TopicsObserver, com.zentezo.component.quasafen.push.observer.TopicsObserver>()
        }.takeIf {
            !it.containsKey(observer)
        }?.let {
            val d = object : com.zentezo.component.quasafen.push.observer.TopicsObserver {
                override fun onSubscribe(appId: String, topic: String, result: SubscribeResult) {
                    observer.onSubscribe(
                        appId, topic, com.zentezo.component.net.websocket.impl.SubscribeResult.parseResult(result)
                    )
                }
            }
            it[observer] = d
            d
        } ?: return

        pushes[appId]?.addTopicsObserver(delegateObserver)
    }

    /**
     * The caller's observer is only a key; the stored delegate is what gets unregistered, and
     * false means it was never added under that key.
     */
    fun removeConnStatusObserver(appId: String?, observer: ConnStatusObserver): Boolean {
        if (appId.isNullOrEmpty()) {
            val observer = globalConnStatusObservers.remove(observer) ?: return false
            return QuasaFenPush.removeAllConnStatusObserver(observer)
        } else {
            val o = connStatusObservers[appId]?.remove(observer) ?: return false
            // With no client, removing the stored entry is enough and gives true.
            return pushes[appId]?.removeConnStatusObserver(o) ?: true
        }
    }

    /**
     * Mirrors removeConnStatusObserver for push observers.
     */
    fun removePushObserver(appId: String?, observer: PushObserver): Boolean {
        if (appId.isNullOrEmpty()) {
            val observer = globalPushObservers.remove(observer) ?: return false
            return QuasaFenPush.removeAllPushObserver(observer)
        } else {
            val o = pushObservers[appId]?.remove(observer) ?: return false
            return pushes[appId]?.removePushObserver(o) ?: true
        }
    }

    fun removeTopicsObserver(appId: String, observer: TopicsObserver) {
        // Nothing happens if the observer was never added for this app id.
        val o = topicsObservers[appId]?.remove(observer) ?: return
        pushes[appId]?.removeTopicsObserver(o)
    }

    /**
     * Silent no-op when start has not yet created a client for appId.
     */
    fun subscribe(appId: String, topic: String) {
        pushes[appId]?.subscribeTopic(topic)
    }

    fun unsubscribe(appId: String, topic: String) {
        pushes[appId]?.unsubscribeTopic(topic)
    }

    /**
     * Without a client the callback gets failure code -1 rather than the call being queued.
     */
    fun bindAliases(appId: String, alias: List<String>, callback: Callback?= null) {
        val push = pushes[appId]
        if (push == null) {
            callback?.onFail(-1, "server is no start")
            return
        }
        push.setAlias(alias, callback)
    }

    /**
     * 清除别名
     */
    fun requestConnect(appId: String, callback: Callback? = null) {
        // Unlike bindAliases, a missing client leaves the callback uncalled.
        pushes[appId]?.clearAlias(callback)
    }
}
