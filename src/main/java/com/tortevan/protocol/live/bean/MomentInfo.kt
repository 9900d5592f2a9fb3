/*
 * Describes one moment with type, image, sender, receivers, text and time.
 */
package com.tortevan.protocol.live.bean

import com.tortevan.protocol.user.bean.SimpleUser
import com.zentezo.quasafen.lthrift.Struct

/**
 * Every field, and each recUsers element, may be null.
 */
data class MomentInfo(
    @JvmField var type: Int?,
    @JvmField var imageUrl: String?,
    @JvmField var sendUser: SimpleUser?,
    @JvmField var recUsers: List<SimpleUser?>?,
    @JvmField var content: String?,
    @JvmField var time: String?,
) : Struct
