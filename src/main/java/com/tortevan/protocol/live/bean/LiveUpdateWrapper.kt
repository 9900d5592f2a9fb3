/*
 * Carries one live room's settings, keyed by liveId, covering name, tags, images, text, mic and
 * fee values.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

data class LiveUpdateWrapper(@JvmField var liveId: String,
                             @JvmField var flag: Int,
                               @JvmField var name: String?,
                               @JvmField var tags: List<TopicTag>?,
                               @JvmField var introduction: String?,
                               @JvmField var imageUrl: String?,
                               @JvmField var welcomeText: String?,
                               @JvmField var micNum: Int?,
                               @JvmField var bgUrl: String?,
                               @JvmField var micPermission: Int?,
                               @JvmField var memberShipFee: Int?,
                               @JvmField var bgEffectUrl: String?
) : Struct {

}
