package com.dorvinia.cylavik.game_center.core

import android.annotation.SuppressLint
import android.graphics.RectF
import android.view.KeyEvent
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.cocos.lib.CocosActivity
import com.renrerel.lib_game_container.download.GameContainerDownloadCallback
import com.dorvinia.cylavik.commonbusiness.cobub.ReportInfoBuilderProvider
import com.dorvinia.cylavik.effect.download.DownloadDispatchListener
import com.dorvinia.cylavik.effect.download.DownloadDispatcher2
import com.dorvinia.cylavik.effect.download.DownloadEvent
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.game_center.controllers.IGameController
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lib_game_container.core.GameContainer.Companion.funcTemplate
import com.dorvinia.cylavik.lib_game_container.core.externals.GameExternalLog
import com.dorvinia.cylavik.lib_game_container.core.externals.GameExternalRds
import com.dorvinia.cylavik.lib_game_container.core.externals.GameExternalReport
import com.dorvinia.cylavik.lib_game_container.observers.EventObserver
import com.dorvinia.cylavik.lib_game_container.service.GameService
import com.dorvinia.cylavik.lib_game_container.service.events.GameEvent
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.rds.RDSAgent

import gamecenter.GameControllerFactory
import game.GameCenterServiceProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * 宿主与游戏容器交互的入口。
 */
class PCGameCenter private constructor(
    var activity: AppCompatActivity,
    var envType: Int,
) {
    companion object {
        const val LOG_TAG = "CocosLog"
        const val ENV_DEFAULT = 0
        const val ENV_ALTERNATE = 1

        /**
         * Callers outside the companion must import this extension. The default callback id 0 is
         * what the push controller always sends.
         */
        fun PCGameCenter.funcTemplate(method: String, params: Map<String, Any>, callbackId: Int = 0) {
            gameContainer.funcTemplate(method = method, params = params, callbackId = callbackId)
        }

        /** The same, for callers that name the center first: PCGameCenter.funcTemplate(center, ...). */
        @JvmName("funcTemplateOf")
        fun funcTemplate(center: PCGameCenter, method: String, params: Map<String, Any>, callbackId: Int = 0) =
            center.funcTemplate(method, params, callbackId)

        /**
         * The static reference holds an Activity through the center, so destroy must run to
         * release it.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: PCGameCenter? = null

        @JvmStatic
        val center: PCGameCenter?
            get() = instance

        @JvmStatic
        fun init(hostActivity: AppCompatActivity, envType: Int): PCGameCenter {
            // Every call builds a new center and replaces the static reference. The previous
            // center is not destroyed here.
            return PCGameCenter(hostActivity, envType).also {
                instance = it
            }
        }
    }

    class TrackerReporter : GameExternalReport {
        override fun onTracker(event: String, properties: JSONObject?) {
            // When properties are null, the event is still reported, without properties.
            properties?.let {
                ReportInfoBuilderProvider.of(it).reportEvent(event)
            } ?: ReportInfoBuilderProvider.of().reportEvent(event)
        }
    }

    class RdsReporter : GameExternalRds {
        override fun onRdsReport(eventName: String, rdsParam: String?) {
            RDSAgent.postEvent(eventName, rdsParam)
        }
    }

    class LogForwarder : GameExternalLog {
        override fun onLog(msg: String) {
            Logz.tag(LOG_TAG).i("$msg")
        }
    }

    class DownloadCallback : GameContainerDownloadCallback {
        override fun onLoadFileFromNetwork(
            nativePtr: Long,
            url: String,
            func: Function4<Long, Int, String, String, Unit>,
        ) {
            val eventListener = DownloadEventListener(func, nativePtr)
            DownloadDispatcher2.download(url, eventListener)
        }

        private class DownloadEventListener(
            private val func: Function4<Long, Int, String, String, Unit>,
            private val nativePtr: Long,
        ) : DownloadDispatchListener {
            override fun onDownloadEvent(event: DownloadEvent) {
                // Result code 0 means success. Any other code reports status 1 with an empty path.
                // The native pointer is passed back unchanged so the caller can match the result.
                if (event.resultCode == 0) {
                    func(nativePtr, 0, event.localPath, "Success")
                } else {
                    func(nativePtr, 1, "", "Fail")
                }
            }
        }
    }

    private var container: FrameLayout? = null
    private var playing = false
    private var destroyed = false

    private val controllers = GameControllerFactory(this)
    val gameContainer = GameContainer(activity, LogForwarder(), RdsReporter(), TrackerReporter())

    private val viewport = RectF(0f, 0f, 0f, 0f)
    /**
     * Returns the shared RectF, not a copy. It stays zero-sized unless a caller mutates it.
     */
    fun getViewportRect() = viewport

    val cocosActivity: CocosActivity
        get() = gameContainer.cocosActivity

    init {
        // Initially populate bridge with default services.
        val observer = GameCenterServiceProvider(this)
        val services = observer.createServices(gameContainer.jsBridge)
        gameContainer.addServiceArray(*services)
        // Route game file downloads through the host downloader
        gameContainer.setDownloadCallback(DownloadCallback())

    }

    /**
     * Only the field changes; gameContainer keeps the activity it was constructed with.
     */
    fun updateHost(host: AppCompatActivity) {
        activity = host
    }

    fun dispatchEvent(event: GameEvent) {
        gameContainer.eventProcessor.dispatchEvent(event)
    }

    fun deliverEvent(event: GameEvent) {
        gameContainer.eventProcessor.postEvent(event)
    }

    fun notifyEvent(event: GameEvent) {
        gameContainer.eventProcessor.removeStickyEvent(event)
    }

    fun sendEvent(event: GameEvent) {
        gameContainer.eventProcessor.postEvent(event)
    }

    fun <T : GameEvent> removeEventObserver(clazz: Class<T>, observer: EventObserver<T>) {
        gameContainer.eventProcessor.removeEventObserver(clazz, observer)
    }

    fun <T : GameEvent> registerEventObserver(clazz: Class<T>, observer: EventObserver<T>) {
        gameContainer.eventProcessor.addEventObserver(clazz, observer)
    }

    inline fun <reified T : GameEvent> observeEvent(observer: EventObserver<T>) {
        registerEventObserver(T::class.java, observer)
    }

    /**
     * 在 [scope] 存活期间注册观察者，协程取消时自动移除
     */
    inline fun <reified T : GameEvent> addEventObserver(scope: CoroutineScope, observer: EventObserver<T>) {
        // Body runs only if the scope is still active. The finally block removes the observer on
        // cancellation, so registration lasts exactly as long as the scope.
        scope.launch {
            try {
                registerEventObserver(T::class.java, observer)
                // Never returns normally, so removal happens only through cancellation.
                awaitCancellation()
            } finally {
                removeEventObserver(T::class.java, observer)
            }
        }
    }


    /**
     * Does not update the field that getContainer returns; only showOverlay and the hide and
     * remove calls change it.
     */
    fun setContainer(container: FrameLayout) {
        gameContainer.swapToPlaceholder(container)
    }

    fun getContainer() = container

    fun isGameRunning(): Boolean {
        return gameContainer.active
    }

    fun setPlaying(playing: Boolean) {
        this.playing = playing
    }

    /**
     * Depends only on the flag from setPlaying, so it reads true until setPlaying(true) is called.
     */
    fun isPaused(): Boolean {
        return !playing
    }

    fun isDestroyed() = destroyed

    fun dispatchKeyEvent(keyCode: Int, event: KeyEvent) {
        gameContainer.dispatchKeyDown(keyCode, event)
    }

    fun setLevel(level: Int) {
        gameContainer.onTrimMemory(level)
    }

    fun attachContainer(container: FrameLayout) {
        gameContainer.preloadHiddenView(container)
    }

    fun detachContainer(container: FrameLayout) {
        gameContainer.restoreViewGroup(container)
    }

    fun addService(service: GameService) {
        gameContainer.addService(service)
    }
    fun addServices(services: List<GameService>) {
        gameContainer.addServiceList(services)
    }

    /**
     * Retrieves an instance of the specified game controller type from the center.
     *
     * This method is reified and inline, allowing you to directly specify the desired
     * game controller type as a generic parameter. It simplifies access to specific
     * game controllers without the need for explicit class references.
     *
     * @return An instance of the specified game controller type [T].
     */
    inline fun <reified T : IGameController> getController(): T {
        return getControllerByClass(T::class.java)
    }

    /**
     * Retrieves an instance of the specified game controller by its controller type ID.
     *
     * This method allows you to obtain a specific game controller from the center by
     * providing the integer identifier for that controller's type.
     *
     * @param controllerType The unique integer identifier of the specific game controller type.
     * @return An instance of the requested game controller type [T].
     */
    fun <T : IGameController> getControllerByType(controllerType: Int): T {
        // Unchecked cast. A wrong type parameter fails with ClassCastException where the result is
        // used.
        return controllers.obtainController(controllerType) as T
    }

    /**
     * Retrieves an instance of a specific game controller from the center by its class type.
     *
     * This method allows you to obtain a specific game controller from the center by
     * providing its class reference.
     *
     * @param clazz The class reference of the specific game controller type.
     * @return An instance of the requested game controller type [T].
     */
    fun <T : IGameController> getControllerByClass(clazz: Class<T>): T {
        return controllers.getController(clazz) as T
    }

    /**
     * Does nothing when no overlay is tracked.
     */
    fun hideOverlay() {
        container?.let {
            it.setVisibleOrGone(false)
            gameContainer.restoreView(it)
            container = null
        }
    }

    /**
     * Clears the tracked container even when a different container is passed in.
     */
    fun removeOverlay(container: FrameLayout) {
        this.container = null
        container.setVisibleOrGone(false)
        gameContainer.restoreView(container)
    }

    /**
     * Replaces the tracked container without restoring a previously shown one.
     */
    fun showOverlay(container: FrameLayout) {
        this.container = container
        container.setVisibleOrGone(true)
        gameContainer.preloadView(container)
    }

    fun stop() {
        gameContainer.hibernate()
    }

    /**
     * 切到后台时暂停游戏
     * */
    fun pauseGame() {
        Logz.tag("GameTest").d("pauseGame")
        gameContainer.onAppBackground()
    }

    /**
     * 释放所有引用
     */
    fun destroy() {
        // Flags this center and clears the static reference only if it still points here; a
        // center from a later init is left in place.
        destroyed = true
        if (instance === this) instance = null
        gameContainer.destroy()
    }

    /**
     * 回到前台时恢复游戏
     * */
    fun resumeGame() {
        Logz.tag("GameTest").d("resumeGame")
        gameContainer.onAppForeground()
    }
}
