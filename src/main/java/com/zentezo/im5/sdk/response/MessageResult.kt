/*
 * Holds a query's message list with error and origin flags, and appends later batches after the
 * messages already held.
 */
package com.zentezo.im5.sdk.response

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.im5.sdk.message.IMessage

class MessageResult(
    var messages: List<IMessage>?,
    var errType: Int = 0,
    var errCode: Int = 0,
    var errMsg: String? = null,
    var isContinuity: Boolean = false,
    var isLocal: Boolean = false
) {

    fun addMessages(msgs: List<IMessage>?) {
        var msgs = msgs
        BlockTracer2.enter(7895)
        // A null batch leaves messages unchanged, even when messages is null.
        if (msgs != null) {
            var oldMsgs = messages
            // Old then new items go into a fresh list, leaving both inputs untouched; with no old
            // list, the incoming list itself is stored.
            if (oldMsgs != null) {
                val tmp = ArrayList<IMessage>()
                for (msg in oldMsgs) {
                    tmp.add(msg)
                }
                for (msg in msgs) {
                    tmp.add(msg)
                }
                msgs = tmp
            }
            messages = msgs
        }
        BlockTracer2.exit(7895)
    }
}
