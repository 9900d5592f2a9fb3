/*
 * Response struct pairing a nullable threshold with a nullable badge icon string.
 */
package com.tortevan.protocol.activities.response

import com.zentezo.quasafen.lthrift.Struct

data class Badge(
    @JvmField
    var threshold: Int?,
    @JvmField
    var badgeIcon: String?,
) : Struct
