package com.zentezo.component.cloudconfig.data.source

import com.zentezo.component.cloudconfig.data.ConfigResult
import com.zentezo.component.cloudconfig.data.Configuration
import com.zentezo.component.cloudconfig.util.CloudConfigJson
import com.zentezo.component.cloudconfig.util.CloudConfigLogger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * The module settings in use: the local copy at first, then what the server gives (which is kept
 * locally too). The request state is 0 before any request, 1 while one runs, 2 after success and
 * 3 after a failure (the next read asks again).
 */
class Repository(
    private val remote: ConfigurationDataSource,
    private val local: ConfigurationDataSource
) {
    companion object {
        /** Modules asked for before the component started. */
        @JvmStatic
        val willRequestModule: MutableSet<String> = ConcurrentHashMap.newKeySet()

        const val STATE_IDLE = 0
        const val STATE_REQUESTING = 1
        const val STATE_SUCCESS = 2
        const val STATE_FAILED = 3
    }

    private val state = AtomicInteger(STATE_IDLE)

    val configurations: ConcurrentHashMap<String, Configuration> = ConcurrentHashMap()

    init {
        loadLocal()
    }

    private fun loadLocal() {
        local.requestConfiguration("", "", "", "", "", "", false, null, object : ConfigurationDataSource.Callback {
            override fun onSuccess(result: ConfigResult?) {
                result?.data?.forEach { (module, conf) -> if (conf != null) configurations[module] = conf }
            }

            override fun onError(e: Exception) {}
        })
    }

    fun requestState(): AtomicInteger = state

    /** The module's settings as JSON text, or null when there are none. */
    fun moduleJson(moduleName: String): String? =
        configurations[moduleName]?.configs?.let { CloudConfigJson.toJsonString(it) }

    fun clearModule(moduleName: String?) {
        moduleName ?: return
        configurations.remove(moduleName)
        local.clearCache(moduleName)
    }

    fun clearAll() {
        configurations.clear()
        local.clearCaches()
    }

    /**
     * Asks the server for newer settings. The callback gets every module's settings and true; on
     * failure it gets the settings in use (those read locally carry code 0) and false.
     */
    fun request(
        appId: String,
        subAppId: String,
        deviceId: String,
        channel: String,
        appVer: String,
        debug: Boolean,
        callback: (Map<String, Configuration>, Boolean) -> Unit
    ) {
        if (!state.compareAndSet(STATE_IDLE, STATE_REQUESTING) &&
            !state.compareAndSet(STATE_SUCCESS, STATE_REQUESTING) &&
            !state.compareAndSet(STATE_FAILED, STATE_REQUESTING)
        ) {
            return
        }
        val versions = HashMap<String, Int>()
        configurations.forEach { (module, conf) -> conf.version?.let { versions[module] = it } }
        remote.requestConfiguration(appId, subAppId, deviceId, channel, appVer, appVer, debug, versions,
            object : ConfigurationDataSource.Callback {
                override fun onSuccess(result: ConfigResult?) {
                    if (result == null || (result.rcode != null && result.rcode != 0)) {
                        onError(RuntimeException("config request refused: ${result?.rcode} ${result?.msg}"))
                        return
                    }
                    result.data?.forEach { (module, conf) ->
                        if (conf?.configs != null) configurations[module] = conf
                    }
                    local.cacheConfiguration(result)
                    state.set(STATE_SUCCESS)
                    callback(configurations, true)
                }

                override fun onError(e: Exception) {
                    CloudConfigLogger.logWarn("config request failed: ${e.message}")
                    state.set(STATE_FAILED)
                    callback(configurations, false)
                }
            })
    }
}
