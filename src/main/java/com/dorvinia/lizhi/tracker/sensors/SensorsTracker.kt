/*
 * Sends analytics events to the Sensors Data SDK and holds back events that arrive before the SDK
 * is started. Each track, trackImmediate, trackClick and trackViewScreen call checks the
 * initialized flag while holding the caretaker lock. Before init the call is wrapped in a memento
 * and queued; after init it goes straight to the SDK. init fills AppConfig2, starts the SDK,
 * registers the common and dynamic super properties and lifecycle callbacks, and only then sets
 * the flag and drains the queue. Install, login, logout, flush and property registration bypass
 * the queue and call the SDK at once.
 */
package com.dorvinia.lizhi.tracker.sensors

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View

import app.analytics.AppInfoHelper
import app.bigdata.BigDataTracker
import app.config.AppConfig2
import app.config.SessionId
import app.config.TrackOptions
import app.device.DeviceIdManager

import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties
import com.dorvinia.lizhi.tracker.Tracker
import com.dorvinia.lizhi.tracker.memento.EventCaretaker
import com.dorvinia.lizhi.tracker.memento.TrackClickMemento
import com.dorvinia.lizhi.tracker.memento.TrackDynamicMemento
import com.dorvinia.lizhi.tracker.memento.TrackEventMemento
import com.dorvinia.lizhi.tracker.memento.TrackImmediateDynamicMemento
import com.dorvinia.lizhi.tracker.memento.TrackImmediateMemento
import com.dorvinia.lizhi.tracker.memento.TrackViewScreenMemento
import com.dorvinia.lizhi.tracker.sensors.SensorsConstants.APP_DEVICE_ID_KEY
import com.dorvinia.cylavik.lzlogan.Logz

import org.json.JSONObject

internal class SensorsTracker : Tracker {
    private val caretaker = EventCaretaker()
    /**
     * Held as a supplier, not a snapshot: the callback registered in init reads this field on
     * every event. null adds no dynamic properties.
     */
    private var dynamicProperties: (() -> JSONObject)? = null

    // 初始化完成前的事件先交给 caretaker 缓存，初始化后再补发
    @Volatile
    private var initialized = false

    override fun trackInstall() {
        SensorsDataAPI.sharedInstance().trackAppInstall()
    }

    override fun trackInstall(properties: JSONObject) {
        SensorsDataAPI.sharedInstance().trackAppInstall(properties)
    }

    /**
     * Only agree=true calls the SDK; agree=false does not turn collection off here, it only logs
     * and reports status 2.
     */
    override fun enableDataCollect(agree: Boolean) {
        if (agree) {
            SensorsDataAPI.sharedInstance().enableDataCollect()
        }
        Logz.tag("SA.LZTracker").i("agreement agree=$agree")
        // 状态：0 初始化，1 同意，2 不同意
        BigDataTracker.reportInit(null, if (agree) 1 else 2)
    }

    override fun flush() {
        SensorsDataAPI.sharedInstance().flush()
    }

    override fun init(context: Context, options: TrackOptions, saConfig: SAConfigOptions) {
        // AppConfig2 is filled before the SDK starts.
        AppConfig2.apply {
            productId = options.productId
            appName = options.appName
            buildType = options.buildType
        }
        // The SDK must be started before sharedInstance() is configured below, and AppConfig2 must
        // already be filled at this point.
        SensorsDataAPI.startWithConfigOptions(context, saConfig)
        SensorsDataAPI.sharedInstance().apply {
            val commonProperties = JSONObject()
            commonProperties.putOpt("build", AppInfoHelper.getAppVersion(context))
            commonProperties.putOpt("platform_name", options.appName)
            commonProperties.putOpt("appkey", options.appKey)
            commonProperties.putOpt("product_id", options.productId)
            commonProperties.putOpt("build_type", options.buildType)
            commonProperties.putOpt("timezone", AppInfoHelper.getTimeZoneOffset())
            commonProperties.putOpt(APP_DEVICE_ID_KEY, DeviceIdManager.deviceId)
            commonProperties.putOpt("session", SessionId.sessionId)
            registerSuperProperties(commonProperties)
            // The callback looks up the field on each call, so a later registerDynamicProperties
            // takes effect without registering again.
            registerDynamicSuperProperties(object : SensorsDataDynamicSuperProperties {
                override fun getDynamicSuperProperties(): JSONObject? {
                    return dynamicProperties?.invoke()
                }
            })
            (context.applicationContext as Application).registerActivityLifecycleCallbacks(ActivityLifecycleHandler())
        }
        // Setting the flag and draining under the same lock as the track methods means a
        // concurrent call either lands in the queue before the drain or is sent directly after it,
        // so queued events are not skipped or overtaken.
        synchronized(caretaker) {
            initialized = true
            caretaker.flushEvents()
        }
        Logz.tag("SA.LZTracker").i("init, isDataCollect=${saConfig.isDataCollectEnable}")
        // Status 0 is the "initialized" value, per the status mapping noted in enableDataCollect.
        BigDataTracker.reportInit(context, 0)
    }

    override fun login(uid: String) {
        SensorsDataAPI.sharedInstance().login(uid)
    }

    override fun login(uid: String, properties: JSONObject) {
        SensorsDataAPI.sharedInstance().login(uid, properties)
    }

    override fun logout() {
        SensorsDataAPI.sharedInstance().logout()
    }

    /**
     * Every buffered method follows this shape; the synchronized block's value, Unit, is the
     * method's result.
     */
    override fun track(event: String) = synchronized(caretaker) {
        if (initialized) {
            SensorsDataAPI.sharedInstance().track(event)
        } else {
            caretaker.addEvent(TrackEventMemento(event, null))
        }
    }

    override fun track(event: String, properties: JSONObject) = synchronized(caretaker) {
        if (initialized) {
            SensorsDataAPI.sharedInstance().track(event, properties)
        } else {
            caretaker.addEvent(TrackEventMemento(event, properties))
        }
    }

    /**
     * When deferred, the lambda itself is queued rather than its result, so the properties are not
     * computed at this point.
     */
    override fun track(event: String, dynamicProperties: () -> JSONObject) = synchronized(caretaker) {
        if (initialized) {
            SensorsDataAPI.sharedInstance().track(event, dynamicProperties.invoke())
        } else {
            caretaker.addEvent(TrackDynamicMemento(event, dynamicProperties))
        }
    }

    /**
     * flushSync runs right after track so this event is uploaded at once rather than waiting for a
     * batch.
     */
    override fun trackImmediate(event: String) = synchronized(caretaker) {
        if (initialized) {
            SensorsDataAPI.sharedInstance().track(event)
            SensorsDataAPI.sharedInstance().flushSync()
        } else {
            caretaker.addEvent(TrackImmediateMemento(event, null))
        }
    }

    override fun trackImmediate(event: String, properties: JSONObject) = synchronized(caretaker) {
        if (initialized) {
            SensorsDataAPI.sharedInstance().track(event, properties)
            SensorsDataAPI.sharedInstance().flushSync()
        } else {
            caretaker.addEvent(TrackImmediateMemento(event, properties))
        }
    }

    override fun trackImmediate(event: String, dynamicProperties: () -> JSONObject) = synchronized(caretaker) {
        if (initialized) {
            SensorsDataAPI.sharedInstance().track(event, dynamicProperties.invoke())
            SensorsDataAPI.sharedInstance().flushSync()
        } else {
            caretaker.addEvent(TrackImmediateDynamicMemento(event, dynamicProperties))
        }
    }

    /**
     * A deferred click keeps a reference to the View until the queue is drained in init.
     */
    override fun trackClick(view: View) = synchronized(caretaker) {
        if (initialized) {
            SensorsDataAPI.sharedInstance().trackViewAppClick(view)
        } else {
            caretaker.addEvent(TrackClickMemento(view, null))
        }
    }

    override fun trackClick(view: View, properties: JSONObject) = synchronized(caretaker) {
        if (initialized) {
            SensorsDataAPI.sharedInstance().trackViewAppClick(view, properties)
        } else {
            caretaker.addEvent(TrackClickMemento(view, properties))
        }
    }

    /**
     * Both branches make the same call, but the smart cast to Activity selects the SDK's Activity
     * overload at compile time; any other object uses the other overload.
     */
    override fun trackViewScreen(view: Any) = synchronized(caretaker) {
        if (initialized) {
            if (view is Activity) {
                SensorsDataAPI.sharedInstance().trackViewScreen(view)
            } else {
                SensorsDataAPI.sharedInstance().trackViewScreen(view)
            }
        } else {
            caretaker.addEvent(TrackViewScreenMemento(view))
        }
    }

    /**
     * Not queued: the SDK is called directly, whether or not init has run.
     */
    override fun registerProperties(properties: JSONObject) {
        SensorsDataAPI.sharedInstance().registerSuperProperties(properties)
    }

    /**
     * Replaces any earlier supplier; only one dynamic supplier is held at a time.
     */
    override fun registerDynamicProperties(dynamic: () -> JSONObject) {
        dynamicProperties = dynamic
    }
}
