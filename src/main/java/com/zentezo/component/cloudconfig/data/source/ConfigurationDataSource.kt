package com.zentezo.component.cloudconfig.data.source

import com.zentezo.component.cloudconfig.data.ConfigResult

/**
 * A place the module settings come from: the config server, or the local copy.
 */
interface ConfigurationDataSource {
    interface Callback {
        fun onSuccess(result: ConfigResult?)

        fun onError(e: Exception)
    }

    fun requestConfiguration(
        appId: String,
        subAppId: String,
        deviceId: String,
        channel: String,
        appVer: String,
        build: String,
        debug: Boolean,
        configVersionMap: HashMap<String, Int>?,
        callback: Callback
    )

    /** A module's settings as JSON text, or null. */
    fun getConfiguration(moduleName: String?): String?

    fun isFirstTimeRequest(): Boolean

    fun cacheConfiguration(conf: ConfigResult)

    fun clearCache(moduleName: String)

    fun clearCaches()
}
