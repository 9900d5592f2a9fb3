/*
 * Data class Struct whose single field is a nullable platform integer.
 */
package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestUnBindPlatform(
        @JvmField var platform :Int? 
        ): Struct
