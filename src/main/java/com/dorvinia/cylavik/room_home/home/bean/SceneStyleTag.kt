/*
 * Wraps a protocol-layer SceneStyleTag as a list Item by copying its desc and iconUrl; the
 * companion from creates an empty instance and fills it through the member from.
 */
package com.dorvinia.cylavik.room_home.home.bean

import me.drakeet.multitype.Item

/**
 * 性格标签
 */
class SceneStyleTag : Item {
    var desc: String? = null
    var iconUrl: String? = null

    companion object {
        fun from(data: com.tortevan.protocol.live.bean.SceneStyleTag): SceneStyleTag {
            return SceneStyleTag().apply {
                from(data)
            }
        }
    }

    fun from(data: com.tortevan.protocol.live.bean.SceneStyleTag) {
        this.desc = data.desc
        this.iconUrl = data.iconUrl
    }
}
