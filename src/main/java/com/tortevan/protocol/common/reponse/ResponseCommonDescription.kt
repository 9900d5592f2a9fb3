/*
 * Response struct with a nullable title and a combined text-and-picture description.
 */
package com.tortevan.protocol.common.reponse

import com.zentezo.quasafen.lthrift.Struct

data class ResponseCommonDescription(
    @JvmField
    var titleName: String?,
    @JvmField
    var descTextAndPic: String?
) : Struct
