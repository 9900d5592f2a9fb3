package com.zentezo.component.quasafen.transport.interfaces.protocol

import com.zentezo.component.quasafen.transport.interfaces.chain.Chain

/**
 * A request of any protocol: where it goes, its own chains and properties, and its time limits
 * in milliseconds.
 */
interface Request {
    val url: String
    val identifier: String
    val validTimeInterval: Long?
    val idleTimeoutInterval: Long?
    val chains: List<Chain>
    val properties: Map<String, Any?>

    fun copy(): Request
}
