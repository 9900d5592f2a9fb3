/*
 * Routes JSON messages between Cocos script and native GameService objects. Services are indexed
 * by the names they report, and registerListeners subscribes one script listener per method name.
 * Each incoming message is parsed and handed on the main thread to the matching services, either
 * to handle or to onDestroy. Native code replies through the dispatch and invokeCallback methods.
 * seal detaches listeners, destroys services and silences dispatch, while the companion holds a
 * shared enable switch and a numbered callback registry.
 */
package com.dorvinia.cylavik.lib_game_container.bridge

import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import app.game2.GameServiceFactory
import com.cocos.lib.JsbBridgeWrapper
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lib_game_container.service.GameService
import com.dorvinia.cylavik.lzlogan.Logz
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * Cocos JS 消息总线
 *
 *
 * 1. native 可以登记 h5或者cocos 发起的方法
 * 2. h5或者cocos 可以登记 native 发起的方法
 * 3. native 提供发放h5的接口 提供回调
 * 4. native 提供方法释放的接口
 */
class GameJSBridge(private val getContainer: () -> FrameLayout?, private val container: GameContainer) {
    val wrapper = JsbBridgeWrapper.getInstance()
    /**
     * Keyed by names from each service's getMethods(). Its keys decide which script events
     * registerListeners subscribes and which services releaseServices destroys.
     */
    private val serviceEventMap = hashMapOf<String, MutableList<GameService>>()
    /**
     * Keyed by names from each service's getEvents(). onScriptEvent looks up the message's method
     * field here.
     */
    private val serviceMethodMap = hashMapOf<String, MutableList<GameService>>()
    /**
     * Lets registerListeners skip names already subscribed and lets seal remove exactly those
     * listeners.
     */
    private val listenerMap = hashMapOf<String, JsbBridgeWrapper.OnScriptEventListener>()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set only by seal. Once true, the dispatch methods return without sending.
     */
    private var sealed = false


    constructor(getContainer: () -> FrameLayout?, container: GameContainer, config: GameServiceFactory?) : this(
        getContainer,
        container) {
        // A null factory or null list adds nothing. The factory receives this bridge, so services
        // can keep it for replies.
        config?.createServices(this)?.let { list -> addServiceArray(*list) }
    }

    fun addService(service: GameService) {
        val methods = service.getMethods()
        val events = service.getEvents()
        // A name already present gets the service appended, so one name can fan out to several
        // services.
        methods.forEach { method ->
            serviceEventMap[method]?.add(service) ?: serviceEventMap.put(method, mutableListOf(service))
        }
        events.forEach { event -> serviceMethodMap[event]?.add(service) ?: serviceMethodMap.put(event, mutableListOf(service)) }
    }

    fun addServiceList(services: List<GameService>) {
        services.forEach { service -> addService(service) }
    }

    fun addServiceArray(vararg services: GameService) {
        services.forEach { service -> addService(service) }
    }

    /**
     * Names added after this call are not subscribed until it runs again. Every listener calls
     * onScriptEvent, which takes the target from the message body, not the subscribed name.
     */
    fun registerListeners() {
        serviceEventMap.keys.forEach { method ->
            if (!listenerMap.containsKey(method)) {
                val listener = JsbBridgeWrapper.OnScriptEventListener { content: String ->
                    onScriptEvent(content)
                }
                wrapper.addScriptEventListener(method, listener)
                listenerMap[method] = listener
            }
        }
    }

    fun seal() {
        listenerMap.forEach { (method, listener) -> wrapper.removeScriptEventListener(method, listener) }
        listenerMap.clear()
        releaseServices()
        sealed = true
    }


    /**
     * 处理接受到事件
     */
    private fun onScriptEvent(content: String) {
        // bridgeEnable is shared by all instances, so disabling it drops messages on every bridge
        // rather than queuing them.
        if (!bridgeEnable) {
            return
        }
        Logz.tag(TAG).d("event: $content")
        runCatching {
            val jsonObject = JSONObject(content)
            // Missing keys read as empty strings and release as false, so a message without method
            // reaches no service.
            val method = jsonObject.optString("method")
            val params = jsonObject.optString("params")
            val release = jsonObject.optBoolean("release",false)
            val callbackId = jsonObject.optString("__callback_id")
            if (release) {
                // Work is posted to the main looper; runCatching covers only parsing and posting,
                // not the posted calls.
                mainHandler.post {
                    serviceMethodMap[method]?.forEach { service ->
                        service.onDestroy()
                    }
                }
            } else {
                mainHandler.post {
                    serviceMethodMap[method]?.forEach { service ->
                        service.handle(getContainer(), container, method, params, callbackId)
                    }
                }
            }
        }.onFailure {
            Logz.tag(TAG).e(it)
        }
    }

    /**
     * 释放服务
     */
    fun releaseServices() {
        // A service registered under two method names gets onDestroy twice.
        serviceEventMap.entries.forEach { entry ->
            entry.value.forEach { service ->
                service.onDestroy()
            }
        }
    }

    /**
     *  向脚本派发 sealJSBridgeListener 事件
     */
    fun dispatchSealListener(params: String) {
        if (sealed) return
        Logz.tag(TAG).d("sealJSBridgeListener params:$params")
        wrapper.dispatchEventToScript("sealJSBridgeListener", params)
    }
    /**
     *  向脚本派发 sealJSBridgeCallback 事件
     */
    fun dispatchSealCallback(params: String) {
        if (sealed) return
        Logz.tag(TAG).d("sealJSBridgeCallback params:$params")
        wrapper.dispatchEventToScript("sealJSBridgeCallback", params)
    }

    fun dispatchIdlCallback(params: String) {
        if (sealed) return
        Logz.tag(TAG).d("idlCallback params:$params")
        wrapper.dispatchEventToScript("idlCallback", params)
    }

    /**
     * Sends {"__callback_id": id, "__params": {...}} as sealJSBridgeCallback; a paramsString that
     * is not JSON object text throws to the caller.
     */
    fun invokeCallback(id: String?,paramsString: String){
        JSONObject(
            mapOf(
                "__callback_id" to id,
                "__params" to JSONObject(paramsString)
            )
        ).toString().let { dispatchSealCallback(it) }
    }

    fun invokeCallbackMap(id: String?, params: Map<String, Any>) {
        JSONObject(
            mapOf(
                "__callback_id" to id,
                "__params" to JSONObject(params)
            )
        ).toString().let { dispatchSealCallback(it) }
    }


    companion object {
        const val TAG = "GameJSBridge"
        const val SUCCESS = "success"
        const val FAIL = "fail"
        internal var methodId = 100;
        internal val callbackMap = ConcurrentHashMap<String, ((String) -> Unit)?>()

        // 控制桥接是否启用的标志
        var bridgeEnable = true
            private set

        /**
         * Example: the first call returns 100 and stores block under "100"; the next returns 101.
         */
        fun createFunc(block: ((String) -> Unit)): Int {
            return methodId++.also {
                callbackMap[it.toString()] = block
            }
        }

        fun enableBridge(enable: Boolean) {
            bridgeEnable = enable
        }

        const val STATUS = "status"
        inline fun JSONObject.transformStatus(block: (Boolean) -> Unit) {
            // A missing status defaults to fail, so the block gets true only when status is
            // exactly success.
            block.invoke(optString(STATUS, FAIL) == SUCCESS)
        }

        /** The same, for callers that pass the reply: GameJSBridge.transformStatus(json) { ... }. */
        @JvmName("transformStatusOf")
        fun transformStatus(json: JSONObject, block: (Boolean) -> Unit) = json.transformStatus(block)
    }
}
