/*
 * Fetches fresh resource URL lists for every module from the configured resource hosts. update
 * posts the caller's feedback and every module type to the first host's /v4/getResource endpoint,
 * with a retry handler listing all hosts. It then requires HTTP 200 and a body code of 0. Response
 * keys are mapped onto Module entries. Network, status and parse failures all come back as
 * Result.failure rather than being thrown.
 */
package com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import com.zentezo.component.quasafen.base.QuasaFenIdentity
import com.zentezo.component.quasafen.base.versionName
import com.zentezo.component.quasafen.dispatch.Dispatcher
import com.zentezo.component.quasafen.dispatch.strategy.retry.RetryRequestChain
import com.zentezo.component.quasafen.dispatch.strategy.retry.UrlRetryHandler
import com.zentezo.component.quasafen.dispatch.strategy.retry.setRetryHandler
import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.UrlCenterChain
import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center.UrlCenter.Module
import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center.UrlCenter.UrlRes
import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center.interfaces.Updater
import com.zentezo.component.quasafen.transport.RealCall
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpRequest
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpResponse
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.RequestBody
import app.util.gson
import app.util.toJsonOrEmptyUnguarded
import quasafen.report.QuasafenLogger

internal class UrlUpdater(
    private val quasaFenIdentity: QuasaFenIdentity,
    private val deviceId: String,
    private val urlCenterPolicy: UrlCenterPolicy
) : Updater {
    companion object {
        private const val platform = "android"
    }

    /**
     * Each updater owns its own dispatcher built from a default RealCall.Config, and all update
     * calls go through it.
     */
    private val dispatcher = Dispatcher(RealCall.Config())

    override suspend fun update(feedback: Map<String, List<UrlRes>>): Result<Map<Module, List<UrlRes>>> {
        QuasafenLogger.logDebug("Dispatcher", "UrlUpdater: update with feedback: $feedback")
        val urls = loadResources()
        // all returns true for an empty list, so having no resources fails here too. A list with
        // at least one non-blank entry passes, yet index 0 is still used as the primary host
        // below.
        if (urls.all(String::isBlank)) {
            return Result.failure(IllegalArgumentException("urls is empty"))
        }
        // expect asks the server for every known module type, and feedback is forwarded unchanged.
        val requestBody =
            UrlUpdateRequestBody(expect = Module.values().map { it.type }, feedback = feedback)
        QuasafenLogger.logInfo("Dispatcher", "update with url ${loadResources()} requestBody: $requestBody")
        val requestHeaders = mapOf(
            "quasafen-sdk-version" to versionName,
            "platform" to platform,
            "app-id" to quasaFenIdentity.appId,
            "tenant" to quasaFenIdentity.hostApp,
            "Content-Type" to "application/json",
            "device-id" to this.deviceId
        )
        val postBody = RequestBody.StringRequestBody("application/json", requestBody.toJsonOrEmptyUnguarded())
        QuasafenLogger.logInfo(
            "Dispatcher",
            "update with url ${loadResources()} requestBody: ${requestBody.toJsonOrEmptyUnguarded()}"
        )
        val request = HttpRequest.build {
            setUrl("${loadResources()[0]}/v4/getResource")
            setMethod(HttpRequest.HttpMethod.Post(postBody))
            setHeaders(requestHeaders)
            setChains(listOf(RetryRequestChain()))
            // on failure the request is retried against every configured resource host
            UrlRetryHandler(
                retryUrls = loadResources().map {
                    UrlCenterChain.UrlIteratorFormatter.RetryUrl("$it/v4/getResource", it)
                }
            ).also { retry ->
                setRetryHandler(retry)
            }
        }

        // mapCatching turns a failed require, requireNotNull or Gson parse into Result.failure, so
        // callers only need to inspect the Result.
        return dispatcher.execute(request).mapCatching { result ->
            val response = result as HttpResponse
            require(response.statusCode == 200) { "update url failed, statusCode: ${response.statusCode}" }

            val string = requireNotNull(response.readBodyText())
            QuasafenLogger.logInfo("Dispatcher", "update url success, response: $string")
            val urlUpdateResponseBody =
                gson.fromJson<UrlUpdateResponseBody>(
                    string,
                    UrlUpdateResponseTypeToken().type
                )
            // An HTTP 200 can still carry an application-level error; any nonzero code fails, and
            // the server msg is kept in the exception text.
            require(urlUpdateResponseBody.code == 0) {
                "update url failed, code: ${urlUpdateResponseBody.code}, msg: ${urlUpdateResponseBody.msg}"
            }
            QuasafenLogger.logInfo(
                "Dispatcher",
                "update url success, response: $urlUpdateResponseBody"
            )
            // Keys are matched against Module.type, and any key with no matching module is
            // silently dropped. For data {"x": [..], "zz": [..]} where only one module has type
            // "x", the result holds just that module.
            HashMap<Module, List<UrlRes>>().apply {
                urlUpdateResponseBody.data.forEach { (type, urls) ->
                    Module.values().firstOrNull { type == it.type }?.let { module ->
                        put(module, urls)
                    }
                }
            }
        }
    }

    /**
     * The policy is read again on every call, so each use in update sees its current list.
     */
    private fun loadResources(): List<String> = urlCenterPolicy.resources

    /**
     * A concrete TypeToken subclass keeps the full generic type of the response body for Gson at
     * runtime.
     */
    class UrlUpdateResponseTypeToken : TypeToken<UrlUpdateResponseBody>()

    @Keep
    data class UrlUpdateRequestBody(
        val expect: List<String>,
        val feedback: Map<String, List<UrlRes>>
    )

    @Keep
    data class UrlUpdateResponseBody(
        val code: Int,
        val msg: String,
        val data: Map<String, List<UrlRes>>,
    )
}
