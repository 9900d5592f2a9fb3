/*
 * Data class Struct of three nullable strings; generated equality and hashing cover userId, band
 * and mode together.
 */
package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetUserProfile(
        @JvmField var userId :String? ,
        @JvmField var band :String? ,
        @JvmField var mode :String? 
        ): Struct
