/*
 * Gives callers a client for submitting Requester calls through TaskManager, and companion helpers
 * that store per-appId URL policies in PolicyUrlResolver and query or open a WebSocket connection
 * using the first resolved URL. Each instance submits requests with its own ClientConfig, which
 * must be set through setConfig or one of the deprecated chained setters before enqueue runs. An
 * instance built with a FragmentManager attaches an empty fragment; when that fragment is
 * destroyed, the client cancels every task it tracked and removes itself from clientMap.
 */
package com.zentezo.quasafen.lthrift

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.idl.IdlConfig
import app.transport.setCustomAuthority
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpRequest
import com.zentezo.quasafen.lthrift.service.Dispatcher
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.IHeader
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.PolicyUrlResolver
import com.zentezo.quasafen.lthrift.service.Requester
import com.zentezo.quasafen.lthrift.service.TaskManager
import com.zentezo.quasafen.lthrift.transport.LTransport
import com.zentezo.quasafen.lthrift.utils.DispatchScopes
import com.zentezo.quasafen.lthrift.websocket.ConnectStatus
import quasafen.report.QuasafenLogger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ws.status.ConnectStatusMapper

@Keep
open class ITClient {

    companion object {
        internal val TAG = IdlConfig.getName() + ".ITClient"
        /**
         * Entries are removed by instance identity in removeClient, not by key.
         */
        @JvmField var clientMap: MutableMap<Context?, ITClient> = ConcurrentHashMap()

        /**
         * 获取WebSocket的连接状态
         */
        @JvmStatic
        @SuppressLint("UnusedDeclaration")
        fun getConnectStatus(appId:String): ConnectStatus {
            // Only the first resolved URL is used; with none, IDL is returned without asking the
            // dispatcher.
            val wsUrls = PolicyUrlResolver.getWsUrls(appId, emptyList())
            if (wsUrls.isEmpty()) {
                QuasafenLogger.logError(TAG, "getConnectStatus: wsUrls is empty")
                return ConnectStatus.IDL
            }
            val requestBuilder = HttpRequest.Builder()
            requestBuilder.setUrl(wsUrls[0])
            // runBlocking holds the calling thread until the dispatcher reports the state.
            return runBlocking {
                ConnectStatusMapper.toConnectStatus(
                    DispatchScopes.dispatcher.getHttpWsConnectionState(requestBuilder.build())
                )
            }
        }

        @JvmStatic
        fun preConnect(appId: String, connectCallback: LTransport.ConnectCallback) {
            val wsUrls = PolicyUrlResolver.getWsUrls(appId, emptyList())
            if (wsUrls.isEmpty()) {
                QuasafenLogger.logError(TAG, "preConnect: wsUrls is empty")
                connectCallback.onConnectStatusChanged(ConnectStatus.IDL)
                return
            }

            val requestBuilder = HttpRequest.Builder()
            requestBuilder.setUrl(wsUrls[0])
            // Unlike getConnectStatus, the request also gets a custom authority taken from the
            // same first URL.
            requestBuilder.setCustomAuthority(wsUrls[0])

            // Returns at once; the callback runs on the shared scope once per emitted state, and
            // never if preconnectHttpWs yields null.
            DispatchScopes.scope.launch {
                DispatchScopes.dispatcher
                    .preconnectHttpWs(
                        requestBuilder.build()
                    )?.collect {
                        connectCallback.onConnectStatusChanged(ConnectStatusMapper.toConnectStatus(it.state))
                    }
            }
        }

        /**
         * 是否启用WebSocket
         */
        @Deprecated("后续根据配置的URLs来判断所走的协议，不再使用该方法，该方法都是true，后续将删除")
        @JvmStatic
        val isWebSocketEnable: Boolean
            get() = IdlConfig.isEnabled()

        /**
         * 移除指定appId的相关信息
         * @param appId 应用ID
         */
        @SuppressLint("UnusedDeclaration")
        @JvmStatic
        fun removeUrls(appId: String): Boolean {
            QuasafenLogger.logDebug(TAG, "removeUrls() remove urls, appId=$appId")
            // The result of PolicyUrlResolver.removePolicy is passed straight back to the caller.
            return PolicyUrlResolver.removePolicy(appId)
        }

        /**
         * 为指定appId设定请求策略，使用 [Policy.DISPATCH_FIRST]
         * @param appId 应用ID
         * @param urls [String] 类型链接列表
         */
        @SuppressLint("UnusedDeclaration")
        @JvmStatic
        fun setURls(appId: String, urls: List<String>) {
            // Same as the three-argument form with DISPATCH_FIRST as the policy.
            setURls(appId, urls, Policy.DISPATCH_FIRST)
        }

        /**
         * 为指定appId设定请求策略
         * @param appId 应用ID
         * @param urls [String] 类型链接列表
         * @param policy 请求策略
         */
        @JvmStatic
        fun setURls(appId: String, urls: List<String>, policy: Policy) {
            PolicyUrlResolver.putPolicy(appId, urls, policy)
        }
    }


    /**
     * Holds the ids of tasks enqueued while a lifecycle fragment exists, so they can be cancelled
     * on destroy.
     */
    private val taskIdQueue: ConcurrentLinkedQueue<Long> by lazy { ConcurrentLinkedQueue(); }

    /**
     * Non-null only when the protected constructor got a FragmentManager; enqueue tracks task ids
     * only in that case.
     */
    private var fragment: Fragment? = null

    private lateinit var config: ClientConfig

    @SuppressLint("UnusedDeclaration")
    constructor() {
    }

    @SuppressLint("UnusedDeclaration")
    protected constructor(fragmentManager: FragmentManager?) {
        fragmentManager?.let {
            fragment = Fragment()
            // Container id 0 adds the fragment without a view; the commit still goes through after
            // state has been saved.
            it.beginTransaction().add(0, fragment!!).commitAllowingStateLoss()
            fragment?.let {
                it.lifecycle.addObserver(object : LifecycleObserver {

                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    @SuppressLint("UnusedDeclaration")
                    fun onDestroy() {
                        QuasafenLogger.logDebug(TAG, "onDestroy() ITClient onDestroy")
                        // Cancellation goes through config.transport, so config must be set by the
                        // time the fragment is destroyed.
                        for (id in taskIdQueue) {
                            config.transport.cancel(id)
                        }
                        taskIdQueue.clear()
                        // Unregisters this client so clientMap keeps no reference to it after its
                        // lifecycle ends.
                        this@ITClient.removeClient(this@ITClient)
                    }
                })
            }
            QuasafenLogger.logDebug(TAG, "ITClient() new instance: $this")
        }
    }

    /**
     * Synchronized so concurrent deprecated setters create one placeholder config rather than
     * several.
     */
    @Synchronized
    private fun getConfig(): ClientConfig {
        if (!::config.isInitialized) {
            // Placeholder header whose every method returns a fixed default; headerProvider or
            // setConfig can replace it.
            config = ClientConfig.ClientConfigBuilder()
                .withHeader(object : IHeader {
                    override fun getUid(): Long = 0

                    override fun getDeviceId(): String = ""

                    override fun getAppId(): String = ""

                    override fun getChannel(): String = ""

                    override fun getSessionKey(): String = ""

                    override fun getLang(): String = ""

                    override fun getStage(): Int = 0

                    override fun getExtra(): MutableMap<String, String>? = null

                }).build()
        }
        return config
    }

    /**
     * 从 [clientMap] 中移除指定的客户端
     * @param client [ITClient] 类对象实例
     */
    private fun removeClient(client: ITClient) {
        // Stops at the first key mapped to this exact instance, so only one entry is removed.
        clientMap.forEach {
            if (client === clientMap[it.key]) {
                clientMap.remove(it.key)
                QuasafenLogger.logDebug(
                    TAG, "removeClient() remove $client"
                )
                return
            }
        }
    }

    /**
     * 表示对一个Model层请求的执行
     * @param requester 请求参数封装类
     * @param callback 执行结果的回调
     * @return 返回一个Future接口对象，包含了Model层数据解析以及异常出来的一些响应操作
     */
    @SuppressLint("UnusedDeclaration")
    fun enqueue(
        requester: Requester,
        callback: MethodCallback<*>?
    ): Future {
        // Reads the config field directly, not getConfig, so a config must already be set; a null
        // callback is passed through as is.
        val task = TaskManager.taskManager.enqueue(
            config,
            requester,
            @Suppress("UNCHECKED_CAST") (callback as MethodCallback<Any>?)
        )
        // Without a fragment the id is not kept, and nothing here cancels the task later.
        if (fragment != null) {
            taskIdQueue.add(task.task.taskId)
        }
        return task
    }

    @Deprecated(message = "请使用setConfig()方法")
    fun headerProvider(header: IHeader?): ITClient {
        // Without a header the config keeps its own (the placeholder one, unless set before).
        getConfig().let { if (header != null) it.header = header }
        return this
    }

    @Deprecated(message = "请使用setConfig()方法")
    open fun observerOn(dispatcher:Dispatcher): ITClient? {
        // Changes the config in place and returns this for chaining; a later setConfig discards
        // the change.
        getConfig().dispatcher = dispatcher
        return this
    }

    fun setConfig(config: ClientConfig) {
        // Replaces any existing config, including the placeholder built by getConfig.
        this.config = config
    }

    @Deprecated(message = "请使用setConfig()方法")
    fun transferProtocol(transferProtocol: TransferProtocol): ITClient {
        // Applied to the current config, creating the placeholder first if none exists.
        getConfig().transferProtocol = transferProtocol
        return this
    }
}
