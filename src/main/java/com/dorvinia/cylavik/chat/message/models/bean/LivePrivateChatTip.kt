/*
 * A list item that keeps only the content text of a protocol LivePrivateChatTip.
 */
package com.dorvinia.cylavik.chat.message.models.bean

import com.zentezo.pongpong.protocol.PongPongModelsPtlbuf
import me.drakeet.multitype.Item

class LivePrivateChatTip: Item {

    companion object {
        /**
         * Returns a new list with one item per tip, in input order; an empty input gives an empty
         * list, and the input list is left unchanged.
         */
        fun copy(chatTips: MutableList<PongPongModelsPtlbuf.LivePrivateChatTip>): MutableList<LivePrivateChatTip> {
            val lists = mutableListOf<LivePrivateChatTip>()
            for (item in chatTips) {
                lists.add(
                    LivePrivateChatTip().apply {
                        content = item.content
                    }
                )
            }
            return lists
        }
    }

    var content: String? = null
}
