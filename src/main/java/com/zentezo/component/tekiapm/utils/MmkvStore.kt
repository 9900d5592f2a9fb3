/*
 * Opens the "tekiapm" store through MmkvHelper once and returns that same MMKV instance on later
 * calls.
 */
package com.zentezo.component.tekiapm.utils

import android.content.Context
import storage.MmkvHelper
import com.tencent.mmkv.MMKV

object MmkvStore {
    private var mmkv: MMKV? = null

    fun getMmkv(context: Context): MMKV {
        return mmkv ?: MmkvHelper.getSharedPreferences(context, "tekiapm", 0).also { mmkv = it }
    }
}
