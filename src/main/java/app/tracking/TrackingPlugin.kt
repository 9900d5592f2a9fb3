/*
 * Bridges the Flutter method channel tracking_lzflutter to TrackerDelegate, so Dart code can
 * initialise analytics, send events and manage login and data collection. onAttachedToEngine
 * stores the application context and registers this object as the handler, and
 * onDetachedFromEngine unregisters it. onMethodCall dispatches on the method name and reads
 * arguments with defaults for missing values. It converts property maps to JSONObject through
 * putProperty and answers each known call with success(null), except getPlatformVersion, which
 * returns the OS release string. Unknown names get notImplemented, and each entry point sits
 * between BlockTracer2 begin and end calls with a matching id.
 */
package app.tracking

import android.content.Context
import android.os.Build
import androidx.annotation.NonNull
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import app.analytics.TrackerDelegate
import app.config.TrackOptions
import org.json.JSONException
import org.json.JSONObject

/** TrackingPlugin */
class TrackingPlugin : FlutterPlugin, MethodCallHandler {
    private lateinit var channel: MethodChannel
    /**
     * Holds the application context, which initWithOptions passes to TrackerDelegate.init.
     */
    private lateinit var context: Context

    override fun onAttachedToEngine(@NonNull flutterPluginBinding: FlutterPluginBinding) {
        BlockTracer2.begin(47068)
        context = flutterPluginBinding.getApplicationContext()
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "tracking_lzflutter")
        channel.setMethodCallHandler(this)
        BlockTracer2.end(47068)
    }


    override fun onDetachedFromEngine(@NonNull binding: FlutterPluginBinding) {
        BlockTracer2.begin(47071)
        // Clearing the handler stops further Dart calls from reaching this instance, but the
        // channel field itself stays set.
        channel.setMethodCallHandler(null)
        BlockTracer2.end(47071)
    }

    override fun onMethodCall(@NonNull call: MethodCall, @NonNull result: Result) {
        BlockTracer2.begin(47069)
        when (call.method) {
            "getPlatformVersion" -> result.success("Android ${android.os.Build.VERSION.RELEASE}")
            "initWithOptions" -> {
                // If properties is absent, initialisation is skipped but the call still reports
                // success; missing or wrongly typed entries fall back to empty strings or
                // buildType 0.
                call.argument<Map<String, Any?>>("properties")?.let {
                    val productId = it["productId"] as? String ?: ""
                    val appKey = it["appKey"] as? String ?: ""
                    val appName = it["appName"] as? String ?: ""
                    val serverURL = it["serverURL"] as? String ?: ""
                    val buildType = it["buildType"] as? Int ?: 0

                    // Only serverURL comes from Dart; every other SDK option is fixed here.
                    val saOptions = SAConfigOptions(serverURL)
                    saOptions.setAutoTrackEventType(getAutoTrackEventType())
                    saOptions.enableLog(false)
                    saOptions.enableTrackAppCrash()
                    saOptions.enableVisualizedAutoTrack(true)
                    saOptions.enableJavaScriptBridge(false)
                    saOptions.enableHeatMap(true)
                    val options = TrackOptions(productId, appName, appKey, buildType)
                    TrackerDelegate.init(context, options, saOptions)
                }
                result.success(null)
            }
            "track" -> {
                val eventName = call.argument<String>("eventName") ?: ""
                val properties = call.argument<Map<String, Any?>>("properties") ?: emptyMap()
                val jsonObject = JSONObject()
                // Entries are added one at a time, so a value that JSONObject rejects is dropped
                // without losing the others.
                for ((key, value) in properties) {
                    jsonObject.putProperty(key, value)
                }
                TrackerDelegate.track(eventName, jsonObject)
                result.success(null)

            }
            "trackImmediate" -> {
                // The conversion matches track, and only the TrackerDelegate call differs.
                val event = call.argument<String>("eventName") ?: ""
                val properties = call.argument<Map<String, Any?>>("properties") ?: emptyMap()
                val jsonObject = JSONObject()
                for ((key, value) in properties) {
                    jsonObject.putProperty(key, value)
                }
                TrackerDelegate.trackImmediate(event, jsonObject)
                result.success(null)
            }
            "registerProperties" -> {
                val build = call.argument<Int>("build") ?: ""
                val platformType = call.argument<String>("platform_type") ?: ""
                val platformName = call.argument<String>("platform_name") ?: ""

                // All three keys are always put, with empty strings when arguments are missing.
                val prop = JSONObject()
                prop.put("build", build)
                prop.put("platform_type", platformType)
                prop.put("platform_name", platformName)

                TrackerDelegate.registerProperties(prop)
                result.success(null)
            }
            "login" -> {
                val uid = call.argument<String>("uid") ?: ""
                TrackerDelegate.login(uid)
                result.success(null)
            }
            "disableDataCollect" -> {
                // The Dart flag means disable, so it is inverted, and a missing flag keeps
                // collection enabled.
                val disable = call.argument<Boolean>("disableDataCollect") ?: false

                TrackerDelegate.enableDataCollect(!disable)
                result.success(null)
            }
            "trackInstallation" -> {
                val installProperties = call.argument<Map<String, Any?>>("properties") ?: emptyMap()
                val jsonObject = JSONObject()
                for ((key, value) in installProperties) {
                    jsonObject.putProperty(key, value)
                }
                TrackerDelegate.trackInstall(jsonObject)
                result.success(null)
            }
            "logout" -> {
                TrackerDelegate.logout()
                result.success(null)
            }
            else -> {
                result.notImplemented()
            }
        }
        BlockTracer2.end(47069)
    }

    // 自动埋点事件类型掩码
    private fun getAutoTrackEventType(): Int {
        // This is a fixed mask that no call from Dart can change.
        return 15
    }

    /**
     * put can throw JSONException, for example on a non-finite Double; the exception is only
     * printed and the key is left out, so one bad value does not fail the whole call. A null value
     * leaves the key absent.
     */
    private fun JSONObject.putProperty(key: String, value: Any?) {
        BlockTracer2.begin(47070)
        try {
            put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        BlockTracer2.end(47070)
    }
}
