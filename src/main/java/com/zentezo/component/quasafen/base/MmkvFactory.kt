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
}
