package storage

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * MMKV stores: MMKV is set up once from the first context handed in; a named store opens in
 * multi-process mode when the SharedPreferences mode asks for it (MODE_MULTI_PROCESS), else in
 * single-process mode.
 */
object MmkvHelper {

    @Volatile
    private var rootDir: String? = null

    private fun initialize(context: Context) {
        if (rootDir == null) synchronized(this) {
            if (rootDir == null) rootDir = MMKV.initialize(context.applicationContext ?: context)
        }
    }

    @Suppress("DEPRECATION")
    private fun processMode(mode: Int): Int =
        if (mode and Context.MODE_MULTI_PROCESS != 0) MMKV.MULTI_PROCESS_MODE else MMKV.SINGLE_PROCESS_MODE

    @JvmStatic
    fun defaultInstance(context: Context): MMKV {
        initialize(context)
        return MMKV.defaultMMKV()
    }

    @JvmStatic
    fun getSharedPreferences(context: Context): MMKV = defaultInstance(context)

    @JvmStatic
    fun getSharedPreferences(context: Context, name: String, mode: Int): MMKV {
        initialize(context)
        return MMKV.mmkvWithID(name, processMode(mode))
    }

    @JvmStatic
    fun open(context: Context, name: String, mode: Int): MMKV = getSharedPreferences(context, name, mode)
}
