/*
 * Wraps one MMKV store with ID "flash" in static getters and setters. Every call first checks that
 * MMKV has a non-empty root directory, which it only has after initialization; otherwise it logs a
 * warning and returns a default or drops the write. Since the store is opened lazily and only
 * inside those checks, it is never opened before initialization.
 */
package com.zentezo.component.basetool.bridge

import androidx.annotation.Keep
import com.zentezo.component.basetool.common.Logger
import com.tencent.mmkv.MMKV

@Keep
class KvUtilBridge {

    @Keep
    companion object {

        private var TAG = "basetool.KvUtilBridge"

        /**
         * Opened on first use, after one of the root-dir checks below has passed.
         */
        private val mmkv by lazy { MMKV.mmkvWithID("flash") }

        @JvmStatic
        fun getBoolean(key: String): Boolean {
            // Missing keys read as false, and before initialization the result is also false, so
            // callers cannot tell the two cases apart.
            return if (MMKV.getRootDir().isNullOrEmpty().not()) mmkv.getBoolean(
                key,
                false
            ) else {
                Logger.out.log(Logger.WARN, TAG, "mmkv not initialized！")
                false
            }
        }

        @JvmStatic
        fun getLong(key: String): Long {
            return if (MMKV.getRootDir().isNullOrEmpty().not()) mmkv.getLong(key, 0) else {
                Logger.out.log(Logger.WARN, TAG, "mmkv not initialized！")
                0
            }
        }

        @JvmStatic
        fun getString(key: String): String {
            // The elvis keeps the result non-null if MMKV returns null for the key.
            return if (MMKV.getRootDir().isNullOrEmpty().not()) mmkv.getString(key, "") ?: "" else {
                Logger.out.log(Logger.WARN, TAG, "mmkv not initialized！")
                ""
            }
        }

        @JvmStatic
        fun set(key: String, value: Long) {
            // Before initialization the write is discarded with only a warning, and nothing is
            // queued for later.
            if (MMKV.getRootDir().isNullOrEmpty().not()) mmkv.putLong(key, value).apply() else
                Logger.out.log(Logger.WARN, TAG, "mmkv not initialized！")
        }

        @JvmStatic
        fun set(key: String, value: String) {
            if (MMKV.getRootDir().isNullOrEmpty().not()) mmkv.putString(key, value).apply() else
                Logger.out.log(Logger.WARN, TAG, "mmkv not initialized！")
        }

        @JvmStatic
        fun set(key: String, value: Boolean) {
            if (MMKV.getRootDir().isNullOrEmpty().not()) mmkv.putBoolean(key, value).apply() else
                Logger.out.log(Logger.WARN, TAG, "mmkv not initialized！")
        }
    }
}
