/*
 * Mutable record pairing a description with an icon URL string.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class SceneStyleTag(
    @JvmField var desc: String?,
    @JvmField var iconUrl: String?
) : Struct
