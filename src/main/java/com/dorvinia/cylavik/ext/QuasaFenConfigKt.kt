/*
 * Configures service clients through one builder path. applyDefaultConfig and its wrapper call
 * applyConfig, which fills every unset option with a default, attaches an interceptor whose hooks
 * do nothing, and sets the built config on the client. The file also exposes the logged-in session
 * key and user id, which are read fresh from SessionStorage on each access, plus factories for
 * headers and the interceptor.
 */
@file:JvmName("QuasaFenConfigKt")

package com.dorvinia.cylavik.ext

import com.zentezo.component.quasafen.dispatch.strategy.mushroom.EncryptAlgoType
import com.zentezo.quasafen.lthrift.ClientConfig
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.TransferProtocol
import com.zentezo.quasafen.lthrift.service.IHeader
import com.zentezo.quasafen.lthrift.service.ITInterceptor
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.RequestData
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage

// 空实现的拦截器
private val noOpInterceptor: ITInterceptor = object : ITInterceptor {
    override fun <T> onDecode(path: String?, result: ITResponse<T>?) {
    }

    override fun onPrepare(path: String?, params: RequestData?) {
    }
}

fun <T : ITClient> T.applyDefaultConfig(): T {
    return applyConfig()
}

/** The same, for callers that pass the client: applyDefaultConfig(XServiceClient()). */
@JvmName("applyDefaultConfigTo")
fun <T : ITClient> applyDefaultConfig(client: T): T = client.applyDefaultConfig()

fun <T : ITClient> T.applyConfig(
    encryptStatus: EncryptAlgoType? = null,
    transferProtocol: TransferProtocol? = null,
    timeOut: Int? = null,
    header: IHeader = DefaultHeader()
): T {
    // Each null argument takes a default: no encryption, HTTP, a timeout of 60, and a new
    // DefaultHeader for every call.
    val config = ClientConfig.ClientConfigBuilder()
        .withHeader(header)
        .withInterceptor(noOpInterceptor)
        .withEncryptAlgoType(encryptStatus ?: EncryptAlgoType.NONE)
        .withTransferProtocol(transferProtocol ?: TransferProtocol.HTTP)
        .withTimeout(timeOut ?: 60)
        .build()
    setConfig(config)
    // Returns the same client, so the call can be chained right after construction.
    return this
}

val sessionKey: String
    get() = loadSessionKey()

val userId: Long
    get() = loadUserId()

/**
 * Returns "" when there is no session helper or the user is not logged in; loadUserId gives 0 in
 * the same cases.
 */
private fun loadSessionKey(): String =
    SessionStorage.getSessionHelper().let { ss ->
        if (ss != null && ss.isLoggedIn) ss.getValue(SessionDBHelper.KEY_14, "") else ""
    }

private fun loadUserId(): Long =
    SessionStorage.getSessionHelper().let { ss -> if (ss != null && ss.isLoggedIn) ss.currentUid else 0L }

fun newFallbackHeader(): IHeader = FlutterHeader()

fun newDefaultHeader(): IHeader = DefaultHeader()

fun getInterceptor(): ITInterceptor = noOpInterceptor
