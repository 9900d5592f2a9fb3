package storage

import android.content.Context
import com.tencent.mmkv.MMKV

/** Opens the app's key-value stores, held in MMKV. */
object ChestState {
    /**
     * The store [name]; [mode] as Context's, where MODE_MULTI_PROCESS shares it between
     * processes.
     */
    @JvmStatic
    fun getSharedPreferences(context: Context, name: String, mode: Int): MMKV {
        MMKV.initialize(context)
        @Suppress("DEPRECATION")
        val mmkvMode = if (mode and Context.MODE_MULTI_PROCESS != 0) MMKV.MULTI_PROCESS_MODE else MMKV.SINGLE_PROCESS_MODE
        return MMKV.mmkvWithID(name, mmkvMode)
    }
}
