/*
 * Data class Struct with nullable live and performance ids, exposed to Java as plain fields
 * through @JvmField.
 */
package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetUserBackpackGroup(
        @JvmField var liveId :Long? ,
        @JvmField var performanceId :String? 
        ): Struct
