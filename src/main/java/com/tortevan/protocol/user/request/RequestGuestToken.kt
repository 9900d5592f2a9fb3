/*
 * Data class Struct with a single nullable, mutable secretKey string field.
 */
package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGuestToken(
        @JvmField var secretKey :String? 
        ): Struct
