/*
 * Data class Struct with one nullable liveId; generated equals compares it by value, including
 * null.
 */
package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetUserBackpackGroupRedDotInfo(
        @JvmField var liveId :Long? 
        ): Struct
