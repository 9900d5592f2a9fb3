/*
 * Signs, or signs and encrypts, outgoing HTTP request bodies with MushRoom inside a request chain,
 * and decodes the matching response. requestToResponse takes the algorithm type from the request
 * or falls back to the constructor default. It passes non-HTTP and NONE requests through
 * unchanged; otherwise it calls processData, rebuilds the request with the returned headers and
 * body, tags metrics and forwards it. decodeResponse then runs on the downstream result: a 420 or
 * 421 status triggers a key refresh, and a 200 status has its msr headers collected and its body
 * decoded. Errors come back as MushroomException inside Result.failure and are not thrown.
 */
package com.zentezo.component.quasafen.dispatch.strategy.mushroom

import bean.DecodeResult
import model.MsrBean
import com.zentezo.component.quasafen.dispatch.exception.MushroomException
import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.quasafen.transport.interfaces.chain.Chain
import com.zentezo.component.quasafen.transport.interfaces.chain.NextChainHandler
import com.zentezo.component.quasafen.transport.interfaces.protocol.Response
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpRequest
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpResponse
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.RequestBody
import com.zentezo.component.mushroom.MushRoom
import quasafen.report.QuasafenLogger

/**
 * MushRoom 加密解密业务处理
 *
 * @param mushRoom MushRoom 实例
 * @param defaultAlgoType 所有请求默认使用的加密算法类型，除非请求中单独设置
 */
class MushroomChain(
    private var mushRoom: MushRoom?,
    private val defaultAlgoType: EncryptAlgoType = EncryptAlgoType.NONE
) : Chain() {

    companion object {
        const val TAG = "MushroomChain"

        /**
         * Both processData and decodeData results count as successful only when their code equals
         * this value.
         */
        private const val ERROR_NONE = 0

        private const val CODE_SUCCESS = 0

        /**
         * Only these status codes make decodeResponse call updateKeySync with the request's
         * "msr-i" key.
         */
        private const val KEY_INVALID_CODE_1 = 420
        private const val KEY_INVALID_CODE_2 = 421
    }

    override suspend fun requestToResponse(
        task: Task,
        nextChainHandler: NextChainHandler
    ): Result<Response> {
        val request = task.currentRequest
        // The property is a var, so a local copy is needed for the null check below to smart-cast
        // it to non-null.
        val mushRoom = mushRoom

        if (request !is HttpRequest) {
            return nextChainHandler.toNextChain(task, task.currentRequest)
        }

        // 检查加密类型
        val algoType = request.encryptAlgoType ?: defaultAlgoType
        // A null mushRoom is an error only once crypto is actually requested, so NONE requests go
        // through even without an instance.
        if (algoType == EncryptAlgoType.NONE) {
            return nextChainHandler.toNextChain(task, task.currentRequest)
        }

        if (mushRoom == null) {
            return Result.failure(MushroomException("current request algoType: $algoType, but mushRoom is null"))
        }

        val requestBuffer = request.bodyBytes()
        // SIGN maps to policy 1 and SIGN_AND_ENCRYPT to policy 2; any other type fails before
        // processData is called.
        val policy = when (algoType) {
            EncryptAlgoType.SIGN -> 1
            EncryptAlgoType.SIGN_AND_ENCRYPT -> 2
            else -> {
                return Result.failure(MushroomException("unknown algoType: $algoType"))
            }
        }

        // 加密
        val encryptBean = mushRoom.processData(requestBuffer, policy)

        // 设置加密后的请求
        val requestBuilder = request.toBuilder()
        // If encryption fails, the request is never sent downstream.
        if (encryptBean.isEncryptSuccess()) {
            requestBuilder.addHeaders(encryptBean.headers)
        } else {
            return Result.failure(
                MushroomException("mushroom encrypt failed, code: ${encryptBean.code}, msg: ${encryptBean.msg}")
            )
        }

        val encodeBuffer = encryptBean.data
        // Null data sends the request with the same method name and no body; otherwise the encoded
        // bytes replace the body, keeping the original media type.
        if (encodeBuffer == null) {
            requestBuilder.setMethod(
                HttpRequest.HttpMethod.CustomMethod(
                    method = request.method.value, body = null
                )
            )
        } else {
            val mediaType = request.method.body?.mediaType
            requestBuilder.setMethod(
                HttpRequest.HttpMethod.CustomMethod(
                    request.method.value,
                    RequestBody.ByteArrayRequestBody(
                        mediaType = mediaType, body = encodeBuffer
                    )
                )
            )
        }

        // This is read before sending so a 420 or 421 response can refresh the same key; if it is
        // null, no refresh happens.
        val key = encryptBean.headers["msr-i"]

        // 添加埋点
        when (algoType) {
            EncryptAlgoType.SIGN -> task.metrics.tags
                .add("Mushroom_capOnly")

            EncryptAlgoType.SIGN_AND_ENCRYPT -> task.metrics.tags
                .add("Mushroom_capAndIncrease")

            else -> {}
        }

        // decodeResponse only sees what the rest of the chain returns for the rebuilt request.
        return nextChainHandler.toNextChain(task, requestBuilder.build())
            .decodeResponse(key, mushRoom, encryptBean)
    }

    private fun Result<Response>.decodeResponse(
        key: String?, mushRoom: MushRoom, encryptBean: MsrBean
    ): Result<Response> {
        // Failed results and non-HTTP responses are returned unchanged.
        if (isFailure) return this

        val response = this.getOrNull() as? HttpResponse ?: return this

        // A non-200 body is never decoded; for example, a 421 refreshes the key and then returns
        // the original response.
        if (response.statusCode != 200) {
            if (response.statusCode == KEY_INVALID_CODE_1 || response.statusCode == KEY_INVALID_CODE_2) {
                key?.let { mushRoom.updateKeySync(it) }
            }
            return this
        }

        val headers = response.headersMultimap
        if (headers.isNullOrEmpty()) return this

        val inputStream = response.bodyInputStream ?: return this

        val newEncryptBean = MsrBean().apply {
            for (entry in headers) {
                // Matching ignores case, so "MSR-I" and "msr-i" are both copied; for multi-valued
                // headers only the last value is kept, and null becomes "".
                if (entry.key.contains("msr", ignoreCase = true)) {
                    QuasafenLogger.logDebug(TAG, "response header: ${entry.key}, value: ${entry.value}")
                    this.headers[entry.key] = entry.value.last() ?: ""
                }
            }
        }

        // The whole body is read into memory and the stream closed, so the response must be
        // rebuilt with a new stream.
        val bytes = inputStream.use { it.readBytes() }
        val decryptResult = mushRoom.decodeData(bytes, newEncryptBean)
        return if (decryptResult.isDecodeSuccess()) {
            val newResponse = response.toBuilder()
                .bodyInputStream(decryptResult.data?.inputStream())
                .build()
            Result.success(newResponse)
        } else {
            Result.failure(
                MushroomException("mushroom decode failed, code: ${decryptResult.code}, msg: ${decryptResult.message}")
            )
        }
    }

    /**
     * Both result types share the ERROR_NONE convention.
     */
    private fun DecodeResult.isDecodeSuccess(): Boolean = code == ERROR_NONE

    private fun MsrBean.isEncryptSuccess(): Boolean = code == ERROR_NONE
}
