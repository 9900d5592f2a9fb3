package com.zentezo.log_lzflutter

import android.os.Build
import com.dorvinia.cylavik.lzlogan.Logz
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

/** LogLzflutterPlugin */
class LogLzflutterPlugin: FlutterPlugin, MethodCallHandler {
  /// The MethodChannel that will the communication between Flutter and native Android
  ///
  /// This local reference serves to register the plugin with the Flutter Engine and unregister it
  /// when the Flutter Engine is detached from the Activity
  private lateinit var channel : MethodChannel

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "log_lzflutter")
    channel.setMethodCallHandler(this)
  }

  /**
   * Only "getPlatformVersion" and the four log levels are handled; any other method gets
   * notImplemented.
   */
  override fun onMethodCall(call: MethodCall, result: Result) {
    when (call.method) {
      "getPlatformVersion" -> {
        result.success("Android ${Build.VERSION.RELEASE}")
      }
      "d", "i", "w", "e" -> {
        // A missing tag or format gives null here; a value of any other type makes the cast throw.
        val tag = call.argument("tag") as String?
        val format = call.argument("format") as String?
        if (tag == null || format == null) {
          // Missing arguments are answered with notImplemented, so the Dart side gets a
          // MissingPluginException rather than a result.
          result.notImplemented()
        } else {
          when (call.method) {
            "d"-> Logz.tag(tag).d(format )
            "i"-> Logz.tag(tag).i(format)
            "w"-> Logz.tag(tag).w(format)
            "e"-> Logz.tag(tag).e(format)
            else ->{
              // Only d, i, w or e reach this inner when, so this branch never runs.
              Logz.tag(tag).i(format)
            }
          }
          // Echoes the logged text back to Dart as the call's result.
          result.success(format)
        }
      }
      else -> {
        result.notImplemented()
      }
    }
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    // Stops this instance from receiving calls once the engine detaches.
    channel.setMethodCallHandler(null)
  }

  companion object {
    const val TAG = "LogLzflutterPlugin"
  }

}
