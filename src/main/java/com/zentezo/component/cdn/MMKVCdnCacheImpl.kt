/*
 * Stores CDN result lists as JSON strings in the default multi-process MMKV store, with one entry
 * for each pair of network type and type.
 */
package com.zentezo.component.cdn

import android.content.Context
import com.zentezo.component.cdn.bean.CdnResult
import com.tencent.mmkv.MMKV
import org.json.JSONArray

internal class MMKVCdnCacheImpl(context: Context) : CdnCache {

    /**
     * Initialization runs in the constructor, before the lazy store is first opened.
     */
    init {
        MMKV.initialize(context)
    }

    private val mmkv: MMKV by lazy {
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
    }

    override fun loadCdnResult(type: Int, netType: String): List<CdnResult> {
        // The key has a double underscore after the prefix, e.g. netType wifi and type 1 give
        // CDN_CACHE__wifi_1; saveCdnResult must build it the same way.
        val cache = mmkv.getString("CDN_CACHE_" + "_" + "$netType" + "_" + "$type", null)
        if (cache != null) {
            CdnNetworkUtils.logDebug("网络类型=$netType, 缓存列表=$cache")
            return CdnJson.parseCdnResults(JSONArray(cache)) ?: emptyList()
        }
        return emptyList()
    }

    override fun saveCdnResult(type: Int, netType: String, cdnList: List<CdnResult>) {
        mmkv.putString(
            "CDN_CACHE_" + "_" + "$netType" + "_" + "$type",
            CdnJson.toJson(cdnList)
        )
    }

    companion object {
        const val CACHE_KEY_PREFIX = "CDN_CACHE_"
    }

}
