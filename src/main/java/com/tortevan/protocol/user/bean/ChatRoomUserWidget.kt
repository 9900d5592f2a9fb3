/*
 * Pairs a userId with a GameEmotion widget, its preAnimation and an expirationTime. All four
 * fields are nullable.
 */
package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

data class ChatRoomUserWidget(
    @JvmField var userId: String?,
    @JvmField var preAnimation: String?,
    @JvmField var widget: GameEmotion?,
    @JvmField var expirationTime: Long?
) : Struct
