package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * The wrapped emoji may be null; check it before reading its fields.
 */
data class MicEmojiWrapper(
    @JvmField var liveId: String?,            // 直播间 ID
    @JvmField var userId: String?,            // 用户 ID
    @JvmField var emoji: MicEmoji?,           // Emoji 表情
    @JvmField var validTime: Int?,      // 有效时间

) : Struct
