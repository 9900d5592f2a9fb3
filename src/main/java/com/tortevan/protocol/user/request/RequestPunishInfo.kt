package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * Data class Struct holding nullable type and subType integers, compared by value.
 */
data class RequestPunishInfo(
        @JvmField var type :Int? ,
        @JvmField var subType :Int? 
        ): Struct
