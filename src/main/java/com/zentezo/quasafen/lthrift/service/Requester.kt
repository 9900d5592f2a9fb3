package com.zentezo.quasafen.lthrift.service

import java.lang.reflect.Type

/**
 * One call: path names the remote method ("<service interface>/<method>"), parameters are sent as
 * the request body, and the reply is decoded as returnType.
 */
class Requester(
    val path: String,
    parameters: Map<out String?, Any?>,
    val returnType: Type
) {
    // Null values are left out when the protocol writes the body.
    @Suppress("UNCHECKED_CAST")
    val parameters: Map<String, Any> = parameters as Map<String, Any>
}
