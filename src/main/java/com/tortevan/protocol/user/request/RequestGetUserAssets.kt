/*
 * Data class Struct pairing an assets type with target user ids; both fields are nullable and
 * mutable.
 */
package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetUserAssets(
        @JvmField var assetsType :Int? ,
        @JvmField var targetUserIds :List<Long>? 
        ): Struct
