/*
 * Holds one emotion entry's id, name and URLs; every field is nullable and mutable.
 */
package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

data class GameEmotion(
    @JvmField var emotionId: String?,
    @JvmField var name: String?,
    @JvmField var thumbUrl: String?,
    @JvmField var materialUrl: String?,
    @JvmField var materialSvgaUrl: String?,
) : Struct
