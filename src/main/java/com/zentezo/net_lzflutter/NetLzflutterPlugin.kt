/*
 * Connects the Dart side's "net_lzflutter" method channel to native networking. onMethodCall picks
 * a path by method name. IDL requests go through ITClient, with a Requester and a
 * ResponseCallback. Protobuf byte requests run a PbByteTask in a coroutine on the IO dispatcher.
 * Header queries read providers from the DataLzFlutter singleton. Request failures reach Dart as a
 * null success value rather than a channel error. The channel is created in onAttachedToEngine, so
 * that call must come before any method call arrives.
 */
package com.zentezo.net_lzflutter

import android.os.Build
import android.util.Log
import androidx.annotation.NonNull
import com.google.gson.reflect.TypeToken
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.data_lzflutter.DataLzFlutter
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import com.zentezo.net_lzflutter.op.PbByteTask
import header.ExtendHeader
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import quasafen.QuasaFenUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetLzflutterPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {
    /**
     * Declared lateinit, so reading it before onAttachedToEngine has run throws.
     */
    private lateinit var channel: MethodChannel

    override fun onAttachedToEngine(@NonNull flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        BlockTracer2.begin(7885)
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "net_lzflutter")
        channel.setMethodCallHandler(this)
        BlockTracer2.end(7885)
    }

    override fun onDetachedFromEngine(@NonNull binding: FlutterPlugin.FlutterPluginBinding) {
        BlockTracer2.begin(7889)
        // Only the handler is cleared; later messages on this channel go unanswered by this
        // plugin.
        channel.setMethodCallHandler(null)
        BlockTracer2.end(7889)
    }

    override fun onMethodCall(@NonNull call: MethodCall, @NonNull result: MethodChannel.Result) {
        BlockTracer2.begin(7886)
        // Logs every call at warning level, arguments included, so protobuf payload bytes are
        // printed too.
        Log.w(TAG, "onMethodCall ${call.method} ${call.arguments}")
        when (call.method) {
            "getPlatformVersion" -> {
                result.success("Android ${Build.VERSION.RELEASE}")
            }
            "reqIDLData" -> {
                val path = call.argument<String>("path")
                val params = call.argument<Map<String, Any>>("params")

                if (path == null || params == null) {
                    // A missing path or params makes the Dart caller receive a
                    // MissingPluginException, not a null result.
                    result.notImplemented()
                } else {
                    sendIdlRequest(path, params, result)
                }
            }
            "reqPbData" -> {
                val pb = call.argument<ByteArray>("payload")
                val op = call.argument<Int>("op")
                // needAuth is optional and defaults to false when the caller omits it.
                val needAuth = call.argument<Boolean>("needAuth") ?: false

                if (pb == null || op == null) {
                    result.notImplemented()
                } else {
                    sendPbRequest(pb, op, needAuth, result)
                }
            }
            "getPbHead" -> {
                // The provider is invoked on each call, so the reply reflects its current value,
                // or null when no provider is registered.
                result.success(DataLzFlutter.sharedInstance().bytesProvider?.invoke())
            }
            "getHTTPHeaders" -> {
                result.success(DataLzFlutter.sharedInstance().paramsProvider?.invoke())
            }
            else -> {
                result.notImplemented()
            }
        }
        BlockTracer2.end(7886)
    }

    @Suppress("UNCHECKED_CAST")
    private fun sendIdlRequest(path: String, params: Map<String, Any>, result: MethodChannel.Result) {
        BlockTracer2.begin(7888)
        // The Requester gets params without the "extendExtra" key. For example,
        // {"id":1,"extendExtra":{...}} is sent as {"id":1}. The type token describes how the
        // response body is parsed.
        val request = Requester(
            path,
            params.filter { it.key != "extendExtra" },
            ResponseTypeToken().type
        )
        // A header map passed by the caller takes the place of the shared header provider
        val headerProvider = if (params["extendExtra"] is HashMap<*, *>) {
            // Only a HashMap value qualifies; any other type falls back to the shared provider.
            ExtendHeader().apply {
                fill(params["extendExtra"] as HashMap<String, *>)
            }
        } else {
            DataLzFlutter.sharedInstance().headerProvider?.invoke()
        }
        // A fresh ITClient is built per request, and its header provider may be null when neither
        // source supplies one.
        ITClient().headerProvider(headerProvider)
            .enqueue(
                request, ResponseCallback(result)
            )
        BlockTracer2.end(7888)
    }

    private fun sendPbRequest(pb: ByteArray, op: Int, needAuth: Boolean, result: MethodChannel.Result) {
        BlockTracer2.begin(7887)
        val pbRequest = PbByteTask(pb).apply {
            setOP(op)
            setNeedAuth(needAuth)
        }
        // The launched coroutine is not tied to the plugin's lifecycle. An exception from
        // sendAsync or await goes to ExceptionHandler, which replies null.
        GlobalScope.launch(Dispatchers.IO + ExceptionHandler(result)) {
            val response = pbRequest.sendAsync().await()
            // The reply is posted on the main thread because Flutter channel results must be
            // delivered on the platform thread.
            withContext(Dispatchers.Main) {
                result.success(response)
            }
        }
        BlockTracer2.end(7887)
    }

    /**
     * Keyed by CoroutineExceptionHandler, so placing it in the launch context makes it receive
     * that coroutine's uncaught exception.
     */
    private class ExceptionHandler(val result: MethodChannel.Result) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            BlockTracer2.begin(7716)
            // The exception is logged only when it carries a message.
            exception.message?.let {
                QuasaFenUtils.logInfo(QuasaFenUtils.logger, it)
            }
            GlobalScope.launch(Dispatchers.Main) {
                result.success(null)
            }
            BlockTracer2.end(7716)
        }
    }

    /**
     * Adapts ITClient's callback interface to a single channel Result.
     */
    private class ResponseCallback(private val result: MethodChannel.Result) : MethodCallback<ITResponse<Map<String, Any?>>> {
        override fun onError(e: Exception?) {
            BlockTracer2.begin(7419)
            // A null success is sent only when an exception object is actually passed.
            e?.let {
                result.success(null)
            }
            BlockTracer2.end(7419)
        }

        override fun onSuccess(rsp: ITResponse<Map<String, Any?>>?) {
            BlockTracer2.begin(7421)
            BlockTracer2.begin(7420)
            if (rsp == null) {
                result.success(null)
                BlockTracer2.end(7420)
                BlockTracer2.end(7421)
                return
            }
            // Copies the response into an insertion-ordered map with keys code, msg and data,
            // which the channel codec sends to Dart as a plain map.
            result.success(
                linkedMapOf<String, Any?>(
                    "code" to rsp.code,
                    "msg" to rsp.msg,
                    "data" to rsp.data,
                )
            )
            BlockTracer2.end(7420)
            BlockTracer2.end(7421)
        }
    }

    /**
     * The subclass records the full generic type at runtime, which type erasure would otherwise
     * drop from ITResponse<Map<String, Any?>>.
     */
    private class ResponseTypeToken : TypeToken<ITResponse<Map<String, Any?>>>()

    companion object {
        const val TAG = "NetLzflutterPlugin"
    }
}
