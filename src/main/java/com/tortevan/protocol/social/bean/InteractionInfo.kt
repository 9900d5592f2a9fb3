/*
 * Pairs a nullable integer type with a nullable string value.
 */
package com.tortevan.protocol.social.bean

import com.zentezo.quasafen.lthrift.Struct

data class InteractionInfo(
    @JvmField var type: Int?,
    @JvmField var value: String?
) : Struct
