/*
 * Struct with a required live id and flag, plus nine nullable fields of live settings.
 */
package com.tortevan.protocol.live.request

import androidx.annotation.Keep
import com.tortevan.protocol.live.bean.TopicTag
import com.zentezo.quasafen.lthrift.Struct

/**
 * The generated equals and hashCode compare the image ByteArray by reference, not by its contents.
 */
@Keep
data class RequestUpdateLiveInfo(
    @JvmField var liveId: String,
    @JvmField var flag: Int,
    @JvmField var name: String?,
    @JvmField var tags: List<TopicTag>?,
    @JvmField var introduction: String?,
    @JvmField var image: ByteArray?,
    @JvmField var welcomeText: String?,
    @JvmField var micNum: Int?,
    @JvmField var micPermission: Int?,
    @JvmField var memberShipFee: Int?,
    @JvmField var memberInvitePermission: Int?
) : Struct{
}
