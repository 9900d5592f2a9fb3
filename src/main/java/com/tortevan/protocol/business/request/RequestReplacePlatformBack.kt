/*
 * A Struct request pairing a draw record id with a new prop id.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestReplacePlatformBack(
    @JvmField var drawRecordId: String?,
    @JvmField var newPropId: String?
) : Struct
