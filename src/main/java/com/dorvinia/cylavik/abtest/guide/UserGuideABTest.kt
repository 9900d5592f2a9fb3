/*
 * Keeps guide A/B data for the session user, persisted in SettingsStore under the session uid. On
 * first access it restores any saved JSON into cachedData. It then asks ABTest for current data
 * and writes that to storage without changing the cache. whenReady serves the cache when set,
 * otherwise waits for ABTest, caches the result, calls back and persists.
 */
package com.dorvinia.cylavik.abtest.guide

import com.google.gson.Gson
import com.dorvinia.cylavik.abtest.ABTest
import com.dorvinia.cylavik.abtest.bean.ABTestData
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import app.settings.SettingsStore

/**
 * 用于存储安装引导A/B测试方案数据
 */
object UserGuideABTest {
    /** The same object, for callers that reach it through instance. */
    val instance: UserGuideABTest
        get() = this

    private val TAG = "UserGuideABTest"
    private var cachedData: ABTestData? = null

    init {
        val dataJson: String = SettingsStore.getUserGuideAbData(SessionStorage.getInstance().getSessionUid().toString())
        // An empty string means nothing was saved, so the cache stays null.
        if (dataJson.isNotEmpty()) {
            val data = Gson().fromJson(dataJson, ABTestData::class.java)
            updateData(data)
        }

        ABTest.withData { data ->
            Logz.tag(TAG).d("update data from remote: ${data.toJsonString()}")
            SettingsStore.setUserGuideAbData(SessionStorage.getInstance().getSessionUid().toString(),data.toJsonString())
        }
    }

    private fun updateData(value: ABTestData?) {
        cachedData = value
        Logz.tag(TAG).d("data is set to ${value.toJsonString()}")
    }

    fun whenReady(call: (ABTestData?) -> Unit) {
        cachedData?.let {
            call(it)
        } ?: run {
            ABTest.withData { data ->
                val resolved = data ?: ABTestData.fromRaw(null)
                updateData(resolved)
                call(cachedData)
                SettingsStore.setUserGuideAbData(SessionStorage.getInstance().getSessionUid().toString(),data.toJsonString())
            }
        }
    }

    fun getCachedData(): ABTestData? {
        return cachedData
    }
}
