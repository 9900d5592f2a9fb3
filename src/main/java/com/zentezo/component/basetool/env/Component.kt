/*
 * Models a component's configuration as parsed from JSON by Gson, with per-environment server
 * entries and a free-form extra map; the environment lookups return the fields of the first server
 * entry whose env matches.
 */
package com.zentezo.component.basetool.env

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * Shared parser; every HashMap<String, Any> value, such as extra, is read through MapTypeAdapter.
 */
val gson: Gson = GsonBuilder().registerTypeAdapter(
    object : TypeToken<HashMap<String, Any>>() {}.type,
    MapTypeAdapter()
).create()

data class Component(
    val version: String,
    val name: String,
    val subComponent: List<Component>?,
    val serverEnv: List<ServerEnv>?,
    val extra: HashMap<String, Any>?
) {

    fun getServerConfigOnEnv(env: String): HashMap<String, Any>? {
        // If env entries are duplicated, only the first one is used; a null list or no match gives
        // null.
        return serverEnv?.firstOrNull { it?.env == env }?.serverConfig
    }

    fun getServerHostOnEnv(env: String): String? {
        return serverEnv?.firstOrNull { it?.env == env }?.serverHost
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getExtra(key: String): T? {
        try {
            // Because T is erased, this cast is unchecked, so a wrong T usually fails where the
            // caller uses the value, not here.
            return extra?.get(key) as T?
        } catch (e: Exception) {
            return null
        }
    }

    companion object {
        @JvmStatic
        fun parseComponentConfig(config: String): Component {
            val result = gson.fromJson<Component>(config, Component::class.java)
            return result
        }
    }
}
