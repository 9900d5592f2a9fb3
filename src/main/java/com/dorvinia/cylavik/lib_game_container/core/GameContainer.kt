/*
 * Wraps one Cocos engine controller for a host activity: it calls onCreate on the engine, then
 * builds a GameJSBridge wired with built-in and optional external services. Property initializers
 * and init blocks run top to bottom, so the engine exists before the bridge is made, and every
 * service is added before listeners are registered. View methods forward to the engine while
 * tracking currentView, which the bridge reads at each incoming event and passes to services.
 * destroy() tears down the event processor, the bridge and the engine in that order.
 */
package com.dorvinia.cylavik.lib_game_container.core

import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.game2.GameServiceFactory
import com.cocos.lib.CocosActivity
import com.renrerel.lib_game_container.download.CocosDownloadDelegate
import com.renrerel.lib_game_container.download.GameContainerDownloadCallback
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.externals.GameExternalLog
import com.dorvinia.cylavik.lib_game_container.core.externals.GameExternalRds
import com.dorvinia.cylavik.lib_game_container.core.externals.GameExternalReport
import com.dorvinia.cylavik.lib_game_container.observers.GameEventProcessor
import com.dorvinia.cylavik.lib_game_container.service.GameService
import com.dorvinia.cylavik.lib_game_container.service.services.CocosIDLService
import com.dorvinia.cylavik.lib_game_container.service.services.CocosLogService
import com.dorvinia.cylavik.lib_game_container.service.services.CocosRdsService
import com.dorvinia.cylavik.lib_game_container.service.services.CocosReportService
import com.dorvinia.cylavik.lib_game_container.service.services.CocosSceneLoadedService
import com.dorvinia.cylavik.lib_game_container.service.services.CocosToastService
import com.dorvinia.cylavik.lib_game_container.service.services.H5CallbackService
import org.json.JSONObject

class GameContainer(
    private val hostActivity: AppCompatActivity,
    private val externalLog: GameExternalLog?,
    private val externalRds: GameExternalRds?,
    private val externalReport: GameExternalReport?,
    private val config: GameServiceFactory? = null
) {

    /**
     * Reuses the existing controller when getController() returns one, and otherwise creates a new
     * one bound to the host activity. The onCreate call below runs in either case.
     */
    val cocosActivity = CocosActivity.getController() ?: CocosActivity(hostActivity, hostActivity.application)
    val eventProcessor = GameEventProcessor()
    var currentView: FrameLayout? = null
    var placeholderView: FrameLayout? = null
    var active = false
    private val downloadDelegate = CocosDownloadDelegate()

    // 公开下载回调设置方法
    fun setDownloadCallback(callback: GameContainerDownloadCallback) {
        downloadDelegate.setCallback(callback)
    }


    init {
        cocosActivity.onCreate(null)
    }

    // 桥接需在 Cocos 创建之后初始化
    val jsBridge = GameJSBridge({ currentView }, this, config)

    init {
        registerServices()
    }

    private fun registerServices() {
        // Each external hook is optional; when one is null, its service is simply not registered.
        externalLog?.let {
            val logService = CocosLogService(it, jsBridge)
            jsBridge.addService(logService)
        }
        externalRds?.let {
            val rdsService = CocosRdsService(it, jsBridge)
            jsBridge.addService(rdsService)
        }
        externalReport?.let {
            val reportService = CocosReportService(it, jsBridge)
            jsBridge.addService(reportService)
        }
        jsBridge.addService(CocosIDLService(jsBridge))
        jsBridge.addService(CocosSceneLoadedService(jsBridge))
        jsBridge.addService(H5CallbackService(jsBridge))
        jsBridge.addService(CocosToastService(jsBridge))
        // Called once after all adds, including the config services the bridge constructor already
        // added, so every method name gets a listener.
        jsBridge.registerListeners()
    }

    fun addService(service: GameService) {
        jsBridge.addService(service)
        // A service added after construction needs this call, or its method names receive no
        // script events.
        jsBridge.registerListeners()
    }

    fun addServiceList(services: List<GameService>) {
        jsBridge.addServiceList(services)
        jsBridge.registerListeners()
    }

    fun addServiceArray(vararg services: GameService) {
        jsBridge.addServiceArray(*services)
        jsBridge.registerListeners()
    }

    fun swapToPlaceholder(container: FrameLayout) {
        // Saves the view the bridge currently sees. currentView itself is left unchanged, and the
        // container argument goes only to the engine.
        placeholderView = currentView
        cocosActivity.setPlaceHolderView(container)
    }

    fun preloadView(container: FrameLayout) {
        currentView = container
        cocosActivity.preloadView(container)
    }

    fun restoreView(container: FrameLayout) {
        // Returns currentView to the view saved by swapToPlaceholder, or to null if no swap has
        // happened.
        currentView = placeholderView
        cocosActivity.recoverView(container)
        cocosActivity.hibernateGameView()
    }

    fun preloadHiddenView(container: ViewGroup) {
        // Unlike preloadView, this leaves currentView alone, so bridge services keep receiving the
        // previous view; restoreViewGroup behaves the same.
        cocosActivity.preloadView(container, true)
    }

    fun hibernate() {
        cocosActivity.hibernateGameView()
    }

    fun restoreViewGroup(container: ViewGroup) {
        cocosActivity.recoverView(container)
    }

    fun destroy() {
        // Runs before the engine is destroyed. seal() releases the services and blocks later
        // dispatches, so they return early instead of reaching the engine after its onDestroy.
        eventProcessor.dispose()
        jsBridge.seal()
        cocosActivity.onDestroy()
    }

    fun onAppForeground() {
        cocosActivity.onAppForeground()
    }

    fun onAppBackground() {
        cocosActivity.onAppBackground()
    }

    fun dispatchKeyDown(keyCode: Int, event: KeyEvent) {
        cocosActivity.onKeyDown(keyCode, event)
    }

    fun onTrimMemory(level: Int) {
        cocosActivity.onTrimMemory(level)
    }


    fun isGamePaused(): Boolean {
        return cocosActivity.isGamePause()
    }


    companion object {
        const val TAG = "GameContainer"

        /**
         * 模版方法
         */
        fun GameContainer.funcTemplate(method: String, params: Map<String, Any>, callbackId: Int? = null) {
            // Example: funcTemplate("foo", mapOf("a" to 1), 7) sends
            // {"name":"foo","__params":{"a":1},"__callback_id":7} as sealJSBridgeListener.
            val paramJsonObject = JSONObject()
            val funcJsonObject = JSONObject()
            funcJsonObject.put("name", method)
            funcJsonObject.put("__params", paramJsonObject)
            params.forEach { (key, value) -> paramJsonObject.put(key, value) }
            // The key is added only when callbackId is non-null, so otherwise the script receives
            // no __callback_id key at all.
            callbackId?.let { funcJsonObject.put("__callback_id", callbackId) }
            // Once destroy() has sealed the bridge, this is dropped without notice.
            this.jsBridge.dispatchSealListener(funcJsonObject.toString())
        }
    }

}
