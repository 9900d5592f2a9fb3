/*
 * A process-wide key-value store that does nothing until init gets a context: before then, reads
 * return the caller's default and writes are dropped.
 */
package com.zentezo.component.push.lzpushbase.db

import android.content.Context
import android.content.SharedPreferences

/** The push SDK's small key-value store (SharedPreferences "lz_push_sdk"). */
class DBHelper private constructor() {
    private var prefs: SharedPreferences? = null

    fun init(context: Context?) {
        if (prefs == null && context != null) {
            prefs = context.applicationContext.getSharedPreferences("lz_push_sdk", Context.MODE_PRIVATE)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: String, default: T): T? {
        val store = prefs ?: return default
        if (!store.contains(key)) return default
        // The cast is unchecked, so a stored value of a type other than T fails only where the
        // caller uses it.
        return store.all[key] as T?
    }

    fun putValue(key: String, value: Any?) {
        val editor = prefs?.edit() ?: return
        // Values with no SharedPreferences type, such as a Double, are stored as text and read
        // back as a String.
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    companion object {
        private val shared: DBHelper by lazy { DBHelper() }

        val instance: DBHelper
            @JvmName("instance") get() = shared

        @JvmStatic
        fun getInstance(): DBHelper = shared
    }
}
