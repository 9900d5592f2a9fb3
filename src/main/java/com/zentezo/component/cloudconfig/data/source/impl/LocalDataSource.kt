/*
 * Serves the cached module settings as if they were a server answer. cacheConfiguration writes one
 * JSON string for each module that has settings. requestConfiguration reads every key back
 * synchronously, ignores its parameters, and calls onSuccess with rcode 0.
 */
package com.zentezo.component.cloudconfig.data.source.impl

import android.content.Context
import com.zentezo.component.cloudconfig.data.ConfigResult
import com.zentezo.component.cloudconfig.data.Configuration
import com.zentezo.component.cloudconfig.data.source.ConfigurationDataSource
import com.zentezo.component.cloudconfig.util.CloudConfigJson

/**
 * The last module settings the server gave, kept in preferences (one entry a module, as JSON).
 * A request answers at once, from this copy, with every module's code set to 0.
 */
class LocalDataSource(context: Context) : ConfigurationDataSource {
    private val prefs = context.getSharedPreferences("cloud_config_cache", Context.MODE_PRIVATE)

    override fun requestConfiguration(
        appId: String,
        subAppId: String,
        deviceId: String,
        channel: String,
        appVer: String,
        build: String,
        debug: Boolean,
        configVersionMap: HashMap<String, Int>?,
        callback: ConfigurationDataSource.Callback
    ) {
        val data = HashMap<String, Configuration?>()
        for (key in prefs.all.keys) {
            // A key whose JSON fails to parse is skipped, and the rest of the answer is still
            // built.
            val conf = read(key) ?: continue
            conf.code = 0
            data[key] = conf
        }
        callback.onSuccess(ConfigResult(0, null, data))
    }

    /**
     * Gson gives null for the null string of a missing key, and any parse exception also gives
     * null.
     */
    private fun read(moduleName: String): Configuration? = try {
        com.google.gson.Gson().fromJson(prefs.getString(moduleName, null), Configuration::class.java)
    } catch (e: Exception) {
        null
    }

    override fun getConfiguration(moduleName: String?): String? =
        moduleName?.let { read(it)?.configs }?.let { CloudConfigJson.toJsonString(it) }

    override fun isFirstTimeRequest(): Boolean = prefs.all.isEmpty()

    override fun cacheConfiguration(conf: ConfigResult) {
        val editor = prefs.edit()
        // A module whose configs are null is not written, so its earlier entry stays as it was.
        conf.data?.forEach { (module, configuration) ->
            if (configuration?.configs != null) editor.putString(module, CloudConfigJson.toJsonString(configuration))
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply()
    }

    override fun clearCache(moduleName: String) {
        prefs.edit().remove(moduleName).apply()
    }

    override fun clearCaches() {
        prefs.edit().clear().apply()
    }
}
