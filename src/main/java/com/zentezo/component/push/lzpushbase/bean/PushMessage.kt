/*
 * Wraps an arbitrary message object together with its group, title, action, channel, message type
 * and PushBean. Only the message object and group id go through the constructors; everything else
 * is assigned afterwards. toString is for logging and does not print messageType.
 */
package com.zentezo.component.push.lzpushbase.bean

import com.zentezo.component.tekiapm.tracer.block.TraceMethodHooker
import java.io.Serializable

class PushMessage : Serializable {
    var messageObject: Any? = null
    var groupId: String? = null
    var title: String? = null
    var action: String? = null
    var channel = -1
    var pushBean: PushBean? = null
    var messageType = MSG_TYPE_NORMAL

    constructor(proxyMessageObject: Any?) {
        messageObject = proxyMessageObject
    }

    constructor(proxyMessageObject: Any?, groupId: String?) {
        messageObject = proxyMessageObject
        this.groupId = groupId
    }

    override fun toString(): String {
        TraceMethodHooker.onMethodEnter(6484)
        val toString = ("PushMessage{"
                + "proxyMessageObject=" + messageObject
                + ", groupId=" + groupId
                + ", title=" + title
                + ", action=" + action
                + ",channel=" + channel
                + ",pushBean=" + pushBean
                + "}")
        TraceMethodHooker.onMethodExit(6484)
        return toString
    }

    companion object {
        /**
         * messageType defaults to MSG_TYPE_NORMAL; LONGTEXT and PIC are the other values defined
         * for that same field.
         */
        const val MSG_TYPE_NORMAL = 1
        const val MSG_TYPE_LONGTEXT = 2
        const val MSG_TYPE_PIC = 3
    }
}
