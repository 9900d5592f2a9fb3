package com.zentezo.component.quasafen.base

import storage.MmkvHelper

import com.tencent.mmkv.MMKV

internal object MmkvFactory : () -> MMKV {
    override fun invoke() = createMmkv()

    /**
     * Runs on the first quasaFenMMKV access and resolves applicationContext at that moment.
     */
    private fun createMmkv(): MMKV {
        return MmkvHelper.defaultInstance(applicationContext)
    }

    /** The named store, in the given SharedPreferences mode, on the application's context. */
    @JvmStatic
    fun getMmkv(name: String, mode: Int): MMKV = MmkvHelper.getSharedPreferences(applicationContext, name, mode)

    @JvmStatic
    fun getSharedPreferences(name: String, mode: Int): MMKV = getMmkv(name, mode)

    @JvmStatic
    fun getPreferences(name: String, mode: Int): MMKV = getMmkv(name, mode)

    @JvmStatic
    fun create(name: String, mode: Int): MMKV = getMmkv(name, mode)
}
