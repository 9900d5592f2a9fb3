/*
 * Detects whether the installed version code differs from the one last stored in the app's named
 * preferences, meaning an upgrade or downgrade. isVersionChanged compares DeviceUtils' live code
 * with getSavedVersionCode. saveVersionCode must be called afterwards to record the current code,
 * or every later check keeps reporting a change.
 */
package com.dorvinia.cylavik.utils

import android.app.Activity
import android.content.SharedPreferences
import app.settings.SettingsStore
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils

object AppVersionManager {

    private const val VERSION_CODE_KEY = "KEY_VERSION_CODE"

    /**
     * 获取当前保存的 SharedPreferences
     */
    private fun getPreferences(): SharedPreferences {
        return SettingsStore.getNamedPrefs(AppContext.getPreferencesName(), Activity.MODE_PRIVATE)
    }

    /**
     * 判断版本是否发生变化
     *
     * @return true：版本号变化（可能是升级或降级）
     *         false：版本号与上次保存的一致
     */
    fun isVersionChanged(): Boolean {
        return DeviceUtils.getVersionCode(AppContext.getContext()) != getSavedVersionCode()
    }

    /**
     * 保存当前版本号
     */
    fun saveVersionCode() {
        val versionCode = DeviceUtils.getVersionCode(AppContext.getContext())
        getPreferences()
            .edit()
            .putInt(VERSION_CODE_KEY, versionCode)
            .apply()
    }

    /**
     * 获取上次保存的版本号
     *
     * @return 上次保存的版本号（未保存时返回 0）
     */
    fun getSavedVersionCode(): Int {
        // Nothing is saved on a fresh install, so this returns 0 and any nonzero installed code
        // counts as changed.
        return getPreferences().getInt(VERSION_CODE_KEY, 0)
    }
}
