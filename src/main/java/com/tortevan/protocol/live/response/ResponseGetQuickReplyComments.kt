/*
 * Holds a response with a prompt plus quick reply texts and emoticons as two separate nullable
 * lists.
 */
package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.bean.LiveEmoticon
import com.zentezo.quasafen.lthrift.Struct

data class ResponseGetQuickReplyComments(
    @JvmField
    var prompt: Prompt?,
    @JvmField
    var quickReplyContents: List<String>?,
    @JvmField
    var quickReplyEmoticons: List<LiveEmoticon>?
) : Struct
