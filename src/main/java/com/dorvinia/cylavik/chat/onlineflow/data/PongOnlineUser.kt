/*
 * Converts protobuf online-user messages into PongOnlineUser holders. The nested user is copied
 * through PPUserPlus.copyFrom and state is kept as the raw integer. fromList maps each element
 * through from, keeping the input order.
 */
package com.dorvinia.cylavik.chat.onlineflow.data

import com.zentezo.pongpong.protocol.PongPongModelsPtlbuf
import com.dorvinia.cylavik.commonbusiness.user.bean.PPUserPlus

class PongOnlineUser {

    var user: PPUserPlus? = null

    var state: Int = 0

    companion object {

        fun from(data: PongPongModelsPtlbuf.OnlineUser): PongOnlineUser {
            val user = PongOnlineUser()
            // When data.user is null, the holder's user stays null instead of being copied.
            data.user?.let {
                user.user = PPUserPlus.copyFrom(it)
            }
            user.state = data.state
            return user
        }

        fun fromList(list: List<PongPongModelsPtlbuf.OnlineUser>): List<PongOnlineUser> {
            val copies = ArrayList<PongOnlineUser>()
            for (i in 0 until list.size) {
                copies.add(from(list[i]))
            }
            return copies
        }
    }
}
