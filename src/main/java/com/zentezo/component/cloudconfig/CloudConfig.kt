/*
 * Keeps one process-wide store of per-module JSON configuration for the app and serves it by
 * module name. init records the app identity and builds a Repository over a remote and a local
 * source. It then hooks environment changes, return to foreground, network reconnection and
 * debug-mode toggles so that each one refreshes the data. request() sends that identity to the
 * repository and passes each module's configs to its listener in listenerMap, while
 * getModuleConfig and getConfigValue read cached values synchronously. Before init, module names
 * are queued in Repository.willRequestModule instead of being read.
 */
package com.zentezo.component.cloudconfig

import android.annotation.SuppressLint
import android.content.Context
import com.zentezo.component.basetool.common.Logger
import com.zentezo.component.basetool.common.NetStateWatcher
import com.zentezo.component.basetool.env.Environments
import com.zentezo.component.cloudconfig.data.source.Repository
import com.zentezo.component.cloudconfig.data.source.impl.LocalDataSource
import com.zentezo.component.cloudconfig.data.source.impl.RemoteDataSource
import com.zentezo.component.cloudconfig.util.CloudConfigJson
import com.zentezo.component.cloudconfig.util.CloudConfigLogger
import com.zentezo.component.cloudconfig.util.registerForegroundCheck
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@SuppressLint("StaticFieldLeak")
object CloudConfig {

    private const val DEFAULT_HOST = "https://appconfig.example"

    private const val DEFAULT_DEBUG_HOST = "https://appconfig.example"

    private var appId: String? = null

    private var deviceId: String? = null

    private var channel: String? = null

    private var appVer: String? = null

    private var repository: Repository? = null

    private var timeoutMillis: Long? = null

    private val executor: ExecutorService by lazy {
        Executors.newSingleThreadExecutor()
    }

    /**
     * Holds one listener per module name, so a later addListener for the same module replaces the
     * earlier one; request() walks all entries on every response.
     */
    private val listenerMap: ConcurrentHashMap<String, (String?) -> Unit> by lazy {
        ConcurrentHashMap<String, (String?) -> Unit>()
    }

    private var host = DEFAULT_HOST

    private var debugHost = DEFAULT_DEBUG_HOST

    private var initialized = false

    private var debugModeCallbackAdded = false

    /**
     * Chooses debugHost over host in effectiveHost and is sent with every request; the debug-mode
     * callback keeps it updated.
     */
    private var debugMode = Environments.isFlashDebugMode()

    private var context: Context? = null

    /**
     * The config server set on this device (SharedPreferences "cloudconfig", key "host") replaces
     * the hosts the env config names; it is read at each request.
     */
    val effectiveHost: String
        get() = context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.getString(KEY_HOST, null)
            ?: if (debugMode) debugHost else host

    const val PREFS = "cloudconfig"
    const val KEY_HOST = "host"

    @Deprecated("不需要了")
    @JvmStatic
    fun setLogger(logger: Logger) {
    }

    @JvmStatic
    fun setHost(host: String) {
        // Clears the cache so values fetched from the old server are not served, then fetches
        // again; a host stored in SharedPreferences still takes precedence through effectiveHost.
        this.host = host
        clearAllCache()
        request()
    }

    @JvmStatic
    fun removeListener(moduleName: String?) {
        if (moduleName == null) {
            return
        }
        listenerMap.remove(moduleName)
    }

    /**
     * 清除某个模块缓存
     */
    @JvmStatic
    fun clearModuleCache(moduleName: String?) {
        CloudConfigLogger.logDebug("清除 $moduleName 模块缓存")
        repository?.clearModule(moduleName)
    }

    /**
     * 清除所有缓存
     */
    @JvmStatic
    fun clearAllCache() {
        CloudConfigLogger.logDebug("清除所有缓存")
        repository?.clearAll()
    }

    @JvmStatic
    fun getModuleConfig(moduleName: String?): String? {
        // This check runs before the name is validated, so even a null or empty name can start a
        // request.
        if (repository?.requestState()?.get() == 3) {
            //请求状态为 3 时重新请求
            request()
        }
        if (moduleName.isNullOrEmpty()) {
            return null
        }
        // A null repository means init has not run: the name is queued and null is returned.
        if (repository == null) {
            Repository.willRequestModule.add(moduleName)
        }
        return repository?.moduleJson(moduleName)
    }

    @JvmStatic
    fun init(
        context: Context,
        appId: String?,
        deviceId: String?,
        channel: String?
    ) {
        // Only the first init counts; later calls are ignored even if their arguments differ.
        if (initialized) {
            return
        }
        initialized = true
        this.context = context.applicationContext
        this.appId = appId
        this.deviceId = deviceId
        this.channel = channel
        // request() sends nothing until appId, deviceId, channel and this value are all non-null,
        // so passing a null identity here leaves fetching disabled.
        this.appVer = context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
        repository = Repository(
            RemoteDataSource(),
            LocalDataSource(context.applicationContext)
        )
        Environments.addEnvChangeCallback { currEnv ->
            clearAllCache()
            configEnv(context, currEnv)
        }
        // timeoutMillis is passed as a lambda, so each call reads the current field value,
        // including one set later by setTimeout.
        registerForegroundCheck({ timeoutMillis }) { request() }
        NetStateWatcher.addListener { isConnected ->
            if (isConnected) {
                request()
            }
        }

        // Applies the current environment once at startup; this is also where the debug-mode
        // callback gets registered.
        configEnv(context, Environments.getEnv(context))
    }

    /**
     * listener 可能会被回调两次，一次是缓存回调，一次是接口回调
     */
    @JvmStatic
    fun addListener(moduleName: String?, listener: (String?) -> Unit) {
        if (moduleName.isNullOrEmpty()) {
            return
        }
        listenerMap[moduleName] = listener
        if (repository == null) {
            Repository.willRequestModule.add(moduleName)
        } else {
            // After init, the cached JSON (possibly null) is delivered at once, and again when a
            // request completes.
            listener.invoke(repository?.moduleJson(moduleName))
        }
    }

    private fun request() {
        val appId = this.appId
        val deviceId = this.deviceId
        val channel = this.channel
        val appVer = this.appVer
        if (appId != null && deviceId != null && channel != null && appVer != null) {
            CloudConfigLogger.logDebug("发起请求, appId: $appId, subAppId: 0, deviceId: $deviceId, channel: $channel, appVer: $appVer")
            repository?.request(appId, "0", deviceId, channel, appVer, debugMode) { map, success ->
                for (module in listenerMap.entries) {
                    // On success, a listener whose module is absent from the map receives
                    // toJsonString(null); on failure it receives nothing.
                    val configs = map[module.key]?.configs
                    if (success) {
                        module.value.invoke(CloudConfigJson.toJsonString(configs))
                    } else {
                        if (map[module.key]?.code == 0) {
                            module.value.invoke(CloudConfigJson.toJsonString(configs))
                            //本地返回过一次后就不再回调
                            map[module.key]?.code = 2
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置传给前台检测的时长
     */
    @JvmStatic
    fun setTimeout(time: Int, timeUnit: TimeUnit) {
        // For example, setTimeout(30, TimeUnit.SECONDS) stores 30000.
        timeoutMillis = timeUnit.toMillis(time.toLong())
    }

    /**
     * 给定 key，获取模块内任意 level 的配置，key 以 ":" 分隔逐级查找
     */
    @JvmStatic
    @JvmOverloads
    fun <T> getConfigValue(
        moduleName: String?,
        key: String?,
        defaultValue: T? = null,
    ): T? {
        if (repository?.requestState()?.get() == 3) {
            request()
        }
        if (moduleName.isNullOrBlank() || key.isNullOrBlank()) {
            return defaultValue
        }
        try {
            repository?.let {
                // A missing module returns null, not defaultValue. Worked case with configs
                // {"a":{"b":1}}: "a:b" gives 1, "a:x" gives null, and "a:x:y" gives defaultValue,
                // because the null is not a Map. The cast to T is not checked here.
                var cur: Any? = it.configurations[moduleName]?.configs ?: return null
                for (subKey in key.split(":")) {
                    cur = try {
                        if (cur is Map<*, *>) cur[subKey] else defaultValue
                    } catch (e: Exception) {
                        defaultValue
                    }
                }
                @Suppress("UNCHECKED_CAST")
                return cur as T?
            }
        } catch (e: Exception) {
            return defaultValue
        }
        // Reached only when repository is null, that is, before init.
        return defaultValue
    }

    private fun configEnv(context: Context, currEnv: String) {
        CloudConfigLogger.logDebug("当前环境为$currEnv")
        Environments.readComponentConfig(context, "cloudconfig") {
            // If the env config is missing, host falls back to DEFAULT_HOST, whereas debugHost
            // changes only when a non-blank extra is given, so an earlier custom value is kept.
            host = it?.getServerHostOnEnv(currEnv) ?: DEFAULT_HOST
            val customDebugHost = it?.getExtra("debugHost") as String?
            if (!customDebugHost.isNullOrBlank()) {
                debugHost = customDebugHost
            }
            // Environment changes call configEnv again, and this flag keeps the debug-mode
            // callback from being registered more than once. The callback clears the cache only
            // when the mode actually flips, but it requests in either case.
            if (debugModeCallbackAdded) return@readComponentConfig
            debugModeCallbackAdded = true
            Environments.addDebugModeCallback { enable ->
                if (debugMode != enable) {
                    debugMode = enable
                    clearAllCache()
                }
                request()
            }
        }
    }
}
