/*
 * Data class Struct holding one nullable effectId, exposed as a Java field.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetEffectById(
        @JvmField
        var effectId: String?) : Struct
