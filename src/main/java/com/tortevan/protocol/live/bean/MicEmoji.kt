package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * Every field is nullable, so an emoji may lack ID or URLs.
 */
data class MicEmoji(
    @JvmField var emojiId: Int?,              // Emoji ID
    @JvmField var name: String?,              // Emoji 名称
    @JvmField var imageUrl: String?,          // Emoji 图片
    @JvmField var svgaUrl: String?,           // Emoji 动画
) : Struct
