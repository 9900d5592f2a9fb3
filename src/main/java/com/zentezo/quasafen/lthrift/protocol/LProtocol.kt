package com.zentezo.quasafen.lthrift.protocol

import java.lang.reflect.Type

/**
 * Encodes a call's parameters into the request body and decodes the reply body into the type the
 * caller asked for.
 */
interface LProtocol {
    fun encode2Byte(parameters: Map<String, Any>): ByteArray

    fun encode2String(parameters: Map<String, Any>): String

    fun <T> decode(data: ByteArray, typeofT: Type): T?
}
