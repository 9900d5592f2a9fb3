/*
 * Saves and restores the current user's map of guide type to guide as JSON. fromCache and toCache
 * both key storage by the session user id, and both do nothing when that id is 0. toCache wraps
 * the map in an AppGuideDataCache and serialises it. fromCache parses that JSON back and hands out
 * the inner map, or null when nothing usable is stored or parsing fails.
 */
package com.dorvinia.cylavik.commonbusiness.guide.struct

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import app.settings.SettingsStore

/**
 * 按用户缓存引导数据
 */
class AppGuideDataCache private constructor() {
    companion object {
        private const val TAG = "AppUserGuide:cache"

        fun fromCache(): HashMap<AppUserGuide.Type, AppUserGuide.Guide>? {
            val userId = SessionStorage.getInstance().getUserId()
            if (userId == 0L) return null

            val cacheStr = SettingsStore.getGuideDataCache(userId.toString())
            // Stored text that is null or has no characters returns null rather than an empty map.
            if (cacheStr.isNullOrEmpty()) {
                return null
            }
            return runCatching {
                val cache: AppGuideDataCache = Gson().fromJson(
                    cacheStr,
                    AppGuideDataCache::class.java
                )
                cache.dataMap
            }.onFailure {
                Logz.tag(TAG).d("fromCache run with exception: ${it.message}")
            }.onSuccess {
                Logz.tag(TAG).d("fromCache run success")
            }.getOrNull()
        }

        fun toCache(data: HashMap<AppUserGuide.Type, AppUserGuide.Guide>) {
            Logz.tag(TAG).d("toCache data: ${data.toJsonString()}")
            val userId = SessionStorage.getInstance().getUserId()
            if (userId == 0L) return
            // Exceptions while serialising or writing are caught and not reported, so callers
            // cannot tell whether the write happened.
            runCatching {
                val cache = AppGuideDataCache()
                cache.dataMap.putAll(data)
                val cached = cache.toJsonString()
                SettingsStore.setGuideDataCache(userId.toString(), cached)
                Logz.tag(TAG).d("toCache write sting: $cached")
            }
        }
    }

    // 序列化键名与已有缓存保持一致
    @SerializedName("a")
    private val dataMap: HashMap<AppUserGuide.Type, AppUserGuide.Guide> = HashMap()
}
