/*
 * Holds the settings for a request client, copied once from a ClientConfigBuilder when the config
 * is constructed. The builder starts with defaults (timeout 60, GsonProtocol, Dispatcher.MAIN, no
 * encryption, TransferProtocol.NONE, no interceptor), and each with* setter returns the builder so
 * calls can be chained before build(). The header has no default, so withHeader must be called
 * before build(). The transport is never taken from the builder.
 */
package com.zentezo.quasafen.lthrift

import app.protocol.GsonProtocol
import com.zentezo.component.quasafen.dispatch.strategy.mushroom.EncryptAlgoType
import com.zentezo.quasafen.lthrift.protocol.LProtocol
import com.zentezo.quasafen.lthrift.service.Dispatcher
import com.zentezo.quasafen.lthrift.service.IHeader
import com.zentezo.quasafen.lthrift.service.ITInterceptor
import com.zentezo.quasafen.lthrift.transport.HttpTransport
import com.zentezo.quasafen.lthrift.transport.LTransport

/**
 * 配置请求参数以及返回的响应方式
 *
 */
class ClientConfig(builder: ClientConfigBuilder) {

    /**
     * Each ClientConfig creates its own HttpTransport, and no builder option changes it.
     */
    val transport: LTransport = HttpTransport() // 只使用Http模式
    var timeout = builder.timeout
    /**
     * Reading the lateinit builder.header throws UninitializedPropertyAccessException if
     * withHeader was never called, so construction fails.
     */
    var header = builder.header
    var protocol = builder.protocol
    var dispatcher = builder.dispatcher
    var transferProtocol = builder.transferProtocol
    var encryptAlgoType = builder.encryptAlgoType
    var interceptor = builder.interceptor

    class ClientConfigBuilder {
        internal var timeout = 60
        internal lateinit var header: IHeader
        internal var protocol: LProtocol = GsonProtocol()
        internal var dispatcher = Dispatcher.MAIN
        internal var encryptAlgoType = EncryptAlgoType.NONE
        internal var transferProtocol = TransferProtocol.NONE
        /**
         * Passing null to withInterceptor clears a previously set interceptor.
         */
        internal var interceptor: ITInterceptor? = null

        fun withTimeout(timeOut: Int): ClientConfigBuilder {
            timeout = timeOut
            return this
        }

        fun withHeader(iHeader: IHeader): ClientConfigBuilder {
            header = iHeader
            return this
        }

        fun withInterceptor(iInterceptor: ITInterceptor?): ClientConfigBuilder {
            interceptor = iInterceptor
            return this
        }

        fun withDispatcher(dispatcher: Dispatcher): ClientConfigBuilder {
            this.dispatcher = dispatcher
            return this
        }

        fun withEncryptAlgoType(encryptStatus: EncryptAlgoType): ClientConfigBuilder {
            encryptAlgoType = encryptStatus
            return this
        }

        fun withTransferProtocol(transferProtocol: TransferProtocol): ClientConfigBuilder {
            this.transferProtocol = transferProtocol
            return this
        }

        /**
         * Values are read from the builder only during construction, so changing the builder after
         * build() does not alter the returned config.
         */
        fun build(): ClientConfig {
            return ClientConfig(this)
        }
    }
}
