/*
 * Exposes a Flutter method channel named rds_lzflutter that forwards events from Dart to RDSAgent.
 * Attaching to the engine creates the channel and makes this plugin its handler, and detaching
 * removes the handler. postEvent reads an argument map and posts the event with either a label map
 * or a callback over a nested map. It also asks for an immediate upload when realTime is set.
 */
package com.zentezo.rds_lzflutter

import com.dorvinia.cylavik.rds.RDSAgent
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

/** RdsLzflutterPlugin */
class RdsLzflutterPlugin : FlutterPlugin, MethodCallHandler {
  /**
   * Hands RDSAgent the same fixed map on every get() call.
   */
  class MapParamsCallback(
    private val map: Map<String, Any?>,
  ) : RDSAgent.ReceiveMapParamsCallback {
    override fun get(): Map<String, Any?>? {
      return map
    }
  }

  /// The MethodChannel that will the communication between Flutter and native Android
  ///
  /// This local reference serves to register the plugin with the Flutter Engine and unregister it
  /// when the Flutter Engine is detached from the Activity
  private lateinit var channel: MethodChannel

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "rds_lzflutter")
    channel.setMethodCallHandler(this)
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    if (call.method == "getPlatformVersion") {
      result.success("Android ${android.os.Build.VERSION.RELEASE}")
    }else if(call.method == "postEvent"){
      val eventMap = call.arguments<Map<String,Any?>>()
      val eventId = eventMap?.get("event") as String?
      if(eventId == null){
        // A missing event id is answered as success with a message, so the Dart side gets no
        // error.
        result.success("postEvent eventId: is null")
        return
      }
      val label = eventMap?.get("label") as Map<String,Any?>?
      val isRealTime = eventMap?.get("realTime") as Boolean
      val receiveMapParamsCallback = eventMap?.get("receiveMapParamsCallback") as Map<String,Any?>?
      if(receiveMapParamsCallback == null){
        RDSAgent.postEvent(eventId, label)
      }else{
        RDSAgent.postEvent(eventId, MapParamsCallback(receiveMapParamsCallback))
      }
      if(isRealTime){
        RDSAgent.triggerUpload()
      }
      result.success("postEvent eventId: $eventId")
    } else {
      result.notImplemented()
    }
  }



  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }
}
