/*
 * Maps the integer push codes 1 through 5 to guide push kinds, and fromValue performs the reverse
 * lookup.
 */
package com.dorvinia.cylavik.commonbusiness.event

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

enum class LudoGuidePushType(val value: Int)
{
    SendEmoticon(1),
    SendGift(2),
    SendFriendRequest(3),
    Profile(4),
    ReceivedFriendRequest(5),
    ;

    companion object
    {
        fun fromValue(value:Int): LudoGuidePushType?
        {
            BlockTracer2.enter(31777)
            // Linear search over every entry; an unknown code such as 0 or 6 yields null, so
            // callers must handle that.
            var result = values().find { it.value==value }
            BlockTracer2.exit(31777)
            return result
        }
    }
}
