/*
 * Stores per-app key data in an MMKV instance. Each entry name is a prefix, an underscore and the
 * appId, for example lz_mushroom_key_app1. The key bytes are kept as a Base64 string without line
 * wraps, alongside an update time, a set of invalidated key strings and an env key.
 */
package com.zentezo.component.mushroom.impl

import android.content.Context
import android.util.Base64
import com.tencent.mmkv.MMKV
import storage.MmkvHelper

/**
 * 菇菇蘑存储
 */
class MushroomKeyStore(context: Context) {

    private var kv: MMKV = MmkvHelper.getSharedPreferences(context)
    private val KEY_PREFIX = "lz_mushroom_key"
    private val UPDATE_TIME_PREFIX = "lz_mushroom_update_time_key"
    private val INVALIDATE_PREFIX = "lz_mushroom_invalidate_key"
    private val ENV_PREFIX = "lz_mushroom_env_key"

    fun getKey(appId: String): ByteArray? {
        val key = kv.getString("${KEY_PREFIX}_${appId}", null)
        // A missing or blank stored string gives null instead of an empty array.
        if (key.isNullOrBlank()) {
            return null
        } else {
            return Base64.decode(key, Base64.NO_WRAP)
        }
    }

    fun saveEnvKey(appId: String, key: String) {
        kv.putString("${ENV_PREFIX}_${appId}", key).apply()
    }

    fun getEnvKey(appId: String): String? {
        // A missing entry returns "", not null.
        return kv.getString("${ENV_PREFIX}_${appId}", "")
    }

    fun addInvalidateKey(appId: String, key: String) {
        // Adds to the stored set, or starts a new one. Adding a duplicate leaves the set
        // unchanged.
        val set = getInvalidateKeys(appId) ?: HashSet()
        set.add(key)
        kv.putStringSet("${INVALIDATE_PREFIX}_${appId}", set).apply()
    }

    fun clearInvalidateKey(appId: String) {
        kv.remove("${INVALIDATE_PREFIX}_${appId}").apply()
    }

    fun saveKey(appId: String, key: ByteArray) {
        kv.putString("${KEY_PREFIX}_${appId}", Base64.encodeToString(key, Base64.NO_WRAP)).apply()
    }

    fun getUpdateTime(appId: String): Long {
        // Returns 0 when no time has been saved.
        return kv.getLong("${UPDATE_TIME_PREFIX}_${appId}", 0)
    }

    fun saveUpdateTime(appId: String, updateTime: Long) {
        kv.putLong("${UPDATE_TIME_PREFIX}_${appId}", updateTime).apply()
    }

    fun getInvalidateKeys(appId: String): MutableSet<String>? {
        return kv.getStringSet("${INVALIDATE_PREFIX}_${appId}", null)
    }

    /**
     * Clears the key, update time and invalidated set, but leaves the env key in place.
     */
    fun clearAll(appId: String) {
        kv.remove("${KEY_PREFIX}_${appId}").apply()
        kv.remove("${UPDATE_TIME_PREFIX}_${appId}").apply()
        kv.remove("${INVALIDATE_PREFIX}_${appId}").apply()
    }

}
