/*
 * Stores and reads download file lengths as longs in one named private preferences file, keyed by
 * strings the caller supplies.
 */
package com.dorvinia.cylavik.commonbusiness.download

import android.content.Context
import app.settings.SettingsStore

class CommonDownloadSPUtil {

    companion object {
        const val SP_NAME: String = "COMMON_DOWNLOAD_STORAGE"

        fun setDownloadFileLength(key: String?, value: Long) {
            SettingsStore.getNamedPrefs(SP_NAME, Context.MODE_PRIVATE).edit().putLong(key, value).apply()
        }

        fun getDownloadFileLength(key: String?): Long {
            // Returns 0 when no length has been stored for the key.
            return SettingsStore.getNamedPrefs(SP_NAME, Context.MODE_PRIVATE).getLong(key, 0)
        }
    }
}
