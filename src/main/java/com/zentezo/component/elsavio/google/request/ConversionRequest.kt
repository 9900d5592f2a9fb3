/*
 * Defines the send and cancel contract for a conversion call and passes its result code to one
 * optional RcodeHandler.
 */
package com.zentezo.component.elsavio.google.request

internal abstract class ConversionRequest {
    private var handler: RcodeHandler? = null
    abstract fun send(
        app: String,
        originalJson: String,
        tradeOrderId: String?,
        transactionId: String?,
        productId: String,
        orderId: String
    )

    abstract fun cancel()

    fun setRcodeHandler(handler: RcodeHandler?) {
        this.handler = handler
    }

    /**
     * Does nothing when no handler has been set.
     */
    protected fun notifyRcode(rCode: Int, extraMsg: String) {
        handler?.handleRcode(rCode, extraMsg)
    }

    internal interface RcodeHandler {
        fun handleRcode(rCode: Int, extraMsg: String)
    }
}
