/*
 * Serializable multitype list item that carries three send-state flags, with vip and attach-limit
 * off and piece-available on by default.
 */
package com.dorvinia.cylavik.common.base.models.bean

import java.io.Serializable

import me.drakeet.multitype.Item

class PieceSendCallBackData(var isVip: Boolean = false, var hasAttachLimit: Boolean = false,
                            var hasPieceCanGive: Boolean = true):Item, Serializable {
}
