/*
 * Keeps one PolicyTower per app id in a shared concurrent map, each wrapping a native
 * configuration store that ConfigNative reaches through a numeric handle. start runs once per
 * instance: it reads the package version info, build environment and a files-dir path, creates the
 * handle, starts it with device id and channel, then starts a repeating timer that asks the native
 * side to update. Reads, clears and setting changes are refused with an error log while the handle
 * is still zero, so start must come first. Change notifications arrive as JSON through
 * dispatchConfigChanged, are split per module for the registered listeners, then forwarded to the
 * optional shared dispatch callback.
 */
package com.zentezo.component.policytower

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.zentezo.component.basetool.common.Logger
import com.zentezo.component.basetool.env.Environments
import com.zentezo.component.policytower.timer.PolicyTimerTask
import com.zentezo.component.policytower.util.logDebug
import com.zentezo.component.policytower.util.toConfiguration
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("StaticFieldLeak")
class PolicyTower(private val appId: String) {
    companion object {
        //检查是否需要更新配置的时间间隔
        private const val RECHECK_INTERVAL: Long = 20 * 60 * 1000
        private const val DEFAULT_SERVER_HOST = "https://appconfig.example"

        private val towers = ConcurrentHashMap<String, PolicyTower>()

        /**
         * Shared by every tower; onConfigChange calls it after that tower's own listeners, passing
         * the app id and the raw JSON.
         */
        private var dispatch: ((String, String) -> Unit)? = null

        fun setDispatch(dispatch: (String, String) -> Unit) {
            this.dispatch = dispatch
        }

        fun dispatchConfigChanged(appId: String, configJson: String) {
            // An app id with no tower yet is silently ignored, so fromAppId must have run for it
            // first.
            towers[appId]?.onConfigChange(configJson)
        }

        fun updateTimer(appId: String, delayTime: Long) {
            towers[appId]?.updateTimerDelay(delayTime)
        }

        fun fromAppId(appId: String): PolicyTower {
            return towers.getOrPut(appId) { PolicyTower(appId) }
        }
    }

    private var application: Application? = null
    private var deviceId: String? = null
    private var channel: String? = null
    /**
     * Zero means start has not run yet; every native-backed method checks this before calling
     * ConfigNative.
     */
    private var nativeHandle: Long = 0
    private var timer: PolicyTimerTask? = null

    private val executorLazy = lazy { Executors.newSingleThreadExecutor() }

    private val executor: ExecutorService
        get() = executorLazy.value

    private val listenerMapLazy = lazy { ConcurrentHashMap<String, (String?) -> Unit>() }
    private val listeners: ConcurrentHashMap<String, (String?) -> Unit>
        get() = listenerMapLazy.value

    var serverHost: String = DEFAULT_SERVER_HOST

    //只允许初始化一次
    private val started = AtomicBoolean(false)

    /**
     * The timer is created at most once; its task reads nativeHandle when it fires, so it must
     * start only after start has assigned the handle.
     */
    private fun initTimer() {
        if (timer == null) {
            timer = PolicyTimerTask(
                RECHECK_INTERVAL, true
            ) {
                ConfigNative.updateConfig(nativeHandle)
            }
        }
        timer?.start()
    }

    @Synchronized
    fun clearModule(moduleName: String?) {
        if (nativeHandle == 0L) {
            Logger.out.log(Logger.ERROR, TAG, "clear failed, has not init!!")
            return
        }
        logDebug("清除 $moduleName 模块缓存")
        // A null module name is passed to the native side as an empty string.
        ConfigNative.clear(nativeHandle, moduleName ?: "")
    }

    @Synchronized
    fun clearAll() {
        if (nativeHandle == 0L) {
            Logger.out.log(Logger.ERROR, TAG, "clearAll failed, has not init!!")
            return
        }
        logDebug("清除所有缓存")
        ConfigNative.clearAll(nativeHandle)
    }

    /**
     * 获取对应模块对应配置
     * moduleName 模块名
     * key 多级配置，以 ':' 分隔
     * 例：
     * val VALUE_TEST = PolicyTower.fromAppId(appId).getConfigOrDefault<String>("module-test", "1:2:3:4")
     */
    @JvmOverloads
    @Synchronized
    fun <T> getConfigOrDefault(moduleName: String?, key: String?, defaultValue: T? = null): T? {
        // A blank module or key returns the default before the handle is even checked.
        if (moduleName.isNullOrBlank() || key.isNullOrBlank()) {
            return defaultValue
        }
        if (nativeHandle == 0L) {
            Logger.out.log(Logger.ERROR, TAG, "get failed, has not init!!")
            return null
        }
        val config = ConfigNative.getConfigJson(nativeHandle, moduleName)
        if (config.isNullOrEmpty()) return defaultValue
        return try {
            val configuration = config.toConfiguration()
                ?: return null
            var current: Any? = configuration.configs ?: return null
            // Each ':' segment descends one map level. With configs {"1":{"2":"x"}}, key "1:2"
            // yields "x"; with key "1:2:3", "x" is not a map, so the result becomes defaultValue.
            // A missing segment yields null, and the next segment then turns that into
            // defaultValue.
            key.split(":").forEach {
                try {
                    if (current is Map<*, *>) {
                        current = (current as Map<*, *>)[it]
                    } else {
                        current = defaultValue
                    }
                } catch (e: Exception) {
                    current = defaultValue
                }
            }
            current as? T?
        } catch (e: Exception) {
            defaultValue
        }
    }

    @Synchronized
    fun getConfigJson(moduleName: String?): String? {
        if (nativeHandle == 0L) {
            Logger.out.log(Logger.ERROR, TAG, "getConfigJson failed, has not init!!")
            return null
        }
        val config = ConfigNative.getConfigJson(nativeHandle, moduleName)
        if (config.isNullOrEmpty()) return null
        // A malformed stored string makes JSONObject throw; a missing "configs" field gives an
        // empty string from optString.
        return JSONObject(config).optString("configs")
    }

    @Synchronized
    fun start(context: Context, hostAppId: String?, deviceId: String?, channel: String?, quasafenVersion: String?) {
        // The flag is never reset, so a second call is a no-op even with different arguments.
        if (!started.compareAndSet(false, true)) {
            return
        }
        this.deviceId = deviceId
        this.channel = channel
        val versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
        val appVerName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        val buildType = Environments.getEnv(context)
        // The native store is placed in an "mmkv" directory under the app's private files dir.
        val baseDir = context.filesDir.absolutePath + "/mmkv"
        nativeHandle = ConfigNative.init(baseDir, versionCode, appVerName, hostAppId, appId, buildType, quasafenVersion)
        ConfigNative.start(
            nativeHandle,
            deviceId,
            channel
        )
        initTimer()
    }

    /**
     * A string that is not valid JSON is logged and nothing is delivered. Each listener receives
     * only its module's "configs" object as text, or null when that module or field is absent:
     * {"m":{"configs":{"a":1}}} gives the "m" listener {"a":1}.
     */
    fun onConfigChange(configJson: String) {
        val json = try {
            JSONObject(configJson)
        } catch (e: Exception) {
            Logger.out.log(
                6,
                TAG,
                "onConfigChange failed, json parse error!!, $configJson"
            )
            return
        }

        for ((moduleKey, listener) in listeners) {
            val moduleJson = json.optJSONObject(moduleKey)
            val toString = moduleJson?.optJSONObject("configs")?.toString()
            listener(toString)
        }

        dispatch?.invoke(appId, configJson)
    }

    /**
     * Only one listener is kept per module; registering again replaces the earlier one.
     */
    fun addListener(moduleName: String?, listener: (String?) -> Unit) {
        if (moduleName.isNullOrEmpty()) {
            return
        }
        listeners[moduleName] = listener
    }


    @Synchronized
    fun setRecheckInterval(time: Int, timeUnit: TimeUnit) {
        if (nativeHandle == 0L) {
            Logger.out.log(Logger.ERROR, TAG, "setRecheckInternal failed, has not init!!")
            return
        }
        // The interval is sent in milliseconds, e.g. 30 MINUTES becomes 1,800,000.
        ConfigNative.setRecheckInternal(nativeHandle, timeUnit.toMillis(time.toLong()))
    }

    @Synchronized
    fun updateServerHost(host: String) {
        if (nativeHandle == 0L) {
            Logger.out.log(Logger.ERROR, TAG, "setServerHost failed, has not init!!")
            return
        }
        ConfigNative.setServerHost(nativeHandle, host)
    }

    fun removeListener(moduleName: String?) {
        listeners.remove(moduleName)
    }

    fun updateTimerDelay(time: Long) {
        // Does nothing until start has created the timer.
        timer?.reschedule(time)
    }
}
