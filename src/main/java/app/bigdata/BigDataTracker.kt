/*
 * Builds monitoring events about the analytics SDK's own state and hands them to one callback
 * registered through setMonitor. Each report method builds a map from the app name in AppConfig2
 * plus its own fields, then invokes the callback with one of the three event-name constants. Until
 * setMonitor is called the callback is null, so every report does nothing. reportInit also reads
 * the SDK's data-collection switch and, through getNetworkType, the device's network state.
 */
package app.bigdata

import android.content.Context
import app.config.AppConfig2
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils

/**
 * 大数据打点 用户自己增加打点信息 上报到大数据
 */
object BigDataTracker {
    /**
     * 网络未知
     */
    const val NETWORK_UNKNOWN = 0

    /**
     * 网络可用
     */
    const val NETWORK_AVAILABLE = 1

    /**
     * 网络不可用
     */
    const val NETWORK_UNAVAILABLE = 2

    /**
     * 初始化事件
     */
    const val INIT_EVENT = "EVENT_BIGDATA_TRACKER_INIT"

    /**
     * 异常事件
     */
    const val EXCEPTION_EVENT = "EVENT_BIGDATA_TRACKER_EXCEPTION"

    /**
     * 耗时
     */
    const val DURATION_EVENT = "EVENT_BIGDATA_TRACKER_DURATION"

    /**
     * 监控回调
     */

    private var monitor: ((String, Map<String, Any>) -> Unit)? = null

    /**
     * 获取网络类型 用于大数据埋点上报
     */
    private fun getNetworkType(context: Context?): Int {
        // The network is probed only when data collection is enabled and a context is given;
        // otherwise the result is NETWORK_UNKNOWN. For example, collection enabled with no
        // connection gives 2.
        val sensorsDataAPI = SensorsDataAPI.getConfigOptions()
        val isDataCollectEnable = sensorsDataAPI.isDataCollectEnable
        return if (isDataCollectEnable && context != null) {
            if (NetworkUtils.isNetworkAvailable(context)) NETWORK_AVAILABLE else NETWORK_UNAVAILABLE
        } else {
            NETWORK_UNKNOWN
        }
    }

    /**
     * 设置监听 用于监控内部状态上报 如果外部没有设置监听 则不会有任何回调
     */
    @JvmStatic
    public fun setMonitor(monitor: (String, Map<String, Any>) -> Unit) {
        // Replaces any earlier callback, because only one monitor is kept.
        BigDataTracker.monitor = monitor
    }

    /**
     * 记录耗时
     */
    public fun reportDuration(eventName: String, duration: Int) {
        // The duration is passed through as given, with no unit conversion here.
        monitor?.invoke(
            DURATION_EVENT, mapOf(
                "productId" to AppConfig2.appName,
                "eventName" to eventName,
                "duration" to duration
            )
        )
    }

    /**
     * 记录异常
     */
    public fun reportException(eventName: String, type: String, exception: Throwable) {
        monitor?.invoke(
            EXCEPTION_EVENT, mapOf(
                "productId" to AppConfig2.appName,
                "eventName" to eventName,
                "errorType" to type,
                "errorMsg" to exception.toString()
            )
        )
    }

    /**
     * 记录初始化
     */
    public fun reportInit(context: Context?, agreeType: Int) {
        monitor?.invoke(
            INIT_EVENT, mapOf(
                "productId" to AppConfig2.appName,
                "isDataCollect" to if (SensorsDataAPI.getConfigOptions().isDataCollectEnable) 1 else 2,
                "agreeType" to agreeType,
                "networkType" to getNetworkType(context),
            )
        )
    }
}
