/*
 * Data class Struct with the same nullable fields as RequestGetUserAssets: an assets type and
 * target user ids.
 */
package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestQueryUserAssets(
        @JvmField var assetsType :Int? ,
        @JvmField var targetUserIds :List<Long>? 
        ): Struct
