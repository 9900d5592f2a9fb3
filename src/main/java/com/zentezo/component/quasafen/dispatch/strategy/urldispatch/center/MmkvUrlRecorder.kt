/*
 * Keeps each module's URL list as JSON under the module's type key, in one MMKV file for each
 * appId and hostApp pair.
 */
package com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.zentezo.component.quasafen.base.QuasaFenIdentity
import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center.interfaces.Recorder
import app.util.gson

/**
 * Stores each module's server URL list as JSON in an MMKV file of its own per identity.
 */
internal class MmkvUrlRecorder(context: Context, identity: QuasaFenIdentity) : Recorder {

    /**
     * MMKV is initialised on first use, so creating a recorder touches no file. A null hostApp
     * leaves the id ending in an underscore.
     */
    private val mmkv: MMKV by lazy {
        MMKV.initialize(context)
        MMKV.mmkvWithID("url_center_${identity.appId}_${identity.hostApp ?: ""}")
    }

    override fun getLocalUrlRes(module: UrlCenter.Module): List<UrlCenter.UrlRes>? {
        // Null when this module was never stored.
        val json = mmkv.decodeString(module.type) ?: return null
        return gson.fromJson(json, object : TypeToken<List<UrlCenter.UrlRes>>() {}.type)
    }

    override fun updateServerUrlRes(res: Map<UrlCenter.Module, List<UrlCenter.UrlRes>>) {
        res.forEach { (module, urls) -> mmkv.encode(module.type, gson.toJson(urls)) }
    }
}
