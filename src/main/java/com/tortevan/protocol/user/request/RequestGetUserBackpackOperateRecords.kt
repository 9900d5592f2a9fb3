/*
 * Data class Struct whose only field is a nullable performance id string.
 */
package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetUserBackpackOperateRecords(
        @JvmField var performanceId :String? 
        ): Struct
