/*
 * Data class Struct of nullable type and step integers plus a nullable extra string, all mutable.
 */
package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestUpdateFinishGuideRecord(
        @JvmField var type :Int? ,
        @JvmField var step :Int? ,
        @JvmField var extra :String? 
        ): Struct
