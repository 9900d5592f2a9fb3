/*
 * Sends network requests on behalf of game code that reaches it through the JS bridge, and reports
 * each outcome back through dispatchIdlCallback. A "request" call parses JSON params, takes "path"
 * as the URL and enqueues the remaining entries on a fresh ITClient. The returned Future is stored
 * under the callback id until the success or error callback, or a later "cancel" with the same id,
 * removes it. onDestroy cancels whatever is still pending.
 */
package com.dorvinia.cylavik.lib_game_container.service.services

import android.widget.FrameLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import com.dorvinia.cylavik.ext.DefaultHeader
import com.dorvinia.cylavik.ext.applyConfig
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lib_game_container.service.GameService
import com.dorvinia.cylavik.lzlogan.Logz
import java.util.HashMap

class CocosIDLService(gameJsb: GameJSBridge) : GameService(gameJsb) {

    private val gson: Gson = Gson()

    // In-flight requests by callback id, so that they can be cancelled
    private val futures: HashMap<String, Future> = HashMap()

    // Default request headers plus the flow-source header
    class ExtraHeaders : DefaultHeader() {

        // The flow-source entry is put first, so an entry from the parent with the same key
        // overwrites it.
        override fun getExtra(): Map<String, String>? {
                val result = mutableMapOf("x-flow-source" to "Funbox-Cocos")
                super.getExtra()?.run {
                    result.putAll(this)
                }
                return result
            }
    }

    override fun handle(containerView: FrameLayout?, gameContainer: GameContainer, method: String?, params: String?, callbackId: String?) {
        when (method) {
            "request" -> {
                try {
                    // A null or malformed params string, or a non-string "path" below, throws here
                    // and lands in the catch, which answers the callback id with code -100.
                    val paramsMap: MutableMap<String, Any> = gson.fromJson(params, object : TypeToken<Map<String, Any>>() {}.type)
                    val url = paramsMap["path"] as String
                    // "path" is dropped so that only the remaining fields reach Requester as
                    // request parameters.
                    paramsMap.remove("path")
                    val type = object : TypeToken<ITResponse<Map<String, Any>>>() {}.type

                    // Each request gets its own client carrying the default headers plus the
                    // flow-source header.
                    val client = ITClient()
                    client.applyConfig(header = ExtraHeaders())
                    val future = client.enqueue(
                        Requester(url, paramsMap, type),
                        object : MethodCallback<Any> {
                            override fun onSuccess(result: Any?) {
                                Logz.tag(TAG).d(": idl onSuccess ${url}")
                                // The safe cast means an unexpected result type is still answered,
                                // with code 0, an empty msg and no data.
                                val response: ITResponse<Map<String, Any>>? = result as? ITResponse<Map<String, Any>>
                                val resultMap: MutableMap<String, Any?> = mutableMapOf(
                                    "code" to (response?.code ?: 0),
                                    "msg" to response?.msg.orEmpty(),
                                )
                                // "data" is added only when the response has it, so the game sees
                                // the key absent rather than null.
                                response?.data?.let {
                                    resultMap["data"] = it
                                }
                                // Without a callback id nothing is sent back, and no future was
                                // stored for it.
                                callbackId?.run {
                                    gameJsb.dispatchIdlCallback(buildJsonObject2(this, resultMap).toString())
                                    futures.remove(callbackId)
                                }
                            }

                            override fun onError(e: java.lang.Exception?) {
                                Logz.tag(TAG).d(": idl onError")
                                callbackId?.run {
                                    // Transport failures use -101, which keeps them apart from the
                                    // -100 parameter errors.
                                    gameJsb.dispatchIdlCallback(buildJsonObject2(this, mapOf("code" to -101, "msg" to "Response onError ${e?.message}")).toString())
                                    futures.remove(callbackId)
                                }
                            }
                        }
                    )
                    if (callbackId != null) {
                        futures[callbackId] = future
                    }

                } catch (e: Throwable) {
                    Logz.tag(TAG).e(e)
                    callbackId?.run {
                        val errorResult: MutableMap<String, Any?> = mutableMapOf(
                            "code" to -100,
                            "msg" to "Param Error ${e.message}",
                        )
                        gameJsb.dispatchIdlCallback(buildJsonObject2(callbackId, errorResult).toString())
                    }
                }
            }

            "cancel" -> {
                // Cancelling an id that is not stored is a no-op apart from the remove.
                if (callbackId != null) {
                    val future = futures[callbackId]
                    future?.cancel()
                    futures.remove(callbackId)
                }
            }

        }
    }

    override fun onDestroy() {
        // The futures are copied and the map cleared before cancelling. This way any callback run
        // by cancel that removes its own entry does not change the map while it is being iterated.
        val pending = futures.values.toList()
        futures.clear()
        pending.forEach { it.cancel() }
    }

    /**
     * handle switches on "request" and "cancel", the names returned by getEvents.
     */
    override fun getMethods(): Array<String> =
        arrayOf("idl")
    override fun getEvents(): Array<String> =
        arrayOf("request", "cancel")

    companion object {
        const val TAG = "CocosIDLService"
    }

}
