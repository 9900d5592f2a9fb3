/*
 * Groups the extras attached to a push: action text, group id, channel, message type, the related
 * PushBean and an arbitrary object. The companion holds string key constants named after those
 * fields. Every field is mutable and has a default, so an instance can be built empty and filled
 * in afterwards.
 */
package com.zentezo.component.push.lzpushbase.bean

import com.zentezo.component.tekiapm.tracer.block.TraceMethodHooker
import java.io.Serializable

class PushExtraBean : Serializable {
    var actionString: String? = null
    var groupId: String? = null
    var channel: Int = -1
    /**
     * Starts as the normal type constant defined on PushMessage.
     */
    var messageType: Int = PushMessage.MSG_TYPE_NORMAL
    var pushBean: PushBean? = null
    var obj: Any? = null

    constructor()
    constructor(groupId: String?) {
        this.groupId = groupId
    }

    override fun toString(): String {
        TraceMethodHooker.onMethodEnter(6400)
        val string = ("PushExtraBean{"
                + "actionString='" + actionString + '\''
                + ", groupId='" + groupId + '\''
                + ", channel='" + channel + '\''
                + ", messageType='" + messageType + '\''
                + ", pushBean='" + pushBean + '\''
                + ", obj='" + obj + '\''
                + '}')
        TraceMethodHooker.onMethodExit(6400)
        return string
    }

    companion object {
        const val ACTION = "action"
        const val GROUP_ID = "groupId"
        const val CHANNEL = "channel"
        const val MSG_TYPE = "messageType"
    }
}
