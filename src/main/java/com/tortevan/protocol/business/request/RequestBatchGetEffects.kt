/*
 * Request struct carrying a nullable, mutable list of effect ids.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestBatchGetEffects(@JvmField var effectIds: List<String>?) : Struct
