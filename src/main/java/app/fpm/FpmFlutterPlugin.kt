/*
 * Bridges a Flutter method channel named "fpm_lzflutter" to native code: it answers
 * platform-version and cloud-config queries and turns performance reports from Dart into RDSAgent
 * events. onAttachedToEngine creates the channel and registers this object as its handler, and
 * onDetachedFromEngine unregisters it, so calls are dispatched only between those two.
 * onMethodCall routes each call by method name, reads its arguments with defaults for any that are
 * missing, builds an RdsParam and hands it to reportEvent. Every handled call answers the Dart
 * side with a single success result.
 */
package app.fpm

import android.os.Build
import androidx.annotation.NonNull
import com.dorvinia.cylavik.ext.StringUtils
import com.zentezo.component.cloudconfig.CloudConfig
import com.dorvinia.cylavik.rds.RDSAgent
import com.dorvinia.cylavik.rds.RdsParam
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import org.json.JSONException
import org.json.JSONObject

/** FpmFlutterPlugin */
class FpmFlutterPlugin : FlutterPlugin, MethodCallHandler {
    /// The MethodChannel that will the communication between Flutter and native Android
    ///
    /// This local reference serves to register the plugin with the Flutter Engine and unregister it
    /// when the Flutter Engine is detached from the Activity
    private lateinit var channel: MethodChannel
    private var binding: FlutterPlugin.FlutterPluginBinding? = null

    /**
     * Must run before any call can arrive, because onMethodCall and onDetachedFromEngine both
     * depend on the lateinit channel set here.
     */
    override fun onAttachedToEngine(@NonNull flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "fpm_lzflutter")
        channel.setMethodCallHandler(this)
        this.binding = flutterPluginBinding
    }

    /**
     * Reads the "fpmconfig" module from CloudConfig as a JSON object and flattens its top-level
     * keys into a String map. For example, {"a":"1"} becomes mapOf("a" to "1"). An empty config
     * yields an empty map.
     */
    private fun loadCloudConfig(): Map<String, String> {
        val json = CloudConfig.getModuleConfig("fpmconfig")
        if (StringUtils.isEmpty(json)) {
            return emptyMap()
        }
        return try {
            val jsonObject = JSONObject(json)
            jsonObject.keys()
                    .asSequence()
                    .associate { key -> key to jsonObject.get(key) as String }

        } catch (e: JSONException) {
            // A config string that does not parse as JSON is logged and treated as no config
            // rather than failing the channel call.
            e.printStackTrace()
            emptyMap()
        }
    }

    /**
     * Every report goes through this method. An upload is triggered here only when the Dart side
     * sets reportManually.
     */
    private fun reportEvent(eventKey: String, param: RdsParam, reportManually: Boolean) {
        RDSAgent.postEvent(eventKey, param)
        if (reportManually) {
            RDSAgent.triggerUpload()
        }
    }

    override fun onMethodCall(@NonNull call: MethodCall, @NonNull result: Result) {
        when (call.method) {
            "getPlatformVersion" -> {
                result.success("Android ${Build.VERSION.RELEASE}")
            }
            "getCloudConfig" -> {
                // The map is sent back over the channel, so Dart receives it as a Map of strings.
                result.success(loadCloudConfig())
            }
            "reportFpmTimeCost" -> {
                // Durations arrive as strings and are parsed to Long, so "1200" becomes 1200L. A
                // missing argument falls back to 0.
                val inactiveCost = call.argument<String>("inactiveCost")?.toLong() ?: 0
                val firstFrameCost = call.argument<String>("firstFrameCost")?.toLong() ?: 0
                val pageName = call.argument<String>("pageName") ?: ""
                val reportManually = call.argument<Boolean>("reportManually") ?: false
                val param = RdsParam.create("inactiveCost", inactiveCost)
                param.put("firstFrameCost", firstFrameCost)
                param.put("pageName", pageName)
                reportEvent("EVENT_FLUTTER_APM_TIME_COST", param, reportManually)
                result.success(null)
            }
            "reportPageLoadState" -> {
                // The load state arrives as an Int, unlike the string-encoded timings in the other
                // reports, and defaults to 0 when absent.
                val pageLoadState = call.argument<Int>("pageLoadState") ?: 0
                val abnormalPageLoadMsg = call.argument<String>("abnormalPageLoadMsg") ?: ""
                val pageName = call.argument<String>("pageName") ?: ""
                val reportManually = call.argument<Boolean>("reportManually") ?: false
                val param = RdsParam.create("pageName", pageName)
                param.put("pageLoadState", pageLoadState)
                param.put("abnormalPageLoadMsg", abnormalPageLoadMsg)
                reportEvent("EVENT_FLUTTER_FPM_PAGE_LOAD", param, reportManually)
                result.success(null)
            }
            "reportFpmFluency" -> {
                val averageFps = call.argument<Int>("averageFps") ?: 0
                val frameLostCount = call.argument<Int>("frameLostCount") ?: 0
                // Trace timestamps are string-encoded like the time-cost values and parsed to
                // Long, with 0 when absent.
                val traceStartTime = call.argument<String>("traceStartTime")?.toLong() ?: 0
                val traceEndTime = call.argument<String>("traceEndTime")?.toLong() ?: 0
                val pageName = call.argument<String>("pageName") ?: ""
                val reportManually = call.argument<Boolean>("reportManually") ?: false
                val param = RdsParam.create("averageFps", averageFps)
                param.put("frameLostCount", frameLostCount)
                param.put("traceStartTime", traceStartTime)
                param.put("traceEndTime", traceEndTime)
                param.put("pageName", pageName)
                reportEvent("EVENT_FLUTTER_APM_FLUENCY", param, reportManually)
                result.success(null)
            }
            "reportFpmLifecycle" -> {
                val traceTime = call.argument<String>("traceTime")?.toLong() ?: 0
                val lifecycle = call.argument<String>("lifecycle") ?: ""
                val pageName = call.argument<String>("pageName") ?: ""
                val reportManually = call.argument<Boolean>("reportManually") ?: false
                val param = RdsParam.create("traceTime", traceTime)
                param.put("lifecycle", lifecycle)
                param.put("pageName", pageName)
                reportEvent("EVENT_FLUTTER_APM_LIFECYCLE", param, reportManually)
                result.success(null)
            }
            "reportEvent" -> {
                val reportManually = call.argument<Boolean>("reportManually") ?: false
                val rds = call.argument<String>("event") ?: ""
                // Free-form event data arrives as a map whose values can be of any channel type.
                // Each value is normalised to String, Long, Boolean or Double below.
                val rdsParams = call.argument<HashMap<String, Any?>>("data")
                // With no data, the call still succeeds but no event is posted.
                if (rdsParams.isNullOrEmpty()) {
                    result.success(null)
                    return
                }
                // RdsParam.create needs an initial key and value, so the first key in the
                // HashMap's iteration order seeds it. Removing that key keeps the loop below from
                // putting it a second time.
                val firstKey = rdsParams.keys.first()
                val firstKeyValue = rdsParams.remove(firstKey)
                // Int and Long both become Long by going through their text form, so Int 5 becomes
                // "5" and then 5L. Any other type, including a null value, is stored as its
                // toString text, so null becomes "null".
                val params = when (firstKeyValue) {
                    is String -> RdsParam.create(firstKey, firstKeyValue)
                    is Int, is Long -> RdsParam.create(firstKey, firstKeyValue.toString().toLong())
                    is Boolean -> RdsParam.create(firstKey, firstKeyValue)
                    is Double -> RdsParam.create(firstKey, firstKeyValue)
                    else -> RdsParam.create(firstKey, firstKeyValue.toString())
                }
                rdsParams.forEach { (key, value) ->
                    when (value) {
                        is String -> params.put(key, value)
                        is Int, is Long -> params.put(key, value.toString().toLong())
                        is Boolean -> params.put(key, value)
                        is Double -> params.put(key, value)
                        else -> params.put(key, value.toString())
                    }
                }
                // The event name comes straight from the "event" argument and is an empty string
                // if that argument is absent.
                reportEvent(rds, params, reportManually)
                result.success(null)
            }
            else -> {
                // Unknown method names are reported back to Dart as not implemented instead of
                // failing silently.
                result.notImplemented()
            }
        }
    }

    override fun onDetachedFromEngine(@NonNull binding: FlutterPlugin.FlutterPluginBinding) {
        // Clearing the handler stops further calls from reaching this instance once the engine
        // detaches.
        channel.setMethodCallHandler(null)
    }
}
