/*
 * Connects a Flutter engine to native code through a single MethodChannel named by CHANNEL_NAME.
 * Attaching creates the channel, makes this object its call handler, and starts
 * FlutterToNativeHandler and NativeToFlutterHandler; every call from Dart is logged and passed on
 * to FlutterToNativeHandler, while invokeFlutterMethod sends calls the other way. The channel
 * field is the only state and is set only between onAttachedToEngine and onDetachedFromEngine.
 * Each method is wrapped in a BlockTracer2 begin/end pair with one id.
 */
package com.dorvinia.cylavik.flutter.channel

import android.util.Log
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.flutter.channel.handler.FlutterToNativeHandler
import com.dorvinia.cylavik.flutter.channel.handler.NativeToFlutterHandler
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class FlutterPageChannel : FlutterPlugin, MethodCallHandler {
    companion object {
        const val TAG = "FlutterPageChannel"

        // Flutter 与 native 的方法通道名
        const val CHANNEL_NAME = "flutter.method.channel"

        /**
         * Created eagerly when the companion loads and read only through instance, so native code
         * reaches the same object everywhere.
         */
        private var INSTANCE = FlutterPageChannel()

        val instance: FlutterPageChannel
            get() {
                BlockTracer2.begin(9280)
                val value = INSTANCE
                BlockTracer2.end(9280)
                return value
            }
    }

    /**
     * Flutter 与 native 的方法通道（native 侧）
     * 作用：
     * 1. 负责处理 Flutter 侧的 MethodChannel 调用
     * 2. 负责主动调用 Flutter 侧的 MethodChannel
     */
    private var methodChannel: MethodChannel? = null

    /**
     * 主动调用 flutter 侧通常提供的方法
     */
    fun invokeFlutterMethod(method: String,
                            arguments: Any,
                            callback: Result? = null) {
        BlockTracer2.begin(9288)
        Log.i(TAG, "native to flutter invokeMethod: $method, arguments: $arguments")
        // Before attach or after detach the channel is null, so the call is dropped without error
        // and callback is never invoked.
        methodChannel?.invokeMethod(method, arguments, callback)
        BlockTracer2.end(9288)
    }

    //*********************** FlutterPlugin 和 MethodChannel 接口实现 ***********************//
    override fun onAttachedToEngine(binding: FlutterPluginBinding) {
        BlockTracer2.begin(9285)
        Log.i(TAG, "onAttachedToEngine")
        methodChannel = MethodChannel(binding.binaryMessenger, CHANNEL_NAME)
        methodChannel?.setMethodCallHandler(this)
        FlutterToNativeHandler.registerCommonChannel()
        NativeToFlutterHandler.observeWallet()
        BlockTracer2.end(9285)
    }

    override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
        BlockTracer2.begin(9286)
        Log.i(TAG, "onDetachedFromEngine")
        // Removing the handler before dropping the reference stops the messenger from delivering
        // further calls to this object.
        methodChannel?.setMethodCallHandler(null)
        methodChannel = null
        FlutterToNativeHandler.clearChannels()
        NativeToFlutterHandler.noop()
        BlockTracer2.end(9286)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        BlockTracer2.begin(9287)
        Log.i(TAG, "flutter to native onMethodCall: ${call.method}, arguments: ${call.arguments}")
        // result is handed over unchanged, so replying with success, error or notImplemented is
        // left to FlutterToNativeHandler.
        FlutterToNativeHandler.handleMethodCall(call, result)
        BlockTracer2.end(9287)
    }
}
