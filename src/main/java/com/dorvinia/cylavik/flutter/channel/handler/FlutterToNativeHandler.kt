/*
 * Dispatches Dart-to-native method calls to a registry of ChannelHandler objects keyed by
 * getClassName(). registerChannels or registerCommonChannel must fill the registry before calls
 * arrive, or every call gets the METHOD_NO_IMPL answer. clearChannels empties it. Failures go back
 * through success with a wrapped ChannelDataWrapper rather than Result.error.
 */
package com.dorvinia.cylavik.flutter.channel.handler

import android.text.TextUtils
import android.util.Log
import com.zentezo.navigator_lzflutter.router.nav.custom.CustomNavigator
import com.dorvinia.cylavik.flutter.bean.ChannelCode
import com.dorvinia.cylavik.flutter.bean.ChannelDataWrapper
import com.dorvinia.cylavik.flutter.channel.biz.CommonFlutterChannel
import channel.ChannelHandler
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import app.flutter2.NativeRouteHandler
import org.json.JSONObject

/**
 * Flutter 通过  method channel 在dart代码 直接调用Native API的 处理类
 */
object FlutterToNativeHandler {

  /**
   * A HashMap is iterated in no set order, so handlers are not tried in registration order.
   */
  private val channels: HashMap<String, ChannelHandler> = hashMapOf()

  /**
   * 清除所有已经 注册的 MethodChannel
   */
  fun clearChannels() {
    channels.clear()
  }

  fun handleMethodCall(call: MethodCall, methodResult: MethodChannel.Result) {
    val method = call.method
    // An empty or null method name is the only case answered with notImplemented instead of a
    // wrapped code.
    if (TextUtils.isEmpty(method)) {
      //未实现的方法
      methodResult.notImplemented()
      return
    }

    try {
      var hasImpl = false
      // 每个已注册的通道都会收到调用，任一通道处理即算已实现
      for ((_, handler) in channels) {
        if (handler.onMethodCall(method, call, methodResult)) {
          hasImpl = true
        }
      }
      if (!hasImpl) {
        val errorResult =
          ChannelDataWrapper(channelCode = ChannelCode.METHOD_NO_IMPL, errorMsg = "Native方法未实现")
        // Dart receives a normal success here and must check the wrapped channel code to notice
        // the miss.
        methodResult.success(errorResult.wrap())
      }
    } catch (e: Exception) {
      //参数错误
      Log.i("FlutterToNativeHandler", "NumberFormatException ${call.method}")
      // Any exception from any handler lands here and becomes PARAMS_ERROR, whatever its type.
      val errorResult = ChannelDataWrapper(channelCode = ChannelCode.PARAMS_ERROR, errorMsg = "参数错误")
      methodResult.success(errorResult.wrap())
    }
  }

  //注册公共的 通道
  fun registerCommonChannel() {
    registerChannels(CommonFlutterChannel())
  }



  fun openUrl(url: String, extraData: Map<String, Any>?, requestCode: Int) {
    // The JSONObject is built only when extra data is given; otherwise null is passed to the route
    // handler along with the current activity.
    val jsonData = if (extraData != null) JSONObject(extraData) else null
    NativeRouteHandler.openNativeRoute(CustomNavigator.getCurrentActivity(), url, jsonData)
  }

  /**
   * 注册FlutterMehtodChannel通道,
   * 已注册过的通道名不会重复注册
   */
  fun registerChannels(vararg channelList: ChannelHandler) {
    channelList.forEach { channel ->
      if (channels.containsKey(channel.getClassName())) {
        Log.i(
          "FlutterToNativeHandler",
          "已注册过${channel.getClassName()}通道了，无需重复注册"
        )
      } else {
        channels[channel.getClassName()] = channel
      }
    }
  }


}
