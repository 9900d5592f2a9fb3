/*
 * Wraps an enter-room notice or a gift item as a typed effect, with helpers that map either one
 * item or a whole list; the payload is stored untyped and read back through a cast.
 */
package com.dorvinia.cylavik.live_center.bean.effect

import com.tortevan.protocol.live.bean.EnterLiveRoomNotice
import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.live_center.report.ReceivedEffectDataWay

data class LiveEffect(
    val type: Type,
    val data: Any? = null,
    var receivedWay: ReceivedEffectDataWay = ReceivedEffectDataWay.Undefine,
    var businessType: String = ""
) {
    companion object {
        fun fromEnterRoomBunch(data: List<EnterLiveRoomNotice>): List<LiveEffect> {
            // The output has one effect per input item, in the same order, and an empty input
            // gives an empty list.
            return data.map(::fromEnterRoom)
        }

        fun fromWelvaLioBunch(data: List<LiveWelvaLio>): List<LiveEffect> {
            return data.map(::fromWelvaLio)
        }

        fun fromEnterRoom(data: EnterLiveRoomNotice): LiveEffect = LiveEffect(Type.EnterRoom, data)

        fun fromWelvaLio(welvaLio: LiveWelvaLio): LiveEffect = LiveEffect(Type.Gift, welvaLio)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getDataWithCast(): T? = data as? T?

    /** The data, for callers that cast it themselves. */
    val dataWithCast: Any?
        @JvmName("dataForCast") get() = data

    /**
     * Each type carries a fixed string in rdsStr, separate from the enum name.
     */
    enum class Type(val rdsStr: kotlin.String) {
        EnterRoom("enterRoom"),
        Gift("gift")
    }
}
