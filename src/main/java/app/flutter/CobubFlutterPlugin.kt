/*
 * Exposes analytics calls to Dart over a method channel: onAttachedToEngine stores the application
 * context and registers the plugin as the handler, then each onMethodCall reads the call's
 * argument map, forwards selected values to UmsAgent and replies on the Result. The context and
 * channel are lateinit fields, so onMethodCall and onDetachedFromEngine rely on attach having run
 * first. Each branch replies exactly once, with success or notImplemented.
 */
package app.flutter

import android.content.Context
import android.os.Build

import com.wbtech.ums.UmsAgent

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

/**
 * Bridges the "cobub_lzflutter" method channel to UmsAgent calls. Method names not listed here are
 * answered with notImplemented.
 */
class CobubFlutterPlugin : FlutterPlugin, MethodCallHandler {
    private lateinit var channel: MethodChannel
    private lateinit var context: Context

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding) {
        // The application context is stored because every later UmsAgent call on this channel needs a
        // context.
        context = flutterPluginBinding.applicationContext
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "cobub_lzflutter")
        channel.setMethodCallHandler(this)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        // Arguments that are null or not a map become an empty map, so every lookup below yields
        // null and the safe casts fall back instead of throwing.
        val arguments = call.arguments as? Map<String, *> ?: emptyMap<String, Any?>()

        when (call.method) {
            "getPlatformVersion" -> {
                result.success("Android " + Build.VERSION.RELEASE)
            }
            "getDebug" -> {
                result.success(1)
            }
            "start"->{
                UmsAgent.setBaseURL(context, arguments["serverURL"] as? String)
                // The base URL is set before init, and buildType falls back to 0 when it is
                // missing or not an Int.
                UmsAgent.init(arguments["appKey"] as? String, arguments["market"] as? String,arguments["productId"] as? String, arguments["buildType"] as? Int ?: 0)
                (arguments["identifier"] as? Long)?.let {
                    if (it > 0) {
                        UmsAgent.bindUserIdentifier(context, it.toString())
                    }
                }
                (arguments["smid"] as? String)?.let {
                    UmsAgent.postClientData(context, it)
                }
                result.success(null)
            }
            "bindUserIdentifier"->{
                (arguments["userid"] as? String)?.let {
                    UmsAgent.bindUserIdentifier(context,it)
                }
                result.success(null)
            }
            "postEvent"->{
                val event = arguments["event"] as? String
                val label = arguments["label"] as? String
                val accVal = arguments["acc"] as? Int
                val reportPolicy = arguments["reportPolicy"] as? Int
                // These branches pick the fullest onEvent overload that the present arguments
                // allow; for example, with acc given but label missing, only the event name is
                // sent.
                if (event != null && reportPolicy != null && accVal != null && label != null) {
                    // A report policy of 0 is passed on as 1, any other value as 0
                    UmsAgent.onEvent(context, event, label, accVal, if (reportPolicy == 0) 1 else 0)
                }
                else if (event != null && accVal != null && label != null) {
                    UmsAgent.onEvent(context, event, label, accVal)
                }
                else if (event != null && label != null) { UmsAgent.onEvent(context, event, label) }
                else if (event != null) { UmsAgent.onEvent(context, event) }
                // Success is returned even when event is missing and nothing was sent.
                result.success(null)
            }
            "postClientData"->{
                (arguments["smid"] as? String)?.let {
                    UmsAgent.postClientData(context, it)
                }
                result.success(null)
            }
            else -> {
                result.notImplemented()
            }
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
        // Only the handler is cleared; the channel and context fields stay assigned.
        channel.setMethodCallHandler(null)
    }
}
