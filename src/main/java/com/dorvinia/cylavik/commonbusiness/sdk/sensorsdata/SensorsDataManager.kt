/*
 * Wraps the analytics SDK's shared instance behind one object. init builds the configuration,
 * starts the SDK, stores the shared instance, sets the distinct id from the device id and records
 * an install event. The other public methods forward to that stored instance, so before init most
 * of them do nothing. Every public method wraps its work in BlockTracer.enter and exit with its
 * own number, and trackScreen's early return also calls exit. track, trackAndFlush and
 * trackInstallation catch exceptions and log them instead of throwing.
 */
package com.dorvinia.cylavik.commonbusiness.sdk.sensorsdata

import android.app.Activity
import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.zentezo.component.tekiapm.tracer.block.BlockTracer
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties
import com.dorvinia.cylavik.commonbusiness.utils.AppUtils
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags
import org.json.JSONObject

class SensorsDataManager {
    /**
     * Stays null until init assigns it from the SDK's shared instance; every other method reads it
     * from here.
     */
    private var sensorsDataApi: SensorsDataAPI? = null
    private val tag = "SensorsManager"

    fun init(context: Context?, serviceUrl: String?, isOpenLog: Boolean) {
        BlockTracer.enter(50719)
        val configOptions =
            SAConfigOptions(serviceUrl)
        configOptions.enableLog(isOpenLog) // 是否启用log
            .enableTrackAppCrash() // 开启App端自动追踪$AppCrash事件
            .enableVisualizedAutoTrack(false) // 关闭可视化全埋点
            .enableJavaScriptBridge(false) // 是否允许webview的与sdk交互
            .enableHeatMap(true)
        // With logging on, the flush interval becomes 2 * 1000 = 2000 ms, so queued events upload
        // every two seconds while debugging.
        if (isOpenLog) {
            // 调试时缩短上报间隔
            configOptions.setFlushInterval(2 * 1000);
        }

        // The SDK is started with these options before sharedInstance is fetched, so the stored
        // instance is the configured one.
        SensorsDataAPI.startWithConfigOptions(context, configOptions)
        sensorsDataApi = SensorsDataAPI.sharedInstance(context)
        sensorsDataApi?.apply {
            // The device id becomes the distinct id for anonymous events until login binds a user
            // id.
            identify(AppUtils.getDeviceId())
            // support fragment
            trackFragmentAppViewScreen()
        }
        // Must follow the assignment above, because trackInstallation goes through sensorsDataApi
        // and would record nothing while it is null.
        trackInstallation()
        BlockTracer.exit(50719)
    }

    private fun getSchemaVersion(): Int {
        return 11
    }

    fun logout() {
        BlockTracer.enter(50735)
        sensorsDataApi?.logout()
        BlockTracer.exit(50735)
    }

    fun login(userId: String?) {
        BlockTracer.enter(50734)
        sensorsDataApi?.login(userId)
        BlockTracer.exit(50734)
    }

    fun registerSuperProperties(superProperties: JSONObject?) {
        BlockTracer.enter(50738)
        // A null JSONObject is skipped instead of being passed to the SDK; the same guard appears
        // in setProfileOnce and setProfileProperties.
        superProperties?.let {
            sensorsDataApi?.registerSuperProperties(superProperties)
        }
        BlockTracer.exit(50738)
    }

    fun registerDynamicProperties(dynamicSuperPropertiesTracker: SensorsDataDynamicSuperProperties) {
        BlockTracer.enter(50725)
        sensorsDataApi?.registerDynamicSuperProperties(dynamicSuperPropertiesTracker)
        BlockTracer.exit(50725)
    }

    /**
     * 更新userProperties
     */
    fun setProfileProperties(userInfoProperties: JSONObject?) {
        BlockTracer.enter(50744)
        userInfoProperties?.let {
            sensorsDataApi?.profileSet(userInfoProperties)
        }
        BlockTracer.exit(50744)
    }

    /**
     * 设置用户的一个属性
     *
     * @param properties 用户属性名
     * @param value 属性值
     */
    fun setProfile(properties: String, value: Any) {
        BlockTracer.enter(50746)
        sensorsDataApi?.profileSet(properties, value)
        BlockTracer.exit(50746)
    }


    /**
     * 设置用户的一些属性，当这些属性存在时，则忽略；若不存在，则设置这些属性。
     * @param userInfoProperties 用户属性
     */
    fun setProfileOnce(userInfoProperties: JSONObject?) {
        BlockTracer.enter(50742)
        userInfoProperties?.let {
            sensorsDataApi?.profileSetOnce(userInfoProperties)
        }
        BlockTracer.exit(50742)
    }

    fun ignoreActivity(activity: Class<*>) {
        BlockTracer.enter(50741)
        sensorsDataApi?.ignoreAutoTrackActivity(activity)
        BlockTracer.exit(50741)
    }

    fun showUpWebView(webview: View?) {
        BlockTracer.enter(50732)
        // The view is cast to WebView here, so callers must pass a WebView and call init first.
        webview?.let {
            sensorsDataApi!!.showUpWebView(it as WebView, true, true)
        }
        BlockTracer.exit(50732)
    }

    fun track(trackName: String, properties: JSONObject?) {
        BlockTracer.enter(50720)
        try {
            sensorsDataApi?.apply {
                track(trackName, properties)
                // Debug builds flush each event at once and log its properties; other builds only
                // queue the event for the SDK's normal flush.
                if (AppDebugFlags.isDebug) {
                    this.flush()
                    var keyAndValue = ""
                    properties?.let {
                        keyAndValue = "{ "
                        // The properties are concatenated in the order keys() yields them. For
                        // example, {a:1, b:"x"} gives "{ " + "a = 1 " + "b = x " + " }", which is
                        // "{ a = 1 b = x  }"; with null properties the string stays empty.
                        it.keys().forEach { key ->
                            keyAndValue += "$key = ${it.opt(key)} "
                        }
                        keyAndValue += " }"
                    }
                    Logz.d("${tag} track trackName=$trackName keyAndValue= $keyAndValue")
                }
            }
        } catch (e: Exception) {
            // A failure in track or in the debug logging is logged under the tag and swallowed, so
            // callers never see it.
            Logz.tag(tag).e("track trackName=$trackName, error->${e.message}")
        }
        BlockTracer.exit(50720)
    }

    /**
     * Unlike track, this flushes on every call whatever the build type, and it logs nothing on
     * success.
     */
    fun trackAndFlush(trackName: String, properties: JSONObject?) {
        BlockTracer.enter(50722)
        try {
            sensorsDataApi?.apply {
                track(trackName, properties)
                this.flush()
            }
        } catch (e: Exception) {
            Logz.tag(tag).e("track trackName=$trackName, error->${e.message}")
        }
        BlockTracer.exit(50722)
    }

    /**
     * 神策sdk点击采集
     */
    fun trackAppClick(view: View?, properties: JSONObject?) {
        BlockTracer.enter(50723)
        sensorsDataApi?.trackViewAppClick(view, properties)
        BlockTracer.exit(50723)
    }

    fun setViewProperties(view: View?, properties: JSONObject?) {
        BlockTracer.enter(50724)
        view?.let {
            sensorsDataApi?.setViewProperties(it, properties)
        }
        BlockTracer.exit(50724)
    }

    fun ignoreView(view: View?) {
        BlockTracer.enter(50726)
        view?.let {
            sensorsDataApi?.ignoreView(it)
        }
        BlockTracer.exit(50726)
    }

    /**
     * 神策sdk页面采集
     */
    fun trackUrlScreen(activity: String?, properties: JSONObject?) {
        BlockTracer.enter(50727)
        sensorsDataApi?.trackViewScreen(activity, properties)
        BlockTracer.exit(50727)
    }

    /**
     * 神策sdk模块(tab)打点 activity or fragment
     */
    fun trackScreen(classInstence: Any?) {
        BlockTracer.enter(50728)
        // A null argument returns early but still calls exit, so enter and exit stay paired.
        if (classInstence == null) {
            BlockTracer.exit(
                50728
            )
            return
        }
        // Only Fragment or Activity instances are reported; any other object is silently ignored.
        if (classInstence is Fragment) {
            sensorsDataApi?.trackViewScreen(classInstence)
        } else if (classInstence is Activity) {
            sensorsDataApi?.trackViewScreen(classInstence)
        }
        BlockTracer.exit(50728)
    }


    /**
     * 神策sdk installation采集
     * 提供激活事件AppInstall数据
     */
    fun trackInstallation() {
        BlockTracer.enter(50730)
        try {
            // Sends the event named "AppInstall" with no extra properties; any exception is logged
            // rather than rethrown.
            sensorsDataApi?.trackInstallation("AppInstall", null)
        } catch (e: Exception) {
            Logz.e(e)
        }
        BlockTracer.exit(50730)
    }
}
