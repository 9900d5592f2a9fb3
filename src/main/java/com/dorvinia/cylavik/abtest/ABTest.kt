/*
 * Singleton that caches the latest A/B experiment data fetched from the server, passes it to
 * callers and registered listeners, and resolves a style version per scene. Data is fetched on
 * demand or when an ABTestEvent arrives on EventBus. Each fetch replaces the cache, notifies
 * listeners, runs the optional callback and then tracks the raw experiments.
 */
package com.dorvinia.cylavik.abtest

import com.dorvinia.cylavik.abtest.bean.ABTestData
import com.dorvinia.cylavik.abtest.model.ABTestDataFetcher
import com.dorvinia.cylavik.abtest.model.ABTestScene
import com.dorvinia.cylavik.abtest.model.ABTestSource
import com.dorvinia.cylavik.abtest.model.StyleVersion
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.event.ABTestEvent
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object ABTest {

    private val remoteLoader = ABTestDataFetcher()
    /**
     * The setter notifies every listener on each assignment, even for null or unchanged data, and
     * does so before the fetch callback runs.
     */
    private var currentData: ABTestData? = null
        set(value) {
            field = value
            listeners.forEach { it.onABTestDataUpdate(currentData) }
        }
        get() = field
    private val listeners = HashSet<ABTestDataUpdateListener>()

    init {
        // Object init runs on first access, so pushed events are received only after ABTest has
        // been touched once.
        EventBus.getDefault().register(this)
    }

    /**
     * 获取缓存的A/B测试数据，没有缓存时先从服务端拉取
     */
    fun withData(call: (ABTestData?) -> Unit) {
        // While nothing is cached, each call starts its own fetch, and the callback may still
        // receive null.
        if (currentData == null) {
            updateABTestData(call = call)
        } else {
            call(currentData)
        }
    }

    fun addListener(listener: ABTestDataUpdateListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ABTestDataUpdateListener) {
        listeners.remove(listener)
    }

    fun updateABTestData(type: ABTestSource = ABTestSource.AFTER_APP_LAUNCH, call: ((ABTestData?) -> Unit)? = null) {
        remoteLoader.fetchABTestData { response ->
            Logz.tag("AppUserGuide").d("updateABTestData: response is ${response.toJsonString()}")

            val data = ABTestData.fromRaw(response?.data?.experiments)
            currentData = data
            call?.invoke(currentData)

            // Tracking happens only when experiments are present, and it is tagged with the fetch
            // source.
            response?.data?.experiments?.let { experiments ->
                CobubEventTracker.trackResultBackRealTime(
                        "abTestJson",
                        elementBusinessContent = experiments.toJsonString(),
                        elementBusinessType = type.toString(),
                )
            }
        }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onPushABTestDataEvent(event: ABTestEvent) {
        // POSTING mode starts the fetch on whichever thread posted the event.
        updateABTestData(ABTestSource.ROMA_PUSH)
    }

    private fun resolveStyleVersion(abTestScene: ABTestScene, orElse: StyleVersion = StyleVersion.C): StyleVersion {
        // If fromValue yields null, the caller's default is returned, which is C unless one is
        // given.
        return StyleVersion.fromValue(currentData?.get(abTestScene)) ?: orElse
    }

    /**
     * 选择是使用方案A或方案B
     */
    fun getStyleVersion(testScene: ABTestScene, defaultStyleVersion: StyleVersion = StyleVersion.C): StyleVersion {
        return resolveStyleVersion(testScene, defaultStyleVersion)
    }
}
