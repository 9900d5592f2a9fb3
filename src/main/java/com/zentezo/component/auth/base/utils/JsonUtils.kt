/*
 * Gson-based conversion helpers that log and swallow errors instead of throwing.
 */
package com.zentezo.component.auth.base.utils

import android.text.TextUtils
import com.google.gson.Gson

object JsonUtils {

    /**
     * Public because the inline fromJson is expanded in callers' code and may only reach public
     * members.
     */
    val gson: Gson by lazy {
        Gson()
    }

    fun toJson(obj: Any?): String {
        val json = obj?.let {
            return@let try {
                gson.toJson(obj)
            } catch (e: Exception) {
                AuthLog.errorCause(e)
                null
            }
        }
        // Null input, a thrown error or an empty result all yield "{}".
        return if (TextUtils.isEmpty(json)) {
            "{}"
        } else json!!
    }

    inline fun <reified T> fromJson(objJson: String?): T? {
        if (objJson.isNullOrEmpty()) {
            return null
        } else try {
            // T is reified, so its class reaches Gson at run time.
            return gson.fromJson(objJson, T::class.java)
        } catch (e: Exception) {
            AuthLog.errorCause(e)
            return null
        }
    }
}
