/*
 * Response struct wrapping the A/B experiment data, which may be null when absent.
 */
package com.tortevan.protocol.common.reponse

import com.tortevan.protocol.common.ABExPeriments
import com.zentezo.quasafen.lthrift.Struct

data class ResponseGetABTestData(
    @JvmField
    var experiments: ABExPeriments?

) : Struct
