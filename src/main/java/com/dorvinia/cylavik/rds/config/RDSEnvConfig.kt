/*
 * Gives the RDS server address, read from the app's private preferences. Also supplies one HTTP
 * client, built on first use and returned to every caller of getOkHttpClient.
 */
package com.dorvinia.cylavik.rds.config

import android.content.Context
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Where the RDS server is. The address is a setting: SharedPreferences "rds", key "host".
 */
class RDSEnvConfig(private val context: Context?) {

    fun getHost(): String {
        // A null context, as in RDSAgentDelegate before init, or no stored key yields
        // DEFAULT_HOST.
        return context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.getString(KEY_HOST, null)
            ?: DEFAULT_HOST
    }

    companion object {
        const val PREFS = "rds"
        const val KEY_HOST = "host"
        const val DEFAULT_HOST = "https://rds.example"
    }
}

/**
 * Built once, with a 15 s connect timeout and 30 s read and write timeouts.
 */
private val sharedClient: OkHttpClient by lazy {
    OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()
}

fun getOkHttpClient(): OkHttpClient = sharedClient
