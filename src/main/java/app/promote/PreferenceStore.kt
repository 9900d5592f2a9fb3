/*
 * Holds app settings in one SharedPreferences instance, obtained from MmkvFactory under the app's
 * preferences name in private mode. Reads pass straight through with a fixed or caller-given
 * default, and each write opens its own editor and calls apply().
 */
package app.promote

import android.content.Context
import android.content.SharedPreferences
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.zentezo.component.quasafen.base.MmkvFactory

object PreferenceStore {
    /**
     * Built once, on first use of the object, and shared by every read and write below.
     */
    private val sharedPreferences: SharedPreferences =
        MmkvFactory.getSharedPreferences(AppContext.getPreferencesName(), Context.MODE_PRIVATE)

    /**
     * A fresh editor per call means each put writes one key; several keys are never batched
     * together.
     */
    private fun getEditor(): SharedPreferences.Editor {
        return sharedPreferences.edit()
    }

    fun getBoolean(key: String?): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    fun getBooleanWithDefault(
        key: String?,
        defValue: Boolean,
    ): Boolean {
        return sharedPreferences.getBoolean(key, defValue)
    }

    fun getIntWithDefault(
        key: String?,
        defValue: Int,
    ): Int {
        return sharedPreferences.getInt(key, defValue)
    }

    fun getLongWithDefault(
        key: String?,
        defValue: Long,
    ): Long {
        return sharedPreferences.getLong(key, defValue)
    }

    fun getString(key: String?): String? {
        // A missing key yields an empty string rather than null.
        return sharedPreferences.getString(key, "")
    }

    fun getStringSet(key: String?): MutableSet<String> {
        // The elvis fallback keeps the result non-null even if the store returns null.
        return sharedPreferences.getStringSet(key, HashSet()) ?: HashSet()
    }

    fun putBoolean(
        key: String?,
        value: Boolean,
    ) {
        getEditor().putBoolean(key, value).apply()
    }

    fun putInt(
        key: String?,
        value: Int,
    ) {
        getEditor().putInt(key, value).apply()
    }

    fun putLong(
        key: String?,
        value: Long,
    ) {
        getEditor().putLong(key, value).apply()
    }

    fun putString(
        key: String?,
        value: String?,
    ) {
        getEditor().putString(key, value).apply()
    }

    fun putStringSet(
        key: String?,
        set: Set<String?>?,
    ) {
        getEditor().putStringSet(key, set).apply()
    }
}
