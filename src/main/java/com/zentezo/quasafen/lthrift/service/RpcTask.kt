/*
 * Carries the settings for one RPC call. Each value is copied from the ClientConfig at
 * construction, so later reassignment on the task does not touch the config. withUrls must set the
 * URL list before urls is read, and it returns the same task so the calls can be chained.
 */
package com.zentezo.quasafen.lthrift.service

import com.zentezo.component.quasafen.dispatch.strategy.mushroom.EncryptAlgoType
import com.zentezo.quasafen.lthrift.ClientConfig
import com.zentezo.quasafen.lthrift.TransferProtocol
import com.zentezo.quasafen.lthrift.protocol.LProtocol
import com.zentezo.quasafen.lthrift.transport.LTransport

class RpcTask(
        var taskId: Long,
        idlConfig: ClientConfig,
        var callback: MethodCallback<Any>? = null,
        val requester: Requester
) {
    /**
     * Reading this before withUrls has been called throws UninitializedPropertyAccessException.
     */
    lateinit var urls: List<String>
    var appId: String = idlConfig.header.appId
        set(value) {
            field = value
        }
    var protocol: LProtocol = idlConfig.protocol
        set(value) {
            field = value
        }
    var transport: LTransport = idlConfig.transport
        set(value) {
            field = value
        }
    var header: IHeader = idlConfig.header
        set(value) {
            field = value
        }
    var dispatcher: Dispatcher = idlConfig.dispatcher
        set(value) {
            field = value
        }
    var transferProtocol: TransferProtocol = idlConfig.transferProtocol
        set(value) {
            field = value
        }

    var interceptor: ITInterceptor? = idlConfig.interceptor
    var timeout: Int = idlConfig.timeout
    val encryptAlgoType: EncryptAlgoType = idlConfig.encryptAlgoType
    /**
     * Sets the URL list and returns this task instance.
     */
    fun withUrls(urls: List<String>): RpcTask {
        this.urls = urls
        return this
    }
}
